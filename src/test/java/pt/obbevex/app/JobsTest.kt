/*
 * Tests each bridged module method through one Bridge per test, and checks promise results,
 * recorded JS events and Robolectric log lines under the Tracker and AudienceEvent tags. JUnit
 * creates a new JobsTest for each test, so the event list starts empty every time.
 */
package pt.obbevex.app

import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class JobsTest {
  private val bridge = Bridge()
  private val elements = bridge.elements
  private val chartbeat = bridge.chartbeat
  private val netscope = bridge.netscope

  /**
   * Keeps only the message text, in logging order, so tests compare whole lines.
   */
  private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

  @Test
  fun getDeviceNameResolvesTheModel() {
    ShadowBuild.setModel("Pixel 9")
    assertEquals("Pixel 9", bridge.resolved { elements.getDeviceName(it) })
  }

  @Test
  fun multiplyResolvesTheProductInBothModules() {
    assertEquals(42, bridge.resolved { chartbeat.multiply(6, 7, it) })
    assertEquals(-12, bridge.resolved { netscope.multiply(3, -4, it) })
  }

  @Test
  fun setupTrackerHandsOnTheAccountIdAsAString() {
    chartbeat.enableDebug()
    // The Int 65432 is expected to be logged as the text "65432".
    chartbeat.setupTracker(65432, "news.example")
    assertEquals(listOf("setupTracker 65432 news.example"), logs("Tracker"))
  }

  @Test
  fun debugModeTurnsTrackViewLoggingOnAndOff() {
    chartbeat.enableDebug()
    chartbeat.trackView("home", "Home")
    chartbeat.disableDebug()
    // This call comes after disableDebug, so only the first trackView is expected in the log.
    chartbeat.trackView("other", "Other")
    assertEquals(listOf("trackView home Home"), logs("Tracker"))
  }

  @Test
  fun trackerWithParamsMarksInteractionTracksAndSendsTheLists() {
    chartbeat.enableDebug()
    chartbeat.trackerWithParams("v1", "Title", JavaOnlyArray.of("a", "b"), JavaOnlyArray.of("s"))
    // Expected order: userInteracted before trackView, then authors joined with ", " and then
    // sections.
    assertEquals(
      listOf("userInteracted", "trackView v1 Title", "setAuthors a, b", "setSections s"),
      logs("Tracker")
    )
  }

  @Test
  fun setupAnalyticsSetsAppInfoAndEmitsTheUserAgentButNeverNull() {
    bridge.nativeMaps { netscope.setupAnalytics("hits.example", "script-1") }
    // single fails unless setupAnalytics emitted exactly one event; its user agent must start with
    // the app info "Obbevex/1.2.5".
    val (name, params) = bridge.events.single()
    assertEquals("getUserAgent", name)
    assertTrue((params as ReadableMap).getString("userAgent")!!.startsWith("Obbevex/1.2.5 "))
    // A null user agent must emit no second event, so the count stays at 1.
    bridge.nativeMaps { netscope.onUserAgentResolved(null) }
    assertEquals(1, bridge.events.size)
  }

  @Test
  fun hitsSendTheirEventTypeWithTheValueUnderGA() {
    // Setup runs first so the host and script id appear in each hit line; an action hit logs
    // ACTION, a page hit logs FULL_PAGEVIEW, each with its value under gA.
    bridge.nativeMaps { netscope.setupAnalytics("hits.example", "script-1") }
    netscope.sendActionHit("tap")
    netscope.sendPageHit("home")
    assertEquals(
      listOf("hit hits.example script-1 ACTION {gA=tap}", "hit hits.example script-1 FULL_PAGEVIEW {gA=home}"),
      logs("AudienceEvent")
    )
  }
}
