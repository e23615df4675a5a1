package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of approving or rejecting claims a provider wants to attach.
 */
data class ApproveAttachingClaimRequest(
    @Json(name = "approved") val approved: Boolean,
    @Json(name = "claims") val claims: Map<String, Any>
)
