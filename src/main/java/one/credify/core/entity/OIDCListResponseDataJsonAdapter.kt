/*
 * Converts JSON objects to and from OIDCListResponseData, mapping total_count and has_next onto
 * totalCount and hasNext. fromJson requires page and limit, accepts null or absent values for the
 * other three keys, and skips unknown keys. The applications list is read and written through the
 * adapter this Moshi instance supplies for List<OIDCApplicationEntity>, so each element goes
 * through the element adapter that Moshi resolves.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OIDCListResponseDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OIDCListResponseData>() {
    /**
     * The key order sets the when indices in fromJson, from "page" at 0 to "applications" at 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page", "limit", "total_count", "has_next", "applications")

    /**
     * This adapter is for the primitive int type and is used for the required fields page and
     * limit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "page")

    /**
     * Int::class.javaObjectType asks for the boxed Integer adapter so that total_count may be
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "totalCount")

    /**
     * The boxed Boolean type lets has_next be null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "hasNext")

    /**
     * The parameterized List type makes Moshi resolve a list adapter whose elements are
     * OIDCApplicationEntity.
     */
    private val nullableListOfOIDCApplicationEntityAdapter:
            JsonAdapter<List<OIDCApplicationEntity>?> =
                    moshi.adapter(Types.newParameterizedType(List::class.java, OIDCApplicationEntity::class.java), emptySet(), "applications")

    override fun fromJson(reader: JsonReader): OIDCListResponseData {
        // The locals are nullable even for Int fields, so "never seen" can be told apart from a
        // real 0.
        var page: Int? = null
        var limit: Int? = null
        var totalCount: Int? = null
        var hasNext: Boolean? = null
        var applications: List<OIDCApplicationEntity>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for page fails at once, while an absent page is caught only
                    // after the loop.
                    page = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("page", "page", reader)
                }
                1 -> {
                    limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit", reader)
                }
                2 -> {
                    // Null or missing total_count both leave totalCount null.
                    totalCount = nullableIntAdapter.fromJson(reader)
                }
                3 -> {
                    hasNext = nullableBooleanAdapter.fromJson(reader)
                }
                4 -> {
                    applications = nullableListOfOIDCApplicationEntityAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is dropped with its whole value, so extra fields from the
                    // server do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only page and limit can fail here. For example, {"page":1} throws a missing-property
        // error for limit.
        return OIDCListResponseData(
                page = page ?: throw Util.missingProperty("page","page",reader),
                limit = limit ?: throw Util.missingProperty("limit","limit",reader),
                totalCount = totalCount,
                hasNext = hasNext,
                applications = applications
        )
    }

    override fun toJson(writer: JsonWriter, value: OIDCListResponseData?) {
        // A null value is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value.page)

        writer.name("limit")
        intAdapter.toJson(writer, value.limit)

        writer.name("total_count")
        nullableIntAdapter.toJson(writer, value.totalCount)

        writer.name("has_next")
        nullableBooleanAdapter.toJson(writer, value.hasNext)

        // A null list is handed to the list adapter as it is.
        writer.name("applications")
        nullableListOfOIDCApplicationEntityAdapter.toJson(writer, value.applications)

        writer.endObject()
    }

    /**
     * The 42 is only an initial capacity hint for the builder.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("OIDCListResponseData").append(')')
    }

}
