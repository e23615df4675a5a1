package one.credify.sdk.core.model

/**
 * A postal address.
 */
class Location(
    val country: String?,
    val province: String?,
    val city: String?,
    val address: String?,
    val postalCode: String?
)
