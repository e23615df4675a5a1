package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The consumer (the organisation) behind an offer's campaign, with the scopes it requires.
 */
data class OfferConsumerEntity(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "description") val description: String,
    @Json(name = "logo_url") val logoUrl: String,
    @Json(name = "app_url") val appUrl: String,
    @Json(name = "category") val category: String,
    @Json(name = "scopes") val scopeNameList: List<String>
)
