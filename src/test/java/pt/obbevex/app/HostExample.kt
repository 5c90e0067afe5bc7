// The start: calls the modules as the app's JS would, with inputs from -D properties (see README).
package pt.obbevex.app

import com.facebook.react.bridge.JavaOnlyArray
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HostExample {
  /**
   * Reads a JVM system property and falls back to default when it is unset, for example
   * -DviewId=sports.
   */
  private fun input(name: String, default: String) = System.getProperty(name, default)

  /**
   * Splits on commas without trimming, so "Ana, Rui" gives "Ana" and " Rui", and an empty value
   * gives one empty string.
   */
  private fun list(name: String, default: String) = JavaOnlyArray.from(input(name, default).split(","))

  @Test
  fun run() {
    // Sends Robolectric's Log output to stdout, so logged messages print next to the println
    // lines.
    ShadowLog.stream = System.out
    val bridge = Bridge()
    println("getDeviceName: " + bridge.resolved { bridge.elements.getDeviceName(it) })
    println("multiply: " + bridge.resolved { bridge.chartbeat.multiply(6, 7, it) })
    println("multiply: " + bridge.resolved { bridge.netscope.multiply(6, 7, it) })
    val (chartbeat, netscope) = bridge.chartbeat to bridge.netscope
    val (viewId, title) = input("viewId", "home") to input("title", "Home")
    // Debug is on only between this call and disableDebug, so only the calls between them can log.
    chartbeat.enableDebug()
    // toInt throws NumberFormatException when accountId is not a whole number.
    chartbeat.setupTracker(input("accountId", "12345").toInt(), input("domain", "news.example"))
    chartbeat.trackView(viewId, title)
    chartbeat.trackerWithParams(viewId, title, list("authors", "Ana,Rui"), list("sections", "news"))
    chartbeat.disableDebug()
    // Wrapped in nativeMaps so that any map it builds through Arguments is a JavaOnlyMap.
    bridge.nativeMaps { netscope.setupAnalytics(input("host", "hits.example"), input("scriptId", "script-1")) }
    val hit = input("hit", "home")
    netscope.sendPageHit(hit)
    netscope.sendActionHit(hit)
  }
}
