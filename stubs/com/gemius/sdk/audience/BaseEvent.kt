// Stand-in for the Gemius SDK's BaseEvent, which no registry serves.
package com.gemius.sdk.audience

open class BaseEvent {
  enum class EventType { ACTION, FULL_PAGEVIEW }

  protected var type: EventType? = null

  fun setEventType(type: EventType) {
    this.type = type
  }
}
