package one.credify.sdk.core.model

import java.io.Serializable

/**
 * A scope (a named group of claims) that an offer asks the user to share.
 */
class OfferScope(
    val id: String,
    val name: String,
    val displayName: String,
    val description: String?,
    val price: Double?,
    val isOneTimeCharge: Boolean,
    val unit: String,
    val claims: List<OfferClaim>,
    val createdAt: String?,
    val updatedAt: String?
) : Serializable {
    /**
     * Fixed when constructed, so it follows the name passed in; any name outside this list counts
     * as custom.
     */
    val isCustom: Boolean =
        !listOf(
            "openid", "offline", "offline_access", "profile",
            "phone", "email", "address", "blockchain_id",
            "finscore", "ekyc"
        ).contains(name)

    /**
     * A copy of this scope holding the given claims instead.
     */
    fun cloneWith(claims: List<OfferClaim>): OfferScope {
        // Every other field is passed through, so isCustom comes out the same; the given claims
        // list is used as is, not copied.
        return OfferScope(
            id, name, displayName,
            description, price, isOneTimeCharge,
            unit, claims, createdAt, updatedAt
        )
    }
}
