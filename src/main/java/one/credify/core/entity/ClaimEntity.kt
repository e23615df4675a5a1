/*
 * Holds one claim record as exchanged in JSON. The @Json names map snake_case keys onto camelCase
 * properties. Non-null properties must be present and non-null when decoding, while nullable ones
 * may be absent or null.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import one.credify.core.model.ValueType

/**
 * generateAdapter = true pairs this class with ClaimEntityJsonAdapter, which applies the
 * required-versus-optional split declared by the property types below.
 */
@JsonClass(generateAdapter = true)
data class ClaimEntity(

    val id: String,
    @Json(name = "scope_id")
    val scopeId: String,
    @Json(name = "main_claim_id")
    val mainClaimId: String,
    val name: String,
    @Json(name = "display_name")
    val displayName: String,
    val description: String?,
    @Json(name = "value_type")
    val valueType: ValueType,
    @Json(name = "is_active")
    val isActive: Boolean,
    @Json(name = "min_value")
    val minValue: String?,
    @Json(name = "max_value")
    val maxValue: String?,
    val nested: List<Any>?,
    @Json(name = "scope")
    val scope: ScopeEntity?
)
