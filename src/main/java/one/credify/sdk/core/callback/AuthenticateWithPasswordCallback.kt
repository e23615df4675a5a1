package one.credify.sdk.core.callback

import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.model.Authentication

/**
 * Receives the result of authenticating with a password.
 */
interface AuthenticateWithPasswordCallback {
    /**
     * CredifyAPI calls exactly one of these, on the main thread.
     */
    fun onSuccess(model: Authentication)
    fun onError(throwable: CredifyError)
}
