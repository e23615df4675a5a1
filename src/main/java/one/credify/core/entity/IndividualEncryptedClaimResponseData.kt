/*
 * Holds the claims map, serialized under "claims"; keys and values are strings.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IndividualEncryptedClaimResponseData(
    @Json(name = "claims")
    val claims: Map<String, String>
)
