package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of setting the recovery code.
 */
data class RecoveryCodeRequest(
    @Json(name = "code") val code: String
)
