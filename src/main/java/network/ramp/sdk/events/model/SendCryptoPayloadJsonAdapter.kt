/*
 * Converts SendCryptoPayload to and from JSON with Moshi. It uses an Asset adapter for assetInfo
 * and one shared String adapter for both amount and address. fromJson accepts fields in any order,
 * skips unknown names, rejects explicit nulls, and records in a bitmask which defaulted fields
 * appeared. toJson writes all three fields in a fixed order.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendCryptoPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<SendCryptoPayload>() {
  private val options: Options = Options.of("assetInfo", "amount", "address")

  private val assetAdapter: JsonAdapter<Asset> = moshi.adapter(Asset::class.java, emptySet(),
      "assetInfo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<SendCryptoPayload>? = null

  override fun toString(): String {
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("SendCryptoPayload").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): SendCryptoPayload {
    var assetInfo: Asset? = null
    var amount: String? = null
    var address: String? = null
    // Bit 1 (value 2) is cleared for amount and bit 2 (value 4) for address. A repeated key simply
    // overwrites the earlier value without changing the mask further.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          assetInfo = assetAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetInfo",
              "assetInfo", reader)
        }
        1 -> {
          amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          address = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address",
              reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // -1 with both bits cleared is -7, meaning both strings were read, which is what makes the
    // casts below succeed. If either is missing, for example when only assetInfo is given, the
    // mask keeps that bit set and the default-argument constructor substitutes an empty string.
    return if (mask0 == -7) {
      SendCryptoPayload(assetInfo ?: throw Util.missingProperty("assetInfo", "assetInfo", reader),
          amount as String, address as String)
    } else {
      val localConstructor: Constructor<SendCryptoPayload> = this.constructorRef ?:
          SendCryptoPayload::class.java.getDeclaredConstructor(Asset::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // assetInfo has no default, so its absence throws a missing-property error in either branch.
      localConstructor.newInstance(assetInfo ?: throw Util.missingProperty("assetInfo", "assetInfo",
          reader), amount, address, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendCryptoPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetInfo")
    assetAdapter.toJson(writer, value_.assetInfo)
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("address")
    stringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
