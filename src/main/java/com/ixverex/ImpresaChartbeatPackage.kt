/*
 * Registers the Chartbeat native module with React Native, and supplies no view managers.
 */
package com.ixverex

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import java.util.Arrays

class ImpresaChartbeatPackage : ReactPackage {
  /**
   * Each call builds a new ImpresaChartbeatModule bound to the given context, so every host that
   * asks for modules gets its own instance.
   */
  override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = Arrays.asList<NativeModule>(ImpresaChartbeatModule(reactContext))

  override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList<ViewManager<*, *>>()
}
