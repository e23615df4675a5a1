package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The user's claims as stored encrypted on the server. Read and written by
 * IndividualEncryptedClaimResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
class IndividualEncryptedClaimResponse(
    @Json(name = "data") val data: IndividualEncryptedClaimResponseData? = null
) : CommonResponse()
