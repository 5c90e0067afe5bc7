// Stand-in for the Chartbeat Android SDK's Tracker, which no registry serves: while DEBUG_MODE
// is on it logs each call with its values; Chartbeat's analytics service is not rebuilt.
package com.chartbeat.androidsdk

import android.content.Context
import android.util.Log

object Tracker {
  var DEBUG_MODE = false

  private fun log(message: String) {
    if (DEBUG_MODE) Log.d("Tracker", message)
  }

  fun setupTracker(accountId: String, domain: String, context: Context) =
    log("setupTracker $accountId $domain")

  fun trackView(context: Context, viewId: String, title: String) = log("trackView $viewId $title")

  fun userInteracted() = log("userInteracted")

  fun setAuthors(authors: Collection<String>) =
    log("setAuthors ${authors.joinToString()}")

  fun setSections(sections: Collection<String>) =
    log("setSections ${sections.joinToString()}")
}
