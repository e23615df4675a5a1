/*
 * Converts NameEntity to and from JSON objects with four snake_case keys, handing each value to a
 * String, nullable String or Boolean adapter taken from the Moshi instance. While reading, it
 * records which optional keys appeared in a bitmask. It then builds the object through a defaults
 * constructor that is looked up by reflection and cached after the first read. Writing emits all
 * four keys in a fixed order.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [NameEntity]
 */
class NameEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NameEntity>() {
    /**
     * The key order sets the indices selectName returns below: 0 first_name, 1 last_name, 2
     * middle_name, 3 verified.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name",
            "middle_name", "verified")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "firstName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "middleName")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "verified")

    /**
     * It is volatile so one thread's lookup is seen by others, though concurrent first reads may
     * each look it up.
     */
    @Volatile
    private var constructorRef: Constructor<NameEntity>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("NameEntity").append(')')
    }

    override fun fromJson(reader: JsonReader): NameEntity {
        var firstName: String? = null
        var lastName: String? = null
        var middleName: String? = null
        var verified: Boolean? = false
        // With every bit set, each defaulted parameter takes its default. Reading middle_name
        // clears bit 2 and reading verified clears bit 3, so with both present the mask ends as
        // 0xfffffff3, which is -13.
        var mask0 = -1
        var localConstructor: Constructor<NameEntity>? = constructorRef
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null here throws at once, while a missing first_name is reported
                // only after the loop.
                0 -> {
                    // firstName
                    firstName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                }
                1 -> {
                    // lastName
                    lastName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                }
                2 -> {
                    // middleName
                    middleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // verified
                    verified = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("verified", "verified", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Reflection runs only when no constructor is cached; the signature is the four field
        // types, the Int mask and the marker.
        if (localConstructor == null) {
            localConstructor = NameEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // A missing required name throws missingProperty. An absent middle_name or verified leaves
        // its mask bit set, so the placeholder null or false is replaced by the declared default.
        return localConstructor.newInstance(
                firstName ?: throw Util.missingProperty("firstName", "first_name", reader),
                lastName ?: throw Util.missingProperty("lastName", "last_name", reader),
                middleName,
                verified,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: NameEntity?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.name("middle_name")
        nullableStringAdapter.toJson(writer, value.middleName)
        writer.name("verified")
        booleanAdapter.toJson(writer, value.verified)
        writer.endObject()
    }
}
