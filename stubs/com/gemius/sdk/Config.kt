// Stand-in for the Gemius SDK's Config, which no registry serves: it keeps the app info and
// logging flag, and builds the SDK user agent from the app info and the device.
package com.gemius.sdk

import android.content.Context
import android.os.Build

object Config {
  internal var logging = false
  private var appInfo: String? = null

  interface UserAgentCallback {
    fun onUserAgentResolved(userAgent: String?)
  }

  fun setLoggingEnabled(enabled: Boolean) {
    logging = enabled
  }

  fun setAppInfo(name: String?, version: String?) {
    appInfo = "$name/$version"
  }

  fun getAppInfo() = appInfo

  fun getSdkUserAgent(context: Context, callback: UserAgentCallback) =
    callback.onUserAgentResolved("$appInfo (Linux; Android ${Build.VERSION.RELEASE}; ${Build.MODEL})")
}
