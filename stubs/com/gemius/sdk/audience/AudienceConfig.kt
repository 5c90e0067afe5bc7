// Stand-in for the Gemius SDK's AudienceConfig, which no registry serves: where hits would go.
package com.gemius.sdk.audience

class AudienceConfig private constructor() {
  var hitCollectorHost: String? = null
  internal var scriptId: String? = null

  fun setScriptIdentifier(scriptIdentifier: String?) {
    scriptId = scriptIdentifier
  }

  companion object {
    private val singleton = AudienceConfig()

    fun getSingleton() = singleton
  }
}
