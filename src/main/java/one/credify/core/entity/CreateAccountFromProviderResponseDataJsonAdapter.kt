/*
 * Converts CreateAccountFromProviderResponseData to and from a JSON object whose only required key
 * is "id". Reading checks each name against a fixed options table and keeps the string value. It
 * skips any other key and builds the object only after the closing brace. Writing emits that one
 * key.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateAccountFromProviderResponseDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CreateAccountFromProviderResponseData>() {

    /**
     * Index 0 here is what selectName returns for "id", and the when branch in fromJson depends on
     * that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    override fun toString(): String =			buildString(59) {
    append("GeneratedJsonAdapter(").append("CreateAccountFromProviderResponseData")
      .append(')')
  }

    override fun fromJson(reader: JsonReader): CreateAccountFromProviderResponseData {

        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id fails here at once rather than counting as
                    // absent; if id appears twice, the last value wins.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // id is still null here only when the key never appeared, e.g. {} or {"other":1}, and that
        // fails as a missing property.
        return CreateAccountFromProviderResponseData(
                id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateAccountFromProviderResponseData?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
