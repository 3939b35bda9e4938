package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

/**
 * eventVersion becomes 1 when absent; the event type is always SEND_CRYPTO.
 */
@JsonClass(generateAdapter = true)
data class SendCrypto(var payload: SendCryptoPayload, var eventVersion: Int = 1) :
    Event(EventType.SEND_CRYPTO)
