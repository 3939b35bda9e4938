/*
 * Holds a widget close request: an alert flag plus three optional texts that default to null.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WidgetClosePayload(
    val showAlert: Boolean,
    val descriptionText: String? = null,
    val acceptText: String? = null,
    val rejectText: String? = null
)
