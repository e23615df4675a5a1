/*
 * Declares the one call for submitting a recovery code.
 */
package one.credify.core.data

import io.reactivex.Observable
import one.credify.core.entity.CommonResponse

interface RecoveryCodeRepositoryProtocol {
    fun send(code: String): Observable<CommonResponse>
}
