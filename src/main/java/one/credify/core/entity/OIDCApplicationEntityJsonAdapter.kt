/*
 * Converts JSON objects to and from OIDCApplicationEntity values, mapping the keys logo_url and
 * app_url onto the logoUri and appUrl properties. fromJson reads each known key into a local
 * variable, skips any other key, and then builds the entity. toJson writes all five keys in a
 * fixed order. Both methods use the same delegate adapters, which are created once in the
 * constructor.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OIDCApplicationEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OIDCApplicationEntity>() {
    /**
     * The index of each key here is the number matched by the when branches in fromJson, with "id"
     * at 0 and "scopes" at 4, so adding or reordering keys also means changing those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "logo_url",
            "app_url", "scopes")

    /**
     * This one non-null String adapter reads and writes id, name, logo_url and app_url.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Only scopes is typed nullable, so it is the one field that may be JSON null or absent.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "scopes")


    override fun fromJson(reader: JsonReader): OIDCApplicationEntity {
        // Each local starts as null, so a required field still null after the loop means its key
        // never appeared.
        var id: String? = null
        var name: String? = null
        var logoUri: String? = null
        var appUrl: String? = null
        var scopes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails at once through
                    // Util.unexpectedNull, before the rest of the object is read.
                    id = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("id","id",reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name","name",reader)
                }
                2 -> {
                    logoUri = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("logoUri","logo_url",reader)
                }
                3 -> {
                    appUrl = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("appUrl","app_url",reader)
                }
                4 -> {
                    // A null value or a missing key both leave scopes null, with no error.
                    scopes = nullableListOfStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value drops an unrecognized key together with
                    // any nested content.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required key absent from the input fails here. For example, {"id":"a","name":"b"}
        // passes id and name but throws on logoUri.
        return OIDCApplicationEntity(
                id = id ?: throw Util.missingProperty("id","id",reader),
                name = name ?: throw Util.missingProperty("name","name",reader),
                logoUri = logoUri ?: throw Util.missingProperty("logoUri","logo_url",reader),
                appUrl = appUrl ?: throw Util.missingProperty("appUrl","app_url",reader),
                scopes = scopes
        )
    }


    override fun toJson(writer: JsonWriter, value: OIDCApplicationEntity?) {
        // A null entity is rejected instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("logo_url")
        stringAdapter.toJson(writer, value.logoUri)

        writer.name("app_url")
        stringAdapter.toJson(writer, value.appUrl)

        writer.name("scopes")
        nullableListOfStringAdapter.toJson(writer, value.scopes)

        writer.endObject()
    }

    /**
     * The 43 is only the starting capacity of the builder and does not limit the text.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("OIDCApplicationEntity").append(')')
    }

}
