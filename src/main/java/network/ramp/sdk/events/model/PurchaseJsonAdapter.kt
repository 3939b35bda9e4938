/*
 * Converts Purchase objects to and from JSON objects with Moshi. fromJson walks the keys of one
 * object, matches each against a fixed name table, and hands each value to one of five per-type
 * adapters held in fields. toJson writes the same twenty names back, in table order, through those
 * same adapters. While reading, an int mask records whether the two nullable properties appeared.
 * If both did, the ordinary constructor is called; otherwise a constructor that takes the mask is
 * looked up once, cached, and invoked so that absent properties take Purchase's defaults.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * Every instance gets its own delegate adapters from the given Moshi and its own constructor
 * cache, so nothing is shared between instances.
 */
@Suppress("Unused")
class PurchaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Purchase>() {
    /**
     * A name's position in this table is what selectName returns for it. The when branches 0 to 19
     * and the bit positions in mask0 all follow this order, so inserting or reordering a name
     * shifts every one of them; for example, "fiatValue" is at index 5.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "endTime", "escrowAddress", "cryptoAmount", "fiatCurrency", "fiatValue",
            "assetExchangeRateEur", "fiatExchangeRateEur", "baseRampFee", "networkFee",
            "appliedFee", "createdAt", "updatedAt", "asset", "receiverAddress",
            "assetExchangeRate", "purchaseViewToken", "status", "paymentMethodType", "finalTxHash"
        )
    /**
     * One adapter serves every non-null String property, not just id. Its results are null-checked
     * right after each read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "id"
    )
    /**
     * Requests the same String type as stringAdapter, but its results are stored without a null
     * check. It is used only for escrowAddress and finalTxHash.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "escrowAddress"
    )
    /**
     * Shared by fiatValue and fiatExchangeRateEur, which both need a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "fiatValue"
    )
    /**
     * Shared by the five Double properties: assetExchangeRateEur, baseRampFee, networkFee,
     * appliedFee and assetExchangeRate.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(),
        "assetExchangeRateEur"
    )
    /**
     * Reads and writes the nested asset object, using whatever adapter Moshi supplies for Asset.
     */
    private val assetAdapter: JsonAdapter<Asset> = moshi.adapter(
        Asset::class.java, emptySet(),
        "asset"
    )

    /**
     * Starts null and is filled the first time fromJson needs the mask-taking constructor.
     * Volatile makes a stored reference visible to other threads. Two threads racing here may each
     * perform the lookup, and the later write simply replaces the earlier one.
     */
    @Volatile
    private var constructorRef: Constructor<Purchase>? = null
    /**
     * Returns "GeneratedJsonAdapter(Purchase)", which is 21 + 8 + 1 = 30 characters, matching the
     * capacity passed to buildString.
     */
    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Purchase")
            append(')')
        }
    }

    /**
     * Reads exactly one JSON object and builds a Purchase from it. It throws on a JSON null for a
     * non-null property, on a missing required property, and on any error raised by a delegate
     * adapter.
     */
    @Throws(IOException::class)
    @Suppress("Complexity")
    override fun fromJson(reader: JsonReader): Purchase {
        // A null local means the key has not been seen. Required properties are checked only when
        // the Purchase is built, so a missing key fails after the whole object has been read.
        var id: String? = null
        var endTime: String? = null
        var escrowAddress: String? = null
        var cryptoAmount: String? = null
        var fiatCurrency: String? = null
        var fiatValue: Long? = null
        var assetExchangeRateEur: Double? = null
        var fiatExchangeRateEur: Long? = null
        var baseRampFee: Double? = null
        var networkFee: Double? = null
        var appliedFee: Double? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var asset: Asset? = null
        var receiverAddress: String? = null
        var assetExchangeRate: Double? = null
        var purchaseViewToken: String? = null
        var status: String? = null
        var paymentMethodType: String? = null
        var finalTxHash: String? = null
        // All 32 bits start set, and bit n stands for constructor parameter n. Reading clears only
        // bit 2 (escrowAddress) and bit 19 (finalTxHash).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for a name not
            // in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and its value are both consumed, so the next loop pass starts at
                    // the following key. This makes unknown keys harmless.
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null here fails at once with unexpectedNull. If the key is repeated,
                    // the later value overwrites the earlier one; the same holds for every branch.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    endTime = stringAdapter.fromJson(reader)
                    if (endTime == null) {
                        throw Util.unexpectedNull("endTime", "endTime", reader)
                    }
                }

                2 -> {
                    escrowAddress = nullableStringAdapter.fromJson(reader)
                    // 0x00000004 is bit 2, the position of escrowAddress. The bit is cleared even
                    // when the value read is null, so an explicit null counts as present and
                    // replaces the default.
                    mask0 = mask0 and 0x00000004.inv()
                }

                3 -> {
                    cryptoAmount = stringAdapter.fromJson(reader)
                    if (cryptoAmount == null) {
                        throw Util.unexpectedNull("cryptoAmount", "cryptoAmount", reader)
                    }
                }

                4 -> {
                    fiatCurrency = stringAdapter.fromJson(reader)
                    if (fiatCurrency == null) {
                        throw Util.unexpectedNull("fiatCurrency", "fiatCurrency", reader)
                    }
                }

                5 -> {
                    fiatValue = longAdapter.fromJson(reader)
                    if (fiatValue == null) {
                        throw Util.unexpectedNull("fiatValue", "fiatValue", reader)
                    }
                }

                6 -> {
                    assetExchangeRateEur = doubleAdapter.fromJson(reader)
                    if (assetExchangeRateEur == null) {
                        throw Util.unexpectedNull(
                            "assetExchangeRateEur",
                            "assetExchangeRateEur",
                            reader
                        )
                    }
                }

                7 -> {
                    fiatExchangeRateEur = longAdapter.fromJson(reader)
                    if (fiatExchangeRateEur == null) {
                        throw Util.unexpectedNull(
                            "fiatExchangeRateEur",
                            "fiatExchangeRateEur",
                            reader
                        )
                    }
                }

                8 -> {
                    baseRampFee = doubleAdapter.fromJson(reader)
                    if (baseRampFee == null) {
                        throw Util.unexpectedNull("baseRampFee", "baseRampFee", reader)
                    }
                }

                9 -> {
                    networkFee = doubleAdapter.fromJson(reader)
                    if (networkFee == null) {
                        throw Util.unexpectedNull("networkFee", "networkFee", reader)
                    }
                }

                10 -> {
                    appliedFee = doubleAdapter.fromJson(reader)
                    if (appliedFee == null) {
                        throw Util.unexpectedNull("appliedFee", "appliedFee", reader)
                    }
                }

                11 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }

                12 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }

                13 -> {
                    asset = assetAdapter.fromJson(reader)
                    if (asset == null) {
                        throw Util.unexpectedNull("asset", "asset", reader)
                    }
                }

                14 -> {
                    receiverAddress = stringAdapter.fromJson(reader)
                    if (receiverAddress == null) {
                        throw Util.unexpectedNull("receiverAddress", "receiverAddress", reader)
                    }
                }

                15 -> {
                    assetExchangeRate = doubleAdapter.fromJson(reader)
                    if (assetExchangeRate == null) {
                        throw Util.unexpectedNull(
                            "assetExchangeRate",
                            "assetExchangeRate",
                            reader
                        )
                    }
                }

                16 -> {
                    purchaseViewToken = stringAdapter.fromJson(reader)
                    if (purchaseViewToken == null) {
                        throw Util.unexpectedNull(
                            "purchaseViewToken",
                            "purchaseViewToken",
                            reader
                        )
                    }
                }

                17 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }

                18 -> {
                    paymentMethodType = stringAdapter.fromJson(reader)
                    if (paymentMethodType == null) {
                        throw Util.unexpectedNull(
                            "paymentMethodType",
                            "paymentMethodType",
                            reader
                        )
                    }
                }

                19 -> {
                    finalTxHash = nullableStringAdapter.fromJson(reader)
                    // 0x00080000 is 1 shl 19, the position of finalTxHash. As with escrowAddress,
                    // an explicit null clears the bit.
                    mask0 = mask0 and 0x00080000.inv()
                }
            }
        }
        // Consumes the closing brace. The required-property checks below run only after this
        // point.
        reader.endObject()
        // 0xfff7fffb is -1 with bits 2 and 19 cleared. For example, if escrowAddress is present
        // but finalTxHash is absent, mask0 is 0xfffffffb, the comparison fails, and the else
        // branch runs.
        if (mask0 == 0xfff7fffb.toInt()) {
            // Both escrowAddress and finalTxHash were read, so the primary constructor can be used.
            return Purchase(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                escrowAddress = escrowAddress,
                cryptoAmount = cryptoAmount
                    ?: throw Util.missingProperty("cryptoAmount", "cryptoAmount", reader),
                fiatCurrency = fiatCurrency
                    ?: throw Util.missingProperty("fiatCurrency", "fiatCurrency", reader),
                fiatValue = fiatValue ?: throw Util.missingProperty(
                    "fiatValue",
                    "fiatValue",
                    reader
                ),
                assetExchangeRateEur = assetExchangeRateEur
                    ?: throw Util.missingProperty(
                        "assetExchangeRateEur",
                        "assetExchangeRateEur",
                        reader
                    ),
                fiatExchangeRateEur = fiatExchangeRateEur
                    ?: throw Util.missingProperty(
                        "fiatExchangeRateEur",
                        "fiatExchangeRateEur",
                        reader
                    ),
                baseRampFee = baseRampFee
                    ?: throw Util.missingProperty("baseRampFee", "baseRampFee", reader),
                networkFee = networkFee
                    ?: throw Util.missingProperty("networkFee", "networkFee", reader),
                appliedFee = appliedFee
                    ?: throw Util.missingProperty("appliedFee", "appliedFee", reader),
                createdAt = createdAt
                    ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt
                    ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                asset = asset ?: throw Util.missingProperty("asset", "asset", reader),
                receiverAddress = receiverAddress
                    ?: throw Util.missingProperty(
                        "receiverAddress",
                        "receiverAddress",
                        reader
                    ),
                assetExchangeRate = assetExchangeRate
                    ?: throw Util.missingProperty(
                        "assetExchangeRate",
                        "assetExchangeRate",
                        reader
                    ),
                purchaseViewToken = purchaseViewToken ?: throw Util.missingProperty(
                    "purchaseViewToken",
                    "purchaseViewToken",
                    reader
                ),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                paymentMethodType = paymentMethodType
                    ?: throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                finalTxHash = finalTxHash
            )
        } else {
            // A parameter with a default value was absent, so the synthetic defaults constructor is used.
            var constructor: Constructor<Purchase>? = this.constructorRef
            // The reflective lookup is done only while the cache is empty; later calls reuse the
            // stored constructor.
            if (constructor == null) {
                // The argument types mirror Purchase's parameters in order. Non-null Long and
                // Double properties appear as primitives, followed by the int mask and the marker
                // type. Any change to Purchase's parameter list must be copied here, or
                // getDeclaredConstructor throws NoSuchMethodException.
                constructor = Purchase::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType, Double::class.javaPrimitiveType,
                    Double::class.javaPrimitiveType, Double::class.javaPrimitiveType, String::class.java,
                    String::class.java, Asset::class.java, String::class.java,
                    Double::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            }
            // mask0 is passed as the default mask; by Kotlin's convention, a set bit makes that
            // parameter take its default. The trailing null fills the marker slot. Required values
            // still go through missingProperty before the call, and an exception thrown inside the
            // constructor arrives wrapped by reflection.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
                escrowAddress,
                cryptoAmount ?: throw Util.missingProperty("cryptoAmount", "cryptoAmount", reader),
                fiatCurrency ?: throw Util.missingProperty("fiatCurrency", "fiatCurrency", reader),
                fiatValue ?: throw Util.missingProperty("fiatValue", "fiatValue", reader),
                assetExchangeRateEur
                    ?: throw Util.missingProperty(
                        "assetExchangeRateEur",
                        "assetExchangeRateEur",
                        reader
                    ),
                fiatExchangeRateEur
                    ?: throw Util.missingProperty(
                        "fiatExchangeRateEur",
                        "fiatExchangeRateEur",
                        reader
                    ),
                baseRampFee ?: throw Util.missingProperty("baseRampFee", "baseRampFee", reader),
                networkFee ?: throw Util.missingProperty("networkFee", "networkFee", reader),
                appliedFee ?: throw Util.missingProperty("appliedFee", "appliedFee", reader),
                createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                asset ?: throw Util.missingProperty("asset", "asset", reader),
                receiverAddress
                    ?: throw Util.missingProperty("receiverAddress", "receiverAddress", reader),
                assetExchangeRate
                    ?: throw Util.missingProperty(
                        "assetExchangeRate",
                        "assetExchangeRate",
                        reader
                    ),
                purchaseViewToken
                    ?: throw Util.missingProperty(
                        "purchaseViewToken",
                        "purchaseViewToken",
                        reader
                    ),
                status ?: throw Util.missingProperty("status", "status", reader),
                paymentMethodType
                    ?: throw Util.missingProperty("paymentMethodType", "paymentMethodType", reader),
                finalTxHash,
                mask0,
                null
            )
        }
    }

    /**
     * Writes one Purchase as a JSON object. The object has all twenty names in the same order as
     * the options table, and each value goes through the adapter its property was read with.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Purchase?) {
        if (value_ == null) {
            // A null Purchase is rejected; callers that need null support must wrap this adapter
            // with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("escrowAddress")
        // A null escrowAddress is handed to nullableStringAdapter, so whether the name is kept in
        // the output depends on the writer's null-serialization setting.
        nullableStringAdapter.toJson(writer, value_.escrowAddress)
        writer.name("cryptoAmount")
        stringAdapter.toJson(writer, value_.cryptoAmount)
        writer.name("fiatCurrency")
        stringAdapter.toJson(writer, value_.fiatCurrency)
        writer.name("fiatValue")
        longAdapter.toJson(writer, value_.fiatValue)
        writer.name("assetExchangeRateEur")
        doubleAdapter.toJson(writer, value_.assetExchangeRateEur)
        writer.name("fiatExchangeRateEur")
        longAdapter.toJson(writer, value_.fiatExchangeRateEur)
        writer.name("baseRampFee")
        doubleAdapter.toJson(writer, value_.baseRampFee)
        writer.name("networkFee")
        doubleAdapter.toJson(writer, value_.networkFee)
        writer.name("appliedFee")
        doubleAdapter.toJson(writer, value_.appliedFee)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("asset")
        // The asset is written as a nested object by the Asset adapter, between updatedAt and
        // receiverAddress.
        assetAdapter.toJson(writer, value_.asset)
        writer.name("receiverAddress")
        stringAdapter.toJson(writer, value_.receiverAddress)
        writer.name("assetExchangeRate")
        doubleAdapter.toJson(writer, value_.assetExchangeRate)
        writer.name("purchaseViewToken")
        stringAdapter.toJson(writer, value_.purchaseViewToken)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("paymentMethodType")
        stringAdapter.toJson(writer, value_.paymentMethodType)
        writer.name("finalTxHash")
        // finalTxHash is handled like escrowAddress: a null value follows the writer's null
        // setting.
        nullableStringAdapter.toJson(writer, value_.finalTxHash)
        // Closes the object; the writer's nesting stays balanced only because beginObject above
        // ran for the same value.
        writer.endObject()
    }
}
