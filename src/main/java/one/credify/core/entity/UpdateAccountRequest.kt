/*
 * Request body pairing a profile update with a connected claim provider, which is written under
 * the key connected_claim_provider.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateAccountRequest(
    val profile: UpdateProfileRequest,
    @Json(name = "connected_claim_provider") val connectedClaimProvider: ConnectedClaimProviderEntity
) {

}
