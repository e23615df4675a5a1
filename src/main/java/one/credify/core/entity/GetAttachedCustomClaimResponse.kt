package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response carrying the claims a provider has attached to the user, with the providers.
 */
class GetAttachedCustomClaimResponse(
    @Json(name = "data") val data: GetAttachedCustomClaimResponseData? = null
) : CommonResponse()
