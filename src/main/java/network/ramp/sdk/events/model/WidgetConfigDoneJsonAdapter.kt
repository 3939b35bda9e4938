/*
 * Converts WidgetConfigDone to and from a JSON object that holds only payload; the event type
 * given to Event is neither read nor written here. Unknown names are skipped, and an absent
 * payload and a null payload both give null.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class WidgetConfigDoneJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetConfigDone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "payload")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("WidgetConfigDone").append(')') }

  override fun fromJson(reader: JsonReader): WidgetConfigDone {
    var payload: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> payload = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return WidgetConfigDone(
        payload = payload
    )
  }

  /**
   * A null event cannot be written; wrap the adapter in nullSafe to allow it. The payload name is
   * always written, so a null value is kept or dropped according to the writer's null setting.
   */
  override fun toJson(writer: JsonWriter, value_: WidgetConfigDone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    nullableStringAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
