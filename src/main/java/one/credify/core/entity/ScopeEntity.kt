/*
 * Holds one scope record decoded from JSON, with snake_case keys mapped by annotations and price
 * and unit derived from the optional priceEntity.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ScopeEntity(
    val id: String,
    val name: String,
    @Json(name = "display_name") val displayName: String,
    val description: String?,
    val priceEntity: PriceEntity?,
    @Json(name = "is_onetime_charge") val isOneTimeCharge: Boolean,
    val claims: List<ClaimEntity>,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String?
) {
    /**
     * Reads through the nullable priceEntity, so a scope without a price reports 0.0 instead of
     * null.
     */
    val price: Double
        get() = priceEntity?.value ?: 0.0
    val unit: String
        get() = priceEntity?.currency ?: ""
}
