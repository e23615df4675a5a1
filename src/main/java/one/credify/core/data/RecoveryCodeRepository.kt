/*
 * Wraps a recovery code in a RecoveryCodeRequest, submits it to the API and returns an Observable
 * of the common response.
 */
package one.credify.core.data

import io.reactivex.Observable
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.RecoveryCodeRequest
import one.credify.core.network.restapi.NetworkClient

class RecoveryCodeRepository : RecoveryCodeRepositoryProtocol {
    /**
     * Resolved once, when the repository is constructed.
     */
    private val credifyApiServices = NetworkClient.credifyApiService

    override fun send(code: String): Observable<CommonResponse> {
        return credifyApiServices.setRecoveryCode(RecoveryCodeRequest(code))
    }
}
