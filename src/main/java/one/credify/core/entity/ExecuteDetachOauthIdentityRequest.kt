package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of executing a detach transaction.
 */
data class ExecuteDetachOauthIdentityRequest(
    @Json(name = "tx") val tx: String
)
