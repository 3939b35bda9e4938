/*
 * An event of type WIDGET_CONFIG_DONE carrying an optional string payload.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetConfigDone(
    var payload: String?
) : Event(EventType.WIDGET_CONFIG_DONE)
