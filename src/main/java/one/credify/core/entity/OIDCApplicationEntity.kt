/*
 * Application record with id, name, logo and app URLs and optional scopes; logoUri maps to the
 * logo_url key.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OIDCApplicationEntity(
    val id: String,
    val name: String,
    @Json(name ="logo_url")
    val logoUri: String,
    @Json(name = "app_url")
    val appUrl: String,
    val scopes: List<String>?
)
