/*
 * Reads and writes OpenLinkPayload as a JSON object with the string fields "linkType" and "url",
 * using one String adapter for both. fromJson keeps each field in a nullable local while it walks
 * the object and skips unknown keys. Once endObject returns, it builds the payload, and an
 * explicit null or a missing key throws. toJson writes both fields in a fixed order and refuses a
 * null payload.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OpenLinkPayloadJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OpenLinkPayload>() {
  private val options: JsonReader.Options = JsonReader.Options.of("linkType", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "linkType")

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("OpenLinkPayload").append(')') }

  override fun fromJson(reader: JsonReader): OpenLinkPayload {
    var linkType: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is linkType and 1 is url, following the order given to options; a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> linkType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("linkType",
            "linkType", reader)
        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"linkType":"x"} reaches this point and fails with a missing-property error for
    // url.
    return OpenLinkPayload(
        linkType = linkType ?: throw Util.missingProperty("linkType", "linkType", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: OpenLinkPayload?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("linkType")
    stringAdapter.toJson(writer, value_.linkType)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
