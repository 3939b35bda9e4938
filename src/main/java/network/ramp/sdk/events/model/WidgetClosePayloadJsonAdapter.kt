/*
 * Converts WidgetClosePayload to and from a JSON object through Moshi. fromJson accepts fields in
 * any order, skips unknown names and records in a bit mask which optional texts appeared, then
 * picks a constructor from that mask. toJson writes all four names. showAlert must be present and
 * non-null when reading.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WidgetClosePayloadJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetClosePayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "showAlert",
      "descriptionText",
      "acceptText",
      "rejectText",
  )

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showAlert")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "descriptionText")

  /**
   * Default-argument constructor, looked up by reflection the first time it is needed and reused
   * afterwards; two racing threads would both store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<WidgetClosePayload>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("WidgetClosePayload").append(')') }

  override fun fromJson(reader: JsonReader): WidgetClosePayload {
    var showAlert: Boolean? = null
    var descriptionText: String? = null
    var acceptText: String? = null
    var rejectText: String? = null
    // Starts with every bit set; reading descriptionText, acceptText or rejectText clears bit 1, 2
    // or 3, so a bit still set marks a parameter that should take its default. Bit 0 is never
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for showAlert throws here, while an absent key is reported only after the
        // loop.
        0 -> showAlert = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("showAlert", "showAlert", reader)
        1 -> {
          descriptionText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          acceptText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rejectText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Matches only when all three texts were read, that is -1 with bits 1 to 3 cleared, so the
    // primary constructor can be called directly.
    return if (mask0 == 0xfffffff1.toInt()) {
      WidgetClosePayload(
        showAlert = showAlert ?: throw Util.missingProperty("showAlert", "showAlert",
            reader),
        descriptionText = descriptionText,
        acceptText = acceptText,
        rejectText = rejectText
      )
    } else {
      // Example: showAlert and acceptText alone give mask 0xfffffffb, leaving bits 1 and 3 set so
      // descriptionText and rejectText take their defaults; the trailing null fills the marker
      // parameter.
      val localConstructor = constructorRef ?:
          WidgetClosePayload::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
        showAlert ?: throw Util.missingProperty("showAlert", "showAlert", reader),
        descriptionText,
        acceptText,
        rejectText,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetClosePayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showAlert")
    booleanAdapter.toJson(writer, value_.showAlert)
    writer.name("descriptionText")
    nullableStringAdapter.toJson(writer, value_.descriptionText)
    writer.name("acceptText")
    nullableStringAdapter.toJson(writer, value_.acceptText)
    writer.name("rejectText")
    nullableStringAdapter.toJson(writer, value_.rejectText)
    writer.endObject()
  }
}
