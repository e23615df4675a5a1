package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of a ConnectPartnerResponse: the partner's scope name and the values it holds.
 */
data class ConnectPartnerResponseData(
    @Json(name = "scope_name") val scopeName: String,
    @Json(name = "value") val value: Map<String, Any>
)
