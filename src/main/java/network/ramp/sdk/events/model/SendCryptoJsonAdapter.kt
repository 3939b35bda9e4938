/*
 * Converts SendCrypto to and from JSON with Moshi. The payload object goes to the
 * SendCryptoPayload adapter and eventVersion to the Int adapter. fromJson accepts fields in any
 * order, skips unknown names, and records in a bitmask whether eventVersion appeared. toJson
 * writes payload, then eventVersion. The reflective constructor, needed only when eventVersion is
 * absent, is looked up once and then cached.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SendCryptoJsonAdapter(moshi: Moshi) : JsonAdapter<SendCrypto>() {
  private val options: Options = Options.of("payload", "eventVersion")

  private val sendCryptoPayloadAdapter: JsonAdapter<SendCryptoPayload> =
      moshi.adapter(SendCryptoPayload::class.java, emptySet(), "payload")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "eventVersion")

  @Volatile
  private var constructorRef: Constructor<SendCrypto>? = null

  override fun toString(): String {
    return buildString(32) {
      append("GeneratedJsonAdapter(").append("SendCrypto").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): SendCrypto {
    var payload: SendCryptoPayload? = null
    var eventVersion: Int = 0
    // All bits set means no defaulted field has been seen yet. Clearing bit 1 (value 2) records
    // that eventVersion was read, so a fully populated object ends at -3.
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
          // An explicit JSON null is rejected rather than stored, so payload is null after the
          // loop only when the key was absent.
          payload = sendCryptoPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
              "payload", reader)
        }
        1 -> {
          eventVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventVersion",
              "eventVersion", reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // At -3 eventVersion was present and the plain constructor is used. For input such as
    // {"payload":{...}}, mask0 stays -1, and Kotlin's default-argument constructor supplies
    // eventVersion's default.
    return if (mask0 == -3) {
      SendCrypto(payload ?: throw Util.missingProperty("payload", "payload", reader),
          eventVersion)
    } else {
      // Stored in a volatile field. Two threads racing here just perform the lookup twice and
      // store equivalent constructors.
      val localConstructor: Constructor<SendCrypto> = this.constructorRef ?:
          SendCrypto::class.java.getDeclaredConstructor(SendCryptoPayload::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(payload ?: throw Util.missingProperty("payload", "payload",
          reader), eventVersion, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SendCrypto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    sendCryptoPayloadAdapter.toJson(writer, value_.payload)
    writer.name("eventVersion")
    intAdapter.toJson(writer, value_.eventVersion)
    writer.endObject()
  }
}
