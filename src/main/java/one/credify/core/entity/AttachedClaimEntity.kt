package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.model.ValueType

/**
 * A claim that a provider attached to the user: its scope, name, value type and value (as the
 * JSON gives it).
 */
data class AttachedClaimEntity(
    @Json(name = "scope_name") val scopeName: String,
    @Json(name = "claim_name") val claimName: String,
    @Json(name = "value_type") val valueType: ValueType,
    @Json(name = "value") val value: Any?
)
