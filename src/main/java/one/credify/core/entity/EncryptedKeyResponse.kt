package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Response carrying the account's password-protected key pairs.
 */
class EncryptedKeyResponse(
    @Json(name = "data") val data: EncryptedKeyResponseData? = null
) : CommonResponse()
