package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of authorizing a connected application with the scopes approved.
 */
data class AuthorizeAppRequest(
    @Json(name = "challenge") val challenge: String,
    @Json(name = "consent_challenge") val consentChallenge: String?,
    @Json(name = "approved_scopes") val approvedScopes: Map<String, Map<String, Any>>,
    @Json(name = "approval_token") val approvalToken: String
)
