/*
 * Reads and writes NameRequest as a JSON object with first_name, last_name and middle_name, using
 * one nullable String adapter for all three. Unknown keys are skipped. Because every field accepts
 * null, a missing or null name just leaves that field null. Writing always emits the three keys in
 * the same order.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * [JsonAdapter] for [NameRequest]
 */
class NameRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NameRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
            "middle_name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("NameRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): NameRequest {
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the option order: 0 first_name, 1 last_name, 2 middle_name. A
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> firstName = nullableStringAdapter.fromJson(reader)
                1 -> lastName = nullableStringAdapter.fromJson(reader)
                2 -> middleName = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return NameRequest(
                firstName = firstName,
                lastName = lastName,
                middleName = middleName
        )
    }

    /**
     * Null names pass through the nullable adapter, but a null NameRequest itself throws unless
     * the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: NameRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        nullableStringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        nullableStringAdapter.toJson(writer, value.lastName)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value.middleName)
        writer.endObject()
    }
}
