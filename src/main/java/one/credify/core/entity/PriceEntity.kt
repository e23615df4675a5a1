package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The price of a scope: an amount and its currency.
 */
data class PriceEntity(
    @Json(name = "value") val value: Double,
    @Json(name = "currency") val currency: String
)
