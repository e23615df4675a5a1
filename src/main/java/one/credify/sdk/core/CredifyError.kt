package one.credify.sdk.core

import java.io.Serializable

import one.credify.sdk.core.extension.credifyError
import one.credify.sdk.core.model.ErrorDetail

/**
 * Wraps either a server error detail or a throwable; both are nullable, so callers must check
 * each.
 */
class CredifyError(val errorDetail: ErrorDetail?, val throwable: Throwable?): Serializable {
    companion object {
        fun from(throwable: Throwable): CredifyError {
            // Mapping from the throwable to an error detail lives in the credifyError
            // extension.
            return throwable.credifyError
        }
    }
}
