/*
 * Result event carrying a SendCryptoResultPayload, typed SEND_CRYPTO_RESULT, with eventVersion
 * defaulting to 1.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendCryptoResult(var payload: SendCryptoResultPayload, var eventVersion: Int = 1) :
    Event(EventType.SEND_CRYPTO_RESULT)
