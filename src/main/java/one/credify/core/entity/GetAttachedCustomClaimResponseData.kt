/*
 * Response payload pairing a list of providers with a list of attached claims, both non-null
 * properties.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetAttachedCustomClaimResponseData(
        @Json(name = "providers") val providerList: List<ProviderEntity>,
        @Json(name = "claims") val claimsList: List<AttachedClaimEntity>)
