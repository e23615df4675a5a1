package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * Body of registering a device's push token for its platform.
 */
data class DeviceTokenRequest(
    @Json(name = "platform") val platform: String,
    @Json(name = "device_token") val deviceToken: String
)
