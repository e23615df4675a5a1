package one.credify.sdk.core.model

/**
 * The status of a KYC check, returned to the host after an eKYC capture; same constant names as
 * core KYCStatus.
 */
enum class KYCStatus {
    /**
     * uploadKYCResult maps every successful upload to PROCESSING, the only constant.
     */
    PROCESSING
}
