package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.model.IdentitySource

/**
 * Body of starting to detach the identity of a source.
 */
data class DetachOauthIdentityRequest(
    @Json(name = "source") val source: IdentitySource
)
