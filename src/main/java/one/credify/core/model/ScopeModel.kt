/*
 * Serializable scope description whose standard or custom status is decided by matching its name
 * against fixed name lists.
 */
package one.credify.core.model

import java.io.Serializable

data class ScopeModel(
    val id: String,
    val name: String,
    val displayName: String,
    val description: String?,
    val price: Double? = 0.0,
    val isOneTimeCharge: Boolean,
    val unit: String,
    val claims: List<ClaimModel>,
    val createdAt: String?,
    val updatedAt: String?
) : Serializable {
    var providerLogoUrl: String? = ""
    /**
     * True for any name outside this list; the match is exact and case-sensitive.
     */
    val isCustom: Boolean =
        !listOf(
            "openid", "offline", "offline_access", "profile",
            "phone", "email", "address", "blockchain_id",
            "finscore", "ekyc"
        ).contains(name)

    var key: String = ""

    fun isPassive(): Boolean {
        return listOf("finscore", "blockchain_id", "ekyc").contains(name)
    }

    /**
     * The body properties providerLogoUrl and key are not passed on, so the copy starts both as
     * empty; they also take no part in data-class equality.
     */
    fun cloneWith(claimList: List<ClaimModel>): ScopeModel {
        return ScopeModel(
            id, name, displayName,
            description, price, isOneTimeCharge,
            unit, claimList, createdAt, updatedAt
        )
    }
}
