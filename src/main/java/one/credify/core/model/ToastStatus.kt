package one.credify.core.model

/**
 * The kind of a toast message, which sets how it looks.
 */
enum class ToastStatus {
    /**
     * These are the only statuses a ShowToastEvent can carry.
     */
    INFO, ERROR, SUCCESS
}
