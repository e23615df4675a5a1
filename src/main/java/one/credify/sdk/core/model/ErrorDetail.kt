package one.credify.sdk.core.model

import java.io.Serializable

/**
 * The error body the server answers a failed call with.
 */
class ErrorDetail(
    val success: Boolean,
    val code: String,
    val errorList: List<Error>,
    val validationJson: String?
) : Serializable
