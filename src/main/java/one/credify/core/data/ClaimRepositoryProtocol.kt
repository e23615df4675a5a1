/*
 * Contract for fetching encrypted and attached custom claims and saving claims locally, either
 * from nested scope maps or from ready-made models.
 */
package one.credify.core.data

import io.reactivex.Single
import one.credify.core.entity.GetAttachedCustomClaimResponse
import one.credify.core.model.NewClaimModel

interface ClaimRepositoryProtocol {
    fun getIndividualEncryptedClaim(): Single<Map<String, String>?>
    fun saveClaimMapList(mapList: List<Map<String, Map<String, Any>>>): Single<List<NewClaimModel>>
    fun saveClaimModelList(list: List<NewClaimModel>): Single<List<NewClaimModel>>
    fun getAttachedCustomClaim(providerId: String): Single<GetAttachedCustomClaimResponse>
}
