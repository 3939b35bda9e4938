/*
 * Converts OpenLink to and from a JSON object that has a single "payload" key, handing the nested
 * object to an OpenLinkPayload adapter supplied by the Moshi instance. Reading skips any other key
 * and fails if payload is null or absent. Writing rejects a null OpenLink.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OpenLinkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenLink>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payload")

  private val openLinkPayloadAdapter: JsonAdapter<OpenLinkPayload> =
      moshi.adapter(OpenLinkPayload::class.java, emptySet(), "payload")

  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("OpenLink").append(')') }

  override fun fromJson(reader: JsonReader): OpenLink {
    var payload: OpenLinkPayload? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching name in options, or -1 for any other key; if
      // payload appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> payload = openLinkPayloadAdapter.fromJson(reader) ?: throw Util.unexpectedNull("payload",
            "payload", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The object has been fully read by this point, so an absent payload is reported only here.
    return OpenLink(
        payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenLink?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payload")
    openLinkPayloadAdapter.toJson(writer, value_.payload)
    writer.endObject()
  }
}
