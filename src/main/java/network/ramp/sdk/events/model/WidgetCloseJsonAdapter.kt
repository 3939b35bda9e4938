/*
 * Converts a WidgetClose to and from a JSON object whose only recognized key is payload, handing
 * that value to a nullable WidgetClosePayload adapter from Moshi. Every other key, including any
 * event type field, is skipped when reading, and toJson writes only payload. A mask records
 * whether payload was present. When it was not, the class default applies through a defaults
 * constructor found by reflection and cached in constructorRef.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WidgetCloseJsonAdapter(moshi: Moshi) : JsonAdapter<WidgetClose>() {

  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val nullableWidgetClosePayloadAdapter: JsonAdapter<WidgetClosePayload?> =
      moshi.adapter(WidgetClosePayload::class.java, emptySet(), "payload")

  @Volatile
  private var constructorRef: Constructor<WidgetClose>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WidgetClose").append(')')
  }

  override fun fromJson(reader: JsonReader): WidgetClose {
    var payload: WidgetClosePayload? = null
    // Bit 0 stands for payload and stays set when the key is absent.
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
          // An explicit JSON null is accepted here and still counts as present.
          payload = nullableWidgetClosePayloadAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
      }
    }
    reader.endObject()
    // -2 means payload was seen, even as null. Otherwise the mask of -1 lets the defaults
    // constructor apply the declared default of null.
    if (mask0 == (0xfffffffe).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return WidgetClose(
        payload = payload
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    @Suppress("DEPRECATION")
    val localConstructor: Constructor<WidgetClose> = this.constructorRef ?:
        WidgetClose::class.java.getDeclaredConstructor(WidgetClosePayload::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    return localConstructor.newInstance(
        payload,
        mask0,
        null
    )
  }

  /**
   * Payload is written even when null, through the nullable adapter; only a null WidgetClose
   * itself is rejected.
   */
  override fun toJson(writer: JsonWriter, value: WidgetClose?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    nullableWidgetClosePayloadAdapter.toJson(writer, value.payload)
    writer.endObject()
  }
}
