/*
 * Emits a named event with an optional map payload to JavaScript listeners through React Native's
 * device event emitter.
 */
package com.lanrenix

import com.facebook.react.bridge.ReactContext
import com.facebook.react.bridge.WritableMap
import com.facebook.react.modules.core.DeviceEventManagerModule

fun sendEvent(reactContext: ReactContext,
              eventName: String,
              params: WritableMap?) {
  reactContext
    .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
    .emit(eventName, params)
}
