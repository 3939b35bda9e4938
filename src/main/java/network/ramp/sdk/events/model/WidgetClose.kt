/*
 * A close event with an optional payload, fixed to the WIDGET_CLOSE type through Event.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class WidgetClose(
    public var payload: WidgetClosePayload? = null
) : Event(
    eventType = EventType.WIDGET_CLOSE
)
