package one.credify.core.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The provider's answer to an account creation: the new entity's id.
 * Read and written by CreateAccountFromProviderResponseDataJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class CreateAccountFromProviderResponseData(
    @Json(name = "id") val id: String
)
