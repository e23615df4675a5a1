/*
 * Reads and writes EvaluateRequest as a JSON object with the keys offer_code, custom_scope_names
 * and passive_claim_values. Each key maps by its position in the options table to a delegate
 * adapter taken from the Moshi instance at construction. fromJson gathers values into local
 * nullables and skips unknown keys. Only after endObject does it check that offer_code was seen.
 * toJson writes all three keys, passing null optional values to their delegates.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EvaluateRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EvaluateRequest>() {

    /**
     * Order matters: selectName returns 0, 1 or 2 by position here, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offer_code",
        "custom_scope_names",
        "passive_claim_values"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "offerCode")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "customScopeNames")

    /**
     * Delegate for a map of maps, e.g. {"a":{"b":1}}; inner values are typed Any, so Moshi decides
     * their concrete types.
     */
    private val nullableMapOfStringMapOfStringAnyAdapter:
            JsonAdapter<Map<String, Map<String, Any>>?> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)), emptySet(), "passiveClaimValues")

    override fun toString(): String =			buildString(37) {
    append("GeneratedJsonAdapter(").append("EvaluateRequest").append(')')
  }

    override fun fromJson(reader: JsonReader): EvaluateRequest {

        var offerCode: String? = null
        var customScopeNames: List<String>? = null
        var passiveClaimValues: Map<String, Map<String, Any>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Unlike the two optional fields, an explicit null offer_code throws
                    // immediately.
                    offerCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerCode",
                            "offer_code", reader)
                }
                1 -> {
                    // An explicit null and an absent key both leave this null.
                    customScopeNames = nullableListOfStringAdapter.fromJson(reader)
                }
                2 -> {
                    passiveClaimValues = nullableMapOfStringMapOfStringAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When offer_code is absent from the input, e.g. {"custom_scope_names":[]}, construction
        // fails here as a missing property.
        return EvaluateRequest(
                offerCode ?: throw Util.missingProperty("offerCode", "offer_code", reader),
                customScopeNames,
                passiveClaimValues
        )
    }

    override fun toJson(writer: JsonWriter, value: EvaluateRequest?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offer_code")
        stringAdapter.toJson(writer, value.offerCode)
        // The name is written even when the value is null; whether the null pair reaches the
        // output depends on the writer's serializeNulls setting.
        writer.name("custom_scope_names")
        nullableListOfStringAdapter.toJson(writer, value.customScopeNames)
        writer.name("passive_claim_values")
        nullableMapOfStringMapOfStringAnyAdapter.toJson(writer, value.passiveClaimValues)
        writer.endObject()
    }
}
