/*
 * Declares the single call that links a profile with a provider.
 */
package one.credify.core.data

import io.reactivex.Single
import one.credify.core.entity.ConnectPartnerResponse
import one.credify.core.newmodel.ProfileModel

interface PartnerRepositoryProtocol {
    fun connectPartner(profile: ProfileModel, provider: String): Single<ConnectPartnerResponse>
}
