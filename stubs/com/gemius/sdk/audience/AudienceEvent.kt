// Stand-in for the Gemius SDK's AudienceEvent, which no registry serves: sendEvent logs, while
// logging is enabled, the hit it would send; Gemius's hit collector is not rebuilt.
package com.gemius.sdk.audience

import android.content.Context
import android.util.Log
import com.gemius.sdk.Config

class AudienceEvent(context: Context) : BaseEvent() {
  private val extras = linkedMapOf<String, String?>()

  fun addExtraParameter(key: String, value: String?) {
    extras[key] = value
  }

  fun sendEvent() {
    val config = AudienceConfig.getSingleton()
    if (Config.logging) {
      Log.d("AudienceEvent", "hit ${config.hitCollectorHost} ${config.scriptId} $type $extras")
    }
  }
}
