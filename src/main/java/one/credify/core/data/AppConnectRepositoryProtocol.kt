/*
 * Contract for connecting third-party apps over OIDC: looking up info by code, listing apps,
 * authorizing a challenge with approved scopes and an approval token, deauthorizing, and approving
 * or rejecting attached claims. Every result is an Observable.
 */
package one.credify.core.data

import io.reactivex.Observable
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.GetOIDCInfoResponse
import one.credify.core.entity.OIDCListResponse
import one.credify.core.model.OIDCServiceModel

interface AppConnectRepositoryProtocol {
    fun authorize(
        challenge: String,
        approvedScopeMap: Map<String, Map<String, Any>>,
        approvalToken: String
    ): Observable<CommonResponse>

    fun deauthorize(app: OIDCServiceModel): Observable<CommonResponse>

    fun getList(): Observable<OIDCListResponse>

    fun getInfo(code: String): Observable<GetOIDCInfoResponse>

    fun approveAttachingClaim(claims: Map<String, Any>): Observable<CommonResponse>

    fun rejectAttachingClaim(claims: Map<String, Any>): Observable<CommonResponse>
}
