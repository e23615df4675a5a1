package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of a password login: one way to name the account and the hash of the password.
 */
data class LoginWithPasswordRequest(
    @Json(name = "entity_id") val entityId: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "phone") val phone: PhoneNumberRequest?,
    @Json(name = "credify_id") val credifyId: String?,
    @Json(name = "hash_password") val hashPassword: String
)
