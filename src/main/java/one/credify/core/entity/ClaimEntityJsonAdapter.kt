/*
 * Converts ClaimEntity to and from JSON objects for Moshi. The constructor looks up one delegate
 * adapter per property type from the given Moshi instance. fromJson matches each key to an index
 * in options, hands the value to the matching delegate, and builds the entity only after the
 * object closes. toJson writes all twelve keys in a fixed order. Required properties are checked
 * twice: an explicit JSON null fails at once, and an absent key fails at construction.
 */
package one.credify.core.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import one.credify.core.model.ValueType

class ClaimEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ClaimEntity>() {
  /**
   * selectName returns a position in this list, so the numbered branches in fromJson must stay
   * aligned with it; for example "value_type" is index 6 and "scope" is index 11.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "scope_id",
      "main_claim_id",
      "name",
      "display_name",
      "description",
      "value_type",
      "is_active",
      "min_value",
      "max_value",
      "nested",
      "scope"
  )

  /**
   * One delegate serves all five required String properties, even though its lookup is labelled
   * "id".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Its result is stored without a null check, so a JSON null for description, min_value or
   * max_value stays null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val valueTypeAdapter: JsonAdapter<ValueType> =
      moshi.adapter(ValueType::class.java, emptySet(), "valueType")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isActive")

  /**
   * Elements decode with Moshi's default Object handling, so they come back as maps, lists,
   * strings, doubles, booleans or null rather than typed values.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
      "nested")

  private val nullableScopeEntityAdapter: JsonAdapter<ScopeEntity?> =
      moshi.adapter(ScopeEntity::class.java, emptySet(), "scope")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ClaimEntity").append(')')
    }

  /**
   * Values go into nullable locals first because keys may arrive in any order; a repeated key
   * simply overwrites, so its last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): ClaimEntity {
    var id: String? = null
    var scopeId: String? = null
    var mainClaimId: String? = null
    var name: String? = null
    var displayName: String? = null
    var description: String? = null
    var valueType: ValueType? = null
    var isActive: Boolean? = null
    var minValue: String? = null
    var maxValue: String? = null
    var nested: List<Any>? = null
    var scope: ScopeEntity? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would land on the
          // unread value.
          reader.skipValue()
        }
        // A JSON null for a required key throws JsonDataException naming both the property and the
        // JSON key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> scopeId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("scopeId", "scope_id", reader)
        2 -> mainClaimId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("mainClaimId", "main_claim_id", reader)
        3 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        4 -> displayName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("displayName", "display_name", reader)
        5 -> description = nullableStringAdapter.fromJson(reader)
        6 -> valueType = valueTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("valueType", "value_type", reader)
        7 -> isActive = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("isActive", "is_active", reader)
        8 -> minValue = nullableStringAdapter.fromJson(reader)
        9 -> maxValue = nullableStringAdapter.fromJson(reader)
        10 -> nested = nullableListOfAnyAdapter.fromJson(reader)
        11 -> scope = nullableScopeEntityAdapter.fromJson(reader)
        else -> { }
      }
    }
    reader.endObject()
    // Any required local still null here means its key never appeared. Arguments are checked in
    // the order written, so {"id":"a"} alone fails on scopeId first.
    return ClaimEntity(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        scopeId = scopeId ?: throw Util.missingProperty("scopeId", "scope_id", reader),
        mainClaimId = mainClaimId ?: throw Util.missingProperty("mainClaimId", "main_claim_id",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        displayName = displayName ?: throw Util.missingProperty("displayName", "display_name",
            reader),
        description = description,
        valueType = valueType ?: throw Util.missingProperty("valueType", "value_type", reader),
        isActive = isActive ?: throw Util.missingProperty("isActive", "is_active", reader),
        minValue = minValue,
        maxValue = maxValue,
        nested = nested,
        scope = scope,
    )
  }

  override fun toJson(writer: JsonWriter, value: ClaimEntity?) {
    // The adapter itself rejects a null entity; a nullSafe() wrapper has to handle null before
    // reaching here.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written even when their value is null; whether those null entries appear in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("scope_id")
    stringAdapter.toJson(writer, value.scopeId)
    writer.name("main_claim_id")
    stringAdapter.toJson(writer, value.mainClaimId)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("display_name")
    stringAdapter.toJson(writer, value.displayName)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value.description)
    writer.name("value_type")
    valueTypeAdapter.toJson(writer, value.valueType)
    writer.name("is_active")
    booleanAdapter.toJson(writer, value.isActive)
    writer.name("min_value")
    nullableStringAdapter.toJson(writer, value.minValue)
    writer.name("max_value")
    nullableStringAdapter.toJson(writer, value.maxValue)
    writer.name("nested")
    nullableListOfAnyAdapter.toJson(writer, value.nested)
    writer.name("scope")
    nullableScopeEntityAdapter.toJson(writer, value.scope)
    writer.endObject()
  }
}
