package one.credify.core.model

/**
 * The status of a KYC check.
 */
enum class KYCStatus {
    /**
     * OnfidoStatusResponseData parses this by constant name, so renaming breaks parsing.
     */
    PROCESSING
}
