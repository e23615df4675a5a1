package one.credify.sdk.core

/**
 * Throws IllegalArgumentException with the lazy message when the string is null or empty.
 */
fun String?.requireStringNotEmpty(lazyMessage: () -> Any) {
    if (this.isNullOrEmpty()) {
        // The lambda runs only on failure, so building the message costs nothing otherwise.
        throw IllegalArgumentException(lazyMessage().toString())
    }
}
