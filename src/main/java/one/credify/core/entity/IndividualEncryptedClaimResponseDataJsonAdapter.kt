/*
 * Reads and writes IndividualEncryptedClaimResponseData as a JSON object with one "claims" key
 * holding a string-to-string map. The map itself goes to a Moshi adapter built from a
 * parameterized Map type. fromJson requires that key and rejects a null value for it, skipping any
 * other keys, and toJson writes the single key back.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class IndividualEncryptedClaimResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualEncryptedClaimResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("claims")

    /**
     * The parameterized type keeps the String key and value types, which a plain Map class token
     * would lose.
     */
    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "claims"
        )

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("IndividualEncryptedClaimResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualEncryptedClaimResponseData {
        var claims: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    claims = mapOfStringStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claims", "claims", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This is reached only after endObject, so an input such as {} with no "claims" key fails
        // here with a missing-property error.
        return IndividualEncryptedClaimResponseData(
            claims = claims
                ?: throw Util.missingProperty("claims", "claims", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: IndividualEncryptedClaimResponseData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("claims")
        mapOfStringStringAdapter.toJson(writer, value.claims)
        writer.endObject()
    }
}
