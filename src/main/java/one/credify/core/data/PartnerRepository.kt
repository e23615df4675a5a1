/*
 * Connects a profile to a named provider by wrapping the profile's request form and the provider
 * in a ConnectPartnerRequest, and returns the API's Single response.
 */
package one.credify.core.data

import io.reactivex.Single
import one.credify.core.entity.ConnectPartnerRequest
import one.credify.core.entity.ConnectPartnerResponse
import one.credify.core.extensions.toRequest
import one.credify.core.network.restapi.CredifyApiServices
import one.credify.core.network.restapi.NetworkClient
import one.credify.core.newmodel.ProfileModel

class PartnerRepository : PartnerRepositoryProtocol {
    /**
     * Resolved lazily on the first connectPartner call, not at construction.
     */
    private val mCredifyApiServices: CredifyApiServices by lazy {
        NetworkClient.credifyApiService
    }

    override fun connectPartner(profile: ProfileModel, provider: String): Single<ConnectPartnerResponse> {
        return mCredifyApiServices.connectPartner(ConnectPartnerRequest(profile.toRequest(), provider))
    }
}
