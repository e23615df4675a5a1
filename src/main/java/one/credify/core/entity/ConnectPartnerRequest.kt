package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of connecting a partner (provider) with the user's profile.
 */
data class ConnectPartnerRequest(
    @Json(name = "profile") val profile: ProfileRequest,
    @Json(name = "provider") val provider: String
)
