/*
 * Converts a SendCryptoResult to and from a JSON object with the keys payload and eventVersion.
 * The nested payload goes through a SendCryptoResultPayload adapter and the number through an Int
 * adapter, both taken from the given Moshi. When reading, a bitmask records which parameter with a
 * default was seen. The code then calls the constructor directly, or, when eventVersion is absent,
 * uses a defaults constructor found by reflection and cached. Writing emits both keys in a fixed
 * order and rejects a null value.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SendCryptoResultJsonAdapter(moshi: Moshi) : JsonAdapter<SendCryptoResult>() {
  /**
   * Positions here are the selectName results: payload is 0 and eventVersion is 1; any other key
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("payload", "eventVersion")

  private val sendCryptoResultPayloadAdapter: JsonAdapter<SendCryptoResultPayload> =
      moshi.adapter(SendCryptoResultPayload::class.java, emptySet(), "payload")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "eventVersion")

  @Volatile
  private var constructorRef: Constructor<SendCryptoResult>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SendCryptoResult").append(')')
  }

  override fun fromJson(reader: JsonReader): SendCryptoResult {
    var payload: SendCryptoResultPayload? = null
    var eventVersion: Int = 0
    // Bit 1 stands for eventVersion, and a set bit asks the defaults constructor to use that
    // parameter's default; payload gets no bit because a missing payload throws instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for payload is rejected here, just as a missing payload key is rejected
        // after the loop.
        0 -> payload = sendCryptoResultPayloadAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("payload", "payload", reader)
        1 -> {
          eventVersion = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventVersion",
              "eventVersion", reader)
          // Clears bit 1: -1 becomes -3, the value compared after the loop.
          mask0 = mask0 and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // -3 means eventVersion was read; if it stays -1, the defaults constructor gets mask -1 and
    // supplies eventVersion itself, ignoring the 0 passed.
    if (mask0 == (0xfffffffd).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SendCryptoResult(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader),
        eventVersion = eventVersion
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<SendCryptoResult> = this.constructorRef ?:
        SendCryptoResult::class.java.getDeclaredConstructor(SendCryptoResultPayload::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        payload ?: throw Util.missingProperty("payload", "payload", reader),
        eventVersion,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: SendCryptoResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    sendCryptoResultPayloadAdapter.toJson(writer, value.payload)
    writer.name("eventVersion")
    intAdapter.toJson(writer, value.eventVersion)
    writer.endObject()
  }
}
