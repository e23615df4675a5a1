/*
 * Holds the profile, serialized under the JSON key "identity", and the provider; both are required
 * and non-null.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import one.credify.core.model.IdentityProvider

@JsonClass(generateAdapter = true)
class KYCStartRequest(
    @Json(name = "identity")
    val profile: ProfileEntity,
    @Json(name = "provider")
    val provider: IdentityProvider
)
