/*
 * Holds an optional transaction hash and optional error text, both null by default.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SendCryptoResultPayload(

    var txHash: String? = null,

    var error: String? = null

)
