/*
 * Holds two string keys whose values match their constant names.
 */
package one.credify.sdk

object IntentKey {
    const val KYC_SUCCESS_RESULT = "KYC_SUCCESS_RESULT"
    const val KYC_ERROR_RESULT = "KYC_ERROR_RESULT"
}
