/*
 * Event for opening a link; its type is always OPEN_LINK.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenLink(
    val payload: OpenLinkPayload
) : Event(EventType.OPEN_LINK)
