/*
 * Reads and writes Asset as a JSON object keyed symbol, name, chain, decimals and address.
 * fromJson accepts the keys in any order and skips unknown ones. It throws a Moshi
 * JsonDataException, built by Util, when any of the first four is null or missing. mask0 records
 * whether address was seen: if it was, the primary constructor is called; if not, Asset's
 * defaulting constructor is used, so the data class's own default applies. That constructor is
 * found once by reflection and cached in constructorRef.
 */
package network.ramp.sdk.events.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssetJsonAdapter(moshi: Moshi) : JsonAdapter<Asset>() {
  /**
   * Index order must match the branches in fromJson: 0 symbol, 1 name, 2 chain, 3 decimals,
   * 4 address.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("symbol", "name", "chain",
      "decimals", "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "symbol")

  /**
   * Values come back boxed, so a JSON null reads as null here and is rejected on the decimals
   * branch.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "decimals")

  /**
   * Typed String? so a JSON null address is accepted, not rejected like the required strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "address")

  /**
   * Volatile so a constructor cached by one thread is seen by others; threads racing at first use
   * just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Asset>? = null

  /**
   * Capacity 27 is exactly the length of the built text.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Asset").append(')')
  }

  override fun fromJson(reader: JsonReader): Asset {
    var symbol: String? = null
    var name: String? = null
    var chain: String? = null
    var decimals: Int? = null
    var address: String? = null
    // All bits set means every parameter that has a default uses it; only bit 4, address, is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> symbol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("symbol",
            "symbol", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> chain = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chain", "chain",
            reader)
        3 -> decimals = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decimals",
            "decimals", reader)
        4 -> {
          address = nullableStringAdapter.fromJson(reader)
          // Cleared even for an explicit null, so that null is passed rather than the default.
          mask0 = mask0 and (1 shl 4).inv()
        }
      }
    }
    reader.endObject()
    // -17 has only bit 4 cleared: address was present, even if null.
    if (mask0 == -17) {
      return Asset(
        symbol = symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        chain = chain ?: throw Util.missingProperty("chain", "chain", reader),
        decimals = decimals ?: throw Util.missingProperty("decimals", "decimals", reader),
        address = address
      )
    }
    // The parameters are the five properties, then the default mask, then a marker slot that is
    // passed as null.
    val localConstructor: Constructor<Asset> = this.constructorRef ?:
        Asset::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        symbol ?: throw Util.missingProperty("symbol", "symbol", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        chain ?: throw Util.missingProperty("chain", "chain", reader),
        decimals ?: throw Util.missingProperty("decimals", "decimals", reader),
        address,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Asset?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("symbol")
    stringAdapter.toJson(writer, value_.symbol)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("chain")
    stringAdapter.toJson(writer, value_.chain)
    writer.name("decimals")
    intAdapter.toJson(writer, value_.decimals)
    writer.name("address")
    nullableStringAdapter.toJson(writer, value_.address)
    writer.endObject()
  }
}
