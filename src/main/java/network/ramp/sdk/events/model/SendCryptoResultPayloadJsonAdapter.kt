/*
 * Converts a SendCryptoResultPayload to and from a JSON object with the optional string keys
 * txHash and error, sharing one nullable string adapter for both. Reading a key clears its bit in
 * a mask, even when the value is null. The plain constructor is used when both keys were seen;
 * otherwise a defaults constructor found by reflection and cached is used. Writing always emits
 * both keys.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SendCryptoResultPayloadJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendCryptoResultPayload>() {

  private val options: JsonReader.Options = JsonReader.Options.of("txHash", "error")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "txHash")
  @Volatile
  private var constructorRef: Constructor<SendCryptoResultPayload>? = null

  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(")
    append("SendCryptoResultPayload")
    append(')')
  }

  override fun fromJson(reader: JsonReader): SendCryptoResultPayload {
    var txHash: String? = null
    var error: String? = null
    // Bit 0 is txHash and bit 1 is error; a bit still set tells the defaults constructor to use
    // that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> { // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          txHash = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // -4 is -1 with bits 0 and 1 cleared. Example: if only txHash is present, the mask is -2, so
    // the defaults constructor fills in error.
    if (mask0 == -4) {
      return SendCryptoResultPayload(
        txHash = txHash,
        error = error
      )
    } else {
      // The lookup runs once and is cached in constructorRef; the parameters are the two strings,
      // the mask int and the marker, which is passed as null below.
      @Suppress("DEPRECATION")
      val localConstructor = this.constructorRef ?: SendCryptoResultPayload::class.java.getDeclaredConstructor(java.lang.String::class.java,
          java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
        txHash,
        error,
        mask0,
        null)
    }
  }

  override fun toJson(writer: JsonWriter, value: SendCryptoResultPayload?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("txHash")
    nullableStringAdapter.toJson(writer, value.txHash)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value.error)
    writer.endObject()
  }
}
