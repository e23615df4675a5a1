/*
 * Converts offer and scope models into request bodies for the Credify API service and returns its
 * Observable responses unchanged. Evaluate and redeem split the caller's scopes into name lists
 * and a scope-to-claims map built by scopeListToMap.
 */
package one.credify.core.data

import io.reactivex.Observable
import one.credify.core.entity.EvaluateOfferResponse
import one.credify.core.entity.EvaluateRequest
import one.credify.core.entity.GetOfferResponse
import one.credify.core.entity.OfferListResponse
import one.credify.core.entity.RedeemOfferRequest
import one.credify.core.entity.RedeemOfferResponse
import one.credify.core.extensions.toRequest
import one.credify.core.model.GetMyOfferModel
import one.credify.core.model.OfferModel
import one.credify.core.model.ScopeModel
import one.credify.core.network.restapi.CredifyApiServices
import one.credify.core.network.restapi.NetworkClient

class OfferRepository : OfferRepositoryProtocol {
    /**
     * Resolved on first use, so constructing the repository does not touch NetworkClient.
     */
    private val mCredifyApiServices: CredifyApiServices by lazy {
        NetworkClient.credifyApiService
    }

    override fun getMyOfferList(params: GetMyOfferModel): Observable<OfferListResponse> {
        return mCredifyApiServices.getMyOfferList(params.toRequest())
    }

    override fun getClaimProviderOfferList(localId: String, credifyId: String?, phoneNumber: String?, countryCode: String?): Observable<OfferListResponse> {
        return mCredifyApiServices.getClaimProviderOfferList(localId, credifyId, phoneNumber, countryCode)
    }

    override fun evaluateOffer(offerModel: OfferModel, scopeList: List<ScopeModel>): Observable<EvaluateOfferResponse> {
        // Custom scopes are sent by name only, while claims are sent for scopes whose isPassive()
        // is true.
        val customScopeList = scopeList
                .filter { it.isCustom }
                .map { it.name }
        val passiveClaimMap = scopeListToMap(scopeList.filter { it.isPassive() })
        val body = EvaluateRequest(offerModel.offerCode, customScopeList, passiveClaimMap)
        return mCredifyApiServices.evaluateOffer(body)
    }

    override fun redeemOffer(offerModel: OfferModel, scopeList: List<ScopeModel>, persistedScopeList: List<ScopeModel>, approvalToken: String): Observable<RedeemOfferResponse> {
        val scopeNameList = scopeList.map { it.name }.toMutableList().also {
            // openid is appended after the caller's scopes even when scopeList is empty, and again
            // if the caller already listed it.
            it.add("openid")
        }
        val persistedScopeNameList = persistedScopeList.map { it.name }
        // Unlike evaluateOffer, claims are sent here for every non-custom scope.
        val passiveClaimMap = scopeListToMap(scopeList.filter { !it.isCustom })
        // An empty persisted-scope name list or an empty claim map is sent as null instead.
        return mCredifyApiServices.redeemOffer(offerModel.offerCode,
                RedeemOfferRequest(scopeNameList, persistedScopeNameList.takeUnless { it.isNullOrEmpty() },
                        passiveClaimMap.takeUnless { it.isNullOrEmpty() }, approvalToken))
    }

    override fun getOffer(offerCode: String): Observable<GetOfferResponse> {
        return mCredifyApiServices.getOffer(offerCode)
    }

    /**
     * Keeps input order. A repeated scope name overwrites the earlier claims but keeps its first
     * position, and a scope with no usable claims maps to an empty map.
     */
    private fun scopeListToMap(scopeList: List<ScopeModel>): Map<String, Map<String, Any>> {
        val result = linkedMapOf<String, Map<String, Any>>()
        scopeList.forEach { scope ->
            val scopeName = scope.name
            val scopeClaimsMap = HashMap<String, Any>()
            // Null-valued claims are dropped, so claims x=1 and y=null yield {x=1}. A repeated
            // claim name keeps the last value.
            scope.claims.filter { it.value != null }.forEach { claim -> scopeClaimsMap[claim.name] = claim.value!! }
            result[scopeName] = scopeClaimsMap
        }
        return result
    }
}
