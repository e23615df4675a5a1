/*
 * Converts GetAttachedCustomClaimResponseData to and from a JSON object whose "providers" and
 * "claims" keys each hold a list. Each list goes to a Moshi adapter for its element type, and
 * those adapters are looked up once in the constructor. fromJson collects both values into
 * nullable locals while walking the object and builds the result only after endObject. Both keys
 * are therefore required, neither may be JSON null, and unknown keys are skipped.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetAttachedCustomClaimResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetAttachedCustomClaimResponseData>() {
    /**
     * Positions matter: selectName returns 0 for "providers" and 1 for "claims", matching the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("providers", "claims")

    private val listOfProviderEntityAdapter: JsonAdapter<List<ProviderEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProviderEntity::class.java),
            emptySet(), "providerList"
        )

    private val listOfAttachedClaimEntityAdapter: JsonAdapter<List<AttachedClaimEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AttachedClaimEntity::class.java),
            emptySet(), "claimsList"
        )

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("GetAttachedCustomClaimResponseData").append(')')
    }

    override fun fromJson(reader: JsonReader): GetAttachedCustomClaimResponseData {
        var providerList: List<ProviderEntity>? = null
        var claimsList: List<AttachedClaimEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 ->
                    providerList = listOfProviderEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerList", "providers", reader)
                1 ->
                    claimsList = listOfAttachedClaimEntityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("claimsList", "claims", reader)
                -1 -> {
                    // An unknown key needs both calls, because skipping only the name would leave
                    // its value where the loop expects the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetAttachedCustomClaimResponseData(
            providerList = providerList
                ?: throw Util.missingProperty("providerList", "providers", reader),
            claimsList = claimsList
                ?: throw Util.missingProperty("claimsList", "claims", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GetAttachedCustomClaimResponseData?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("providers")
        listOfProviderEntityAdapter.toJson(writer, value.providerList)
        writer.name("claims")
        listOfAttachedClaimEntityAdapter.toJson(writer, value.claimsList)
        writer.endObject()
    }
}
