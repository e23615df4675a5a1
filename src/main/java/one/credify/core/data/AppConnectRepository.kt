/*
 * Fulfils the app-connection contract by forwarding each call to the shared Credify API service,
 * building request bodies where an endpoint needs one. Holds no state besides that service
 * reference.
 */
package one.credify.core.data

import io.reactivex.Observable
import one.credify.core.entity.ApproveAttachingClaimRequest
import one.credify.core.entity.AuthorizeAppRequest
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.GetOIDCInfoResponse
import one.credify.core.entity.OIDCListResponse
import one.credify.core.model.OIDCServiceModel
import one.credify.core.network.restapi.NetworkClient

class AppConnectRepository : AppConnectRepositoryProtocol {
    /**
     * Read once when the repository is constructed, unlike ClaimRepository, which resolves the
     * service lazily.
     */
    private val credifyApiServices = NetworkClient.credifyApiService

    override fun getInfo(code: String): Observable<GetOIDCInfoResponse> {
        return credifyApiServices.getOIDCInformation(code)
    }

    override fun authorize(
        challenge: String,
        approvedScopeMap: Map<String, Map<String, Any>>,
        approvalToken: String
    ): Observable<CommonResponse> {
        // The second field of the request is always sent as null here.
        val authorizeAppRequest = AuthorizeAppRequest(challenge, null, approvedScopeMap, approvalToken)
        return credifyApiServices.authorizeApp(authorizeAppRequest)
    }

    override fun deauthorize(app: OIDCServiceModel): Observable<CommonResponse> {
        // Only the app's id reaches the API; the rest of the model is ignored.
        return credifyApiServices.deauthorizeOIDC(app.id)
    }

    override fun getList(): Observable<OIDCListResponse> {
        return credifyApiServices.getOIDCList()
    }

    override fun approveAttachingClaim(claims: Map<String, Any>): Observable<CommonResponse> {
        return credifyApiServices.approveAttachingClaim(ApproveAttachingClaimRequest(true, claims))
    }

    override fun rejectAttachingClaim(claims: Map<String, Any>): Observable<CommonResponse> {
        // Uses the same endpoint as approval, with the flag set to false to mark rejection.
        return credifyApiServices.approveAttachingClaim(ApproveAttachingClaimRequest(false, claims))
    }
}
