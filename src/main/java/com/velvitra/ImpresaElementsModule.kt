/*
 * Exposes one JavaScript method under the name "ImpresaElements", which resolves a promise with
 * the device model string from Build.MODEL and never rejects.
 */
package com.velvitra

import android.os.Build
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class ImpresaElementsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName() = "ImpresaElements"

    @ReactMethod
    fun getDeviceName(promise: Promise) {
        promise.resolve(Build.MODEL);
    }
}
