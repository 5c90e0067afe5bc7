// Plays React Native's part for the tests and HostExample: the modules taken by name from their
// ReactPackage, a JS side that records and prints each event, JavaOnlyMap as native maps.
package pt.obbevex.app

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.PromiseImpl
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.ixverex.ImpresaChartbeatModule
import com.ixverex.ImpresaChartbeatPackage
import com.lanrenix.ImpresaNetscopeModule
import com.lanrenix.ImpresaNetscopePackage
import com.velvitra.ImpresaElementsModule
import com.velvitra.ImpresaElementsPackage
import org.mockito.Mockito.mockStatic
import org.robolectric.RuntimeEnvironment

class Bridge {
  /**
   * The emitter in getJSModule appends one name/data pair here for each emit, in call order, and
   * the list is never cleared, so each test needs its own Bridge to count events exactly.
   */
  val events = mutableListOf<Pair<String, Any?>>()

  private val context = object : ReactApplicationContext(RuntimeEnvironment.getApplication()) {
    // jsInterface is ignored: whatever interface is asked for, the result is an emitter that
    // records and prints, so the unchecked cast fits only callers that want RCTDeviceEventEmitter.
    @Suppress("UNCHECKED_CAST")
    override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T =
      DeviceEventManagerModule.RCTDeviceEventEmitter { name, data ->
        events += name to data
        println("JS event $name: $data")
      } as T
  }

  /**
   * Builds the package's whole module list with the shared context and keeps the one whose name
   * matches; single throws if none or several match, and a wrong T fails only where the result is
   * assigned.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T> module(reactPackage: ReactPackage, name: String): T =
    reactPackage.createNativeModules(context).single { it.name == name } as T

  /**
   * These initializers run in declaration order, after context exists, so each module is built
   * once with the recording context.
   */
  val elements: ImpresaElementsModule = module(ImpresaElementsPackage(), "ImpresaElements")
  val chartbeat: ImpresaChartbeatModule = module(ImpresaChartbeatPackage(), "ImpresaChartbeat")
  val netscope: ImpresaNetscopeModule = module(ImpresaNetscopePackage(), "ImpresaNetscope")

  /**
   * Resolve stores the first argument, and reject stores the whole argument list.
   */
  fun resolved(call: (Promise) -> Unit): Any? {
    var value: Any? = null
    call(PromiseImpl({ value = it[0] }, { value = it.toList() }))
    // The value is read as soon as call returns, so a promise settled later, or never, gives null.
    return value
  }

  /**
   * While call runs, every static method of Arguments answers with a new JavaOnlyMap, so
   * Arguments.createMap gives a plain Java map; use closes the static mock afterwards, even when
   * call throws.
   */
  fun <R> nativeMaps(call: () -> R): R = mockStatic(Arguments::class.java) { JavaOnlyMap() }.use { call() }
}
