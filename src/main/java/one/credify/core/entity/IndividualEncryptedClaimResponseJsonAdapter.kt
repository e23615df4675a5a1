/*
 * Maps IndividualEncryptedClaimResponse to a JSON object with a nested "data" object and a
 * "success" boolean, passing the first key to the data adapter. "data" is read without a null
 * check and may be absent. "success" is assigned only after construction, so a missing key leaves
 * the value the object already had.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IndividualEncryptedClaimResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IndividualEncryptedClaimResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "success")

    private val individualEncryptedClaimResponseDataAdapter: JsonAdapter<IndividualEncryptedClaimResponseData> =
        moshi.adapter(
            IndividualEncryptedClaimResponseData::class.java, emptySet(),
            "data"
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "success")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("IndividualEncryptedClaimResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): IndividualEncryptedClaimResponse {
        var data: IndividualEncryptedClaimResponseData? = null
        var success: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    data = individualEncryptedClaimResponseDataAdapter.fromJson(reader)
                1 ->
                    success = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("success", "success", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndividualEncryptedClaimResponse(
            data = data
        ).apply {
            // The elvis operator keeps the constructor-set value when the key was absent. For
            // example, {"data":{...}} keeps the existing success, while {"success":false}
            // overwrites it with false.
            this.success = success ?: this.success
        }
    }

    override fun toJson(writer: JsonWriter, value: IndividualEncryptedClaimResponse?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("data")
        individualEncryptedClaimResponseDataAdapter.toJson(writer, value.data)
        writer.name("success")
        booleanAdapter.toJson(writer, value.success)
        writer.endObject()
    }
}
