/*
 * Registers ImpresaElementsModule with React Native. Each call to createNativeModules builds one
 * new module bound to the given context, and no view managers are provided.
 */
package com.velvitra

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Arrays

class ImpresaElementsPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = Arrays.asList<NativeModule>(ImpresaElementsModule(reactContext))

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList<ViewManager<*, *>>()
}
