/*
 * Converts ScopeEntity to and from JSON with Moshi, passing each field to a per-type adapter
 * created once in the constructor. fromJson reads keys in any order into local nullable slots and
 * skips unknown keys. It then builds the entity, throwing when a required key is absent or null.
 * toJson writes all nine keys in a fixed order, and the key names in options must stay aligned
 * with the index cases in fromJson.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ScopeEntityJsonAdapter(moshi: Moshi) : JsonAdapter<ScopeEntity>() {

    /**
     * The position of each name here is the value selectName returns, so this order must match
     * branches 0 to 8 in fromJson. Reordering it would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "display_name",
        "description",
        "priceEntity",
        "is_onetime_charge",
        "claims",
        "created_at",
        "updated_at"
    )

    /**
     * Shared by id, name and display_name; the non-null check for these required fields is done at
     * each call site in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Same String type as stringAdapter, declared nullable so fromJson can keep a JSON null for
     * description, created_at and updated_at.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val nullablePriceEntityAdapter: JsonAdapter<PriceEntity?> =
        moshi.adapter(PriceEntity::class.java, emptySet(), "priceEntity")

    /**
     * Uses the primitive boolean type, whose adapter itself throws on a JSON null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isOneTimeCharge")

    /**
     * Built from a parameterized List<ClaimEntity> type so the element type is known when each
     * claim is decoded.
     */
    private val listOfClaimEntityAdapter: JsonAdapter<List<ClaimEntity>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ClaimEntity::class.java),
            emptySet(),
            "claims"
        )

    override fun fromJson(reader: JsonReader): ScopeEntity {

        // For required fields, a slot still null after the loop means the key never appeared,
        // because a JSON null throws inside the loop.
        var id: String? = null
        var name: String? = null
        var displayName: String? = null
        var description: String? = null
        var priceEntity: PriceEntity? = null
        var isOneTimeCharge: Boolean? = null
        var claims: List<ClaimEntity>? = null
        var createdAt: String? = null
        var updatedAt: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // An unlisted key gives -1; a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {

                // A JSON null throws unexpectedNull at once, which is distinct from the
                // missingProperty thrown later when the key is absent.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)

                2 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "displayName",
                        "display_name",
                        reader
                    )

                3 -> description = nullableStringAdapter.fromJson(reader)

                4 -> priceEntity = nullablePriceEntityAdapter.fromJson(reader)

                5 -> isOneTimeCharge = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "isOneTimeCharge",
                        "is_onetime_charge",
                        reader
                    )

                6 -> claims = listOfClaimEntityAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("claims", "claims", reader)

                7 -> createdAt = nullableStringAdapter.fromJson(reader)

                8 -> updatedAt = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Both the name and the value are consumed, so the next hasNext call lands on
                    // the following key instead of on the skipped value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Closes this object so the reader is left past it for any enclosing adapter.
        reader.endObject()

        // Example: {"id":"a","name":"n","display_name":"d","is_onetime_charge":false} fails here
        // with missingProperty for claims, because the checks run id, name, displayName,
        // isOneTimeCharge, then claims.
        return ScopeEntity(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            displayName = displayName ?: throw Util.missingProperty(
                "displayName",
                "display_name",
                reader
            ),
            description = description,
            priceEntity = priceEntity,
            isOneTimeCharge = isOneTimeCharge ?: throw Util.missingProperty(
                "isOneTimeCharge",
                "is_onetime_charge",
                reader
            ),
            claims = claims ?: throw Util.missingProperty("claims", "claims", reader),
            createdAt = createdAt,
            updatedAt = updatedAt
        )
    }

    /**
     * Names every key even when its value is null; whether a null optional field then appears in
     * the output depends on the writer's null setting.
     */
    override fun toJson(writer: JsonWriter, value: ScopeEntity?) {
        if (value == null) {
            throw NullPointerException(
                "value was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        // Written as priceEntity rather than in snake_case, matching the options list so a round
        // trip keeps the price.
        writer.name("priceEntity")
        nullablePriceEntityAdapter.toJson(writer, value.priceEntity)

        writer.name("is_onetime_charge")
        booleanAdapter.toJson(writer, value.isOneTimeCharge)

        writer.name("claims")
        listOfClaimEntityAdapter.toJson(writer, value.claims)

        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)

        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ScopeEntity)"
    }
}
