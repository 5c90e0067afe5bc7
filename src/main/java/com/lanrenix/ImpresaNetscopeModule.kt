/*
 * Bridges JavaScript calls under the name "ImpresaNetscope" to the Gemius audience SDK.
 * setupAnalytics fills the SDK's global Config and AudienceConfig with the app name, version,
 * collector host and script id. It then requests the SDK user agent, which arrives later in
 * onUserAgentResolved and is pushed to JavaScript as a "getUserAgent" event via sendEvent. The hit
 * methods each build a fresh AudienceEvent per call.
 */
package com.lanrenix

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.gemius.sdk.Config
import com.gemius.sdk.audience.AudienceConfig
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent

class ImpresaNetscopeModule internal constructor(context: ReactApplicationContext) :
  ReactContextBaseJavaModule(context), Config.UserAgentCallback {
  val TAG = name

  override fun getName(): String {
    return "ImpresaNetscope"
  }

  private fun getApplicationName(context: Context): String {
    val applicationInfo: ApplicationInfo = context.applicationInfo
    val stringId = applicationInfo.labelRes
    // A labelRes of 0 means the label was given as literal text; if that is also null, Kotlin's
    // toString yields the string "null".
    return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
      stringId
    )
  }

  private fun getApplicationVersion(context: Context): String? {
    return try {
      // Flags of 0 request no extra package data. A missing package yields an empty version, while
      // versionName itself may be null.
      context.packageManager.getPackageInfo(context.packageName, 0).versionName;
    } catch (e: PackageManager.NameNotFoundException) {
      e.printStackTrace()
      ""
    }
  }

  // Example method
  @ReactMethod
  fun multiply(a: Int, b: Int, promise: Promise) {
    promise.resolve(a * b)
  }

  @ReactMethod
  fun setupAnalytics(hitCollectorHost: String?, scriptIdentifier: String?) {
    Log.d(TAG, "Setup")
    Config.setLoggingEnabled(true)

    Config.setAppInfo(getApplicationName(reactApplicationContext), getApplicationVersion(reactApplicationContext));
    AudienceConfig.getSingleton().hitCollectorHost = hitCollectorHost
    AudienceConfig.getSingleton().setScriptIdentifier(scriptIdentifier)

    Log.d(TAG, "getAppInfo: " + Config.getAppInfo());

    // This call is asynchronous with this module as the callback, so the user agent is delivered
    // to onUserAgentResolved rather than returned.
    Config.getSdkUserAgent(reactApplicationContext, this)
    Log.d(TAG, "getUserAgent called");
  }

  override fun onUserAgentResolved(userAgent: String?) {
    Log.d(TAG, "getUserAgent: " + userAgent);
    val params: WritableMap = Arguments.createMap()
    params.putString("userAgent", userAgent)
    // A null user agent emits no event, so JS listeners only receive a string.
    if (userAgent != null) {
      sendEvent(reactApplicationContext, "getUserAgent", params)
    }
  }

  @ReactMethod
  fun sendActionHit(value: String?) {
    val event = AudienceEvent(reactApplicationContext)
    event.setEventType(BaseEvent.EventType.ACTION);
    event.addExtraParameter("gA", value);
    event.sendEvent()
    Log.d(TAG, "sendActionHit: " + value)
  }

  @ReactMethod
  fun sendPageHit(value: String?) {
    // This matches sendActionHit except for the event type, which marks a full page view.
    val event = AudienceEvent(reactApplicationContext)
    event.setEventType(BaseEvent.EventType.FULL_PAGEVIEW);
    event.addExtraParameter("gA", value);
    event.sendEvent()
    Log.d(TAG, "sendPageHit: " + value)
  }
}
