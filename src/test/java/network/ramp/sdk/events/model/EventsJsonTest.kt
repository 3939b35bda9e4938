/*
 * Checks, with a default Moshi instance, how each widget event model maps to JSON: which fields
 * are required and throw JsonDataException, which read as null or take a default, and that
 * eventType comes from the class, not the JSON. SendCryptoResult and Purchase are also written out
 * and read back to show that both directions agree.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class EventsJsonTest {
    private val moshi = Moshi.Builder().build()

    /**
     * Asset with a token address, embedded in the SendCrypto and Purchase bodies below.
     */
    private val assetJson = """{"symbol":"USDC","name":"USD Coin","chain":"ETH","decimals":6,"address":"0xa0b8"}"""

    @Test
    fun widgetCloseReadsPayloadAndRefusesMissingShowAlert() {
        val adapter = moshi.adapter(WidgetClose::class.java)
        val full = adapter.fromJson(
            """{"payload":{"showAlert":true,"descriptionText":"Leave?","acceptText":"Yes","rejectText":"No"}}""")!!
        assertEquals(WidgetClosePayload(true, "Leave?", "Yes", "No"), full.payload)
        assertEquals(EventType.WIDGET_CLOSE, full.eventType)
        // Expects an explicit null acceptText and an absent descriptionText and rejectText to give
        // the same payload as WidgetClosePayload(false).
        assertEquals(WidgetClosePayload(false), adapter.fromJson("""{"payload":{"showAlert":false,"acceptText":null}}""")!!.payload)
        // An empty object yields a null payload, while a payload that lacks showAlert is refused.
        assertNull(adapter.fromJson("{}")!!.payload)
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"payload":{"descriptionText":"Leave?"}}""") }
    }

    @Test
    fun configDoneAndFailedReadPayload() {
        assertEquals("ready", moshi.adapter(WidgetConfigDone::class.java).fromJson("""{"payload":"ready"}""")!!.payload)
        assertNull(moshi.adapter(WidgetConfigDone::class.java).fromJson("{}")!!.payload)
        assertEquals("bad key", moshi.adapter(WidgetConfigFailed::class.java).fromJson("""{"payload":"bad key"}""")!!.payload)
        // An unknown key is skipped and payload stays null.
        assertNull(moshi.adapter(WidgetConfigFailed::class.java).fromJson("""{"other":1}""")!!.payload)
    }

    @Test
    fun openLinkReadsPayloadAndRefusesMissingUrl() {
        val adapter = moshi.adapter(OpenLink::class.java)
        assertEquals(OpenLinkPayload("terms", "https://example.com/terms"),
            adapter.fromJson("""{"payload":{"linkType":"terms","url":"https://example.com/terms"}}""")!!.payload)
        // url is required inside the payload; linkType alone fails.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"payload":{"linkType":"terms"}}""") }
    }

    @Test
    fun sendCryptoReadsAssetAndDefaults() {
        val adapter = moshi.adapter(SendCrypto::class.java)
        // amount stays the string it was given; eventVersion 2 replaces the default of 1.
        val full = adapter.fromJson("""{"payload":{"assetInfo":$assetJson,"amount":"1500000","address":"0xbeef"},"eventVersion":2}""")!!
        assertEquals(SendCryptoPayload(Asset("USDC", "USD Coin", "ETH", 6, "0xa0b8"), "1500000", "0xbeef"), full.payload)
        assertEquals(2, full.eventVersion)
        // Expects the one-argument SendCryptoPayload, Asset's null address and eventVersion 1.
        val bare = adapter.fromJson("""{"payload":{"assetInfo":{"symbol":"ETH","name":"Ether","chain":"ETH","decimals":18}}}""")!!
        assertEquals(SendCryptoPayload(Asset("ETH", "Ether", "ETH", 18)), bare.payload)
        assertEquals(1, bare.eventVersion)
        // assetInfo is required.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"payload":{"amount":"1"}}""") }
    }

    @Test
    fun sendCryptoResultRoundTrips() {
        val adapter = moshi.adapter(SendCryptoResult::class.java)
        val sent = SendCryptoResult(SendCryptoResultPayload(txHash = "0x123"), eventVersion = 3)
        // The expected text has no error key, so a null field is left out, and the keys follow
        // declaration order.
        assertEquals("""{"payload":{"txHash":"0x123"},"eventVersion":3}""", adapter.toJson(sent))
        assertEquals(sent, adapter.fromJson(adapter.toJson(sent)))
        // An absent eventVersion reads as 1.
        val failed = adapter.fromJson("""{"payload":{"error":"rejected"}}""")!!
        assertEquals(SendCryptoResult(SendCryptoResultPayload(error = "rejected"), 1), failed)
        assertEquals(EventType.SEND_CRYPTO_RESULT, failed.eventType)
    }

    @Test
    fun purchaseReadsAndWritesAllFields() {
        val adapter = moshi.adapter(Purchase::class.java)
        // Omits escrowAddress and finalTxHash, which read as null.
        val json = """{"id":"p1","endTime":"2026-12-17T00:00:00Z","cryptoAmount":"1500000","fiatCurrency":"EUR",
            "fiatValue":150,"assetExchangeRateEur":0.93,"fiatExchangeRateEur":1,"baseRampFee":1.5,"networkFee":0.2,
            "appliedFee":1.7,"createdAt":"2026-12-16T10:00:00Z","updatedAt":"2026-12-16T10:05:00Z","asset":$assetJson,
            "receiverAddress":"0xbeef","assetExchangeRate":1.07,"purchaseViewToken":"tok","status":"RELEASED",
            "paymentMethodType":"CARD_PAYMENT"}"""
        val purchase = adapter.fromJson(json)!!
        assertEquals(Purchase("p1", "2026-12-17T00:00:00Z", null, "1500000", "EUR", 150, 0.93, 1, 1.5, 0.2, 1.7,
            "2026-12-16T10:00:00Z", "2026-12-16T10:05:00Z", Asset("USDC", "USD Coin", "ETH", 6, "0xa0b8"), "0xbeef",
            1.07, "tok", "RELEASED", "CARD_PAYMENT", null), purchase)
        // Sets both optional fields so the round trip also covers their non-null values.
        val settled = purchase.copy(escrowAddress = "0xesc", finalTxHash = "0xfin")
        assertEquals(settled, adapter.fromJson(adapter.toJson(settled)))
        // Removing status, a required field, must fail.
        assertThrows(JsonDataException::class.java) { adapter.fromJson(json.replace(""""status":"RELEASED",""", "")) }
    }
}
