/*
 * Request body with first, last and middle names under snake_case JSON keys, each nullable.
 */
package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NameRequest(
    @Json(name = "first_name")
    val firstName: String?,

    @Json(name = "last_name")
    val lastName: String?,

    @Json(name = "middle_name")
    val middleName: String?,
)
