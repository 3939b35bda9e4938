/*
 * Pairs a non-null linkType with a url; Moshi builds its adapter through codegen.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OpenLinkPayload(
    val linkType: String,
    val url: String
)
