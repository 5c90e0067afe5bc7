/*
 * Exposes the static Chartbeat Tracker API to JavaScript under the name "ImpresaChartbeat". Every
 * method forwards straight to Tracker, so setup, debug mode and view tracking share the tracker's
 * process-wide state rather than any state kept in this class. Tracking calls pass the application
 * context, not an activity.
 */
package com.ixverex

import android.util.Log
import com.chartbeat.androidsdk.Tracker
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.ReadableArray

class ImpresaChartbeatModule internal constructor(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context) {
  /**
   * This works during construction because getName returns a literal and reads no field, so TAG is
   * "ImpresaChartbeat".
   */
  val TAG = name

  override fun getName(): String {
    return "ImpresaChartbeat"
  }

  // Example method
  @ReactMethod
  fun multiply(a: Int, b: Int, promise: Promise) {
    promise.resolve(a * b)
  }

  @ReactMethod
  fun setupTracker(accountId: Int, domain: String) {
    Log.d(TAG, "Setup Chartbeat")
    // The SDK takes the account id as a string, so the JS number is converted; for example, 12345
    // becomes "12345".
    Tracker.setupTracker(
      accountId.toString(),
      domain,
      reactApplicationContext.applicationContext
    )
  }

  @ReactMethod
  fun enableDebug() {
    Log.d(TAG, "Enable Debug")
    Tracker.DEBUG_MODE = true
  }

  @ReactMethod
  fun disableDebug() {
    Log.d(TAG, "Disable Debug")
    Tracker.DEBUG_MODE = false
  }

  @ReactMethod
  fun trackView(viewId: String, title: String) {
    Log.d(TAG, "Send Tracker")
    Tracker.trackView(
      reactApplicationContext.applicationContext,
      viewId, title
    )
  }

  @ReactMethod
  fun trackerWithParams(
    viewId: String, title: String,
    authors: ReadableArray, sections: ReadableArray
  ) {
    Log.d(TAG, "Send params Tracker")
    Tracker.userInteracted()
    Tracker.trackView(
      reactApplicationContext.applicationContext, viewId,
      title
    )

    // Each element is cast to String, so a number or null in either array throws here, after the
    // view has already been tracked.
    val authorsArray = authors.toArrayList().map { it as String }.toMutableList()
    val sectionsArray = sections.toArrayList().map { it as String }.toMutableList()
    Log.d(TAG, "Send params Tracker - authors")
    Tracker.setAuthors(authorsArray)
    Log.d(TAG, "Send params Tracker - sections")
    Tracker.setSections(sectionsArray)
  }
}
