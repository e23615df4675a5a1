package one.credify.sdk.scenes.base

/**
 * The kind of a toast an SDK screen shows.
 */
enum class ToastType {
    /**
     * The SDK screens pass ERROR for a refused password and for failed server calls.
     */
    ERROR,
    SUCCESS,
    INFO
}
