/*
 * Holds one page of OIDC application results: page and limit are required, and the count,
 * next-page flag and list may be null.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OIDCListResponseData(
    val page: Int,
    val limit: Int,
    @Json(name = "total_count") val totalCount: Int?,
    @Json(name = "has_next") val hasNext: Boolean?,
    var applications: List<OIDCApplicationEntity>?
)
