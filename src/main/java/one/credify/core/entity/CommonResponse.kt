package one.credify.core.entity

/**
 * Base of every response body: the JSON "success" flag, set after construction.
 */
open class CommonResponse {
    /**
     * A body without "success" leaves this false, so it reads as a failure.
     */
    var success: Boolean = false
}
