/*
 * Holds integer request codes and string keys, each key's value matching its constant name.
 */
package one.credify.sdk

object Constant {
    /**
     * The three request codes are consecutive and distinct, so their results can be told apart.
     */
    const val REDEEM_OFFER_SUCCESS_GO_TO_URL_REQUEST_CODE = 10000
    const val ONFIDO_REQUEST_CODE = 10001
    const val VNPT_REQUEST_CODE = 10002

    const val USER_PROFILE_INTENT = "USER_PROFILE_INTENT"
    const val OFFER_INTENT = "OFFER_INTENT"
    const val CREDIFY_ID_INTENT = "CREDIFY_ID_INTENT"
    const val PASSWORD_INTENT = "PASSWORD_INTENT"
    const val CREATE_ACCOUNT_URL_INTENT = "CREATE_ACCOUNT_URL_INTENT"


    const val ONFIDO_ERROR_RESULT = "ONFIDO_ERROR_RESULT"
    const val ONFIDO_RESULT = "ONFIDO_RESULT"
    const val ONFIDO_EXIT_CODE_RESULT = "ONFIDO_EXIT_CODE_RESULT"
}
