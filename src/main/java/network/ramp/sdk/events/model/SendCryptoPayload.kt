/*
 * Holds the asset, amount and address to send; amount and address default to empty.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCryptoPayload(
    var assetInfo: Asset,
    var amount: String = "",
    var address: String = ""
)
