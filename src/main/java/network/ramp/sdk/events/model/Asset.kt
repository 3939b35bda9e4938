package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

/**
 * A crypto asset; address is the token's contract address, null for a chain's own coin.
 */
@JsonClass(generateAdapter = true)
data class Asset(
    val symbol: String,
    val name: String,
    val chain: String,
    val decimals: Int,
    val address: String? = null
)
