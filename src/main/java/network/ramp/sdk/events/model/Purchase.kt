package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

/**
 * escrowAddress and finalTxHash are null when absent; every other field is required.
 */
@JsonClass(generateAdapter = true)
data class Purchase(
    val id: String,
    val endTime: String,
    val escrowAddress: String? = null,
    val cryptoAmount: String,
    val fiatCurrency: String,
    val fiatValue: Long,
    val assetExchangeRateEur: Double,
    val fiatExchangeRateEur: Long,
    val baseRampFee: Double,
    val networkFee: Double,
    val appliedFee: Double,
    val createdAt: String,
    val updatedAt: String,
    val asset: Asset,
    val receiverAddress: String,
    val assetExchangeRate: Double,
    val purchaseViewToken: String,
    val status: String,
    val paymentMethodType: String,
    val finalTxHash: String? = null
)
