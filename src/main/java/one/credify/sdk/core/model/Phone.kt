package one.credify.sdk.core.model

/**
 * A phone number and its country calling code (e.g. "912345678" and "+84").
 */
class Phone(
    val phoneNumber: String,
    val countryCode: String
)
