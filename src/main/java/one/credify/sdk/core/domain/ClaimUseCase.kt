package one.credify.sdk.core.domain

import io.reactivex.Single
import one.credify.core.data.ClaimRepositoryProtocol
import one.credify.sdk.core.model.Claim
import one.credify.sdk.core.model.ValueType

/**
 * Claim flows built on the claim repository.
 */
class ClaimUseCase(private val mClaimRepository: ClaimRepositoryProtocol) : ClaimUseCaseProtocol {

    /**
     * The map values are encrypted claims (see CryptoUtils.decryptClaim); no data gives an empty map.
     */
    override fun getEncryptClaim(): Single<Map<String, String>> {
        // Only a null map is replaced; an empty map passes through unchanged.
        return mClaimRepository.getIndividualEncryptedClaim()
                .map { it ?: mapOf() }
    }

    /**
     * No data gives an empty list.
     */
    override fun getAttachedCustomClaim(providerId: String): Single<List<Claim>> {
        return mClaimRepository.getAttachedCustomClaim(providerId)
                .map { response ->
                    response.data?.claimsList?.map {
                        Claim(
                            scopeName = it.scopeName,
                            claimName = it.claimName,
                            claimValueType = ValueType.valueOf(it.valueType.name),
                            claimValueAsAny = it.value
                        )
                    } ?: listOf()
                }
    }
}
