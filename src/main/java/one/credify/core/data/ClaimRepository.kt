/*
 * Fetches encrypted and attached custom claims from the API, and stores claims locally by
 * converting them to storable entities for LocalRepository. saveClaimMapList flattens nested scope
 * maps into models, then hands them to saveClaimModelList.
 */
package one.credify.core.data

import io.reactivex.Single
import one.credify.core.data.local.LocalRepository
import one.credify.core.entity.GetAttachedCustomClaimResponse
import one.credify.core.extensions.getValueType
import one.credify.core.extensions.toStorableEntity
import one.credify.core.model.NewClaimModel
import one.credify.core.network.restapi.CredifyApiServices
import one.credify.core.network.restapi.NetworkClient

class ClaimRepository : ClaimRepositoryProtocol {
    /**
     * Resolved on first use rather than at construction.
     */
    private val mCredifyApiServices: CredifyApiServices by lazy { NetworkClient.credifyApiService }

    override fun getIndividualEncryptedClaim(): Single<Map<String, String>?> {
        // Emits null when the response has no data or no claims.
        return mCredifyApiServices.getIndividualEncryptedClaim().map { it.data?.claims }
    }

    override fun saveClaimMapList(mapList: List<Map<String, Map<String, Any>>>): Single<List<NewClaimModel>> {
        val claimList = ArrayList<NewClaimModel>()
        for (mapClaim in mapList) {
            for (scope in mapClaim.entries) {
                for (claim in scope.value.entries) {
                    // Example: [{"profile": {"name": "A", "age": 3}}] gives two models, ("name",
                    // "A", type of "A", "profile") and ("age", "3", type of 3, "profile"). Values
                    // are stringified, while the type is taken from the original value.
                    claimList.add(NewClaimModel(claim.key, claim.value.toString(), claim.value.getValueType(), scope.key))
                }
            }
        }
        // An empty input still reaches the save call, with an empty list.
        return saveClaimModelList(claimList)
    }

    override fun saveClaimModelList(list: List<NewClaimModel>): Single<List<NewClaimModel>> {
        return LocalRepository.createOrUpdateClaimEntityAsSingle(list.map { it.toStorableEntity() })
    }

    override fun getAttachedCustomClaim(providerId: String): Single<GetAttachedCustomClaimResponse> {
        return mCredifyApiServices.getAttachedCustomClaim(providerId)
    }
}
