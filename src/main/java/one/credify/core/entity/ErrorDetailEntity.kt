/*
 * Holds an error response: success flag, code, a list of errors and an optional validation string.
 */
package one.credify.core.entity

import com.squareup.moshi.Json

class ErrorDetailEntity(
    @Json(name = "success") val success: Boolean,
    @Json(name = "code") val code: String,
    @Json(name = "errors") val errorList: List<ErrorEntity>,
    @Json(name = "validation") val validationJson: String?
)
