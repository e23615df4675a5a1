/*
 * Sends phone registration, phone change, SMS resend and verification calls to the Credify API
 * service. The three send calls pass the phone's request form and return a Maybe. Verification
 * builds its own body and returns a Single identity response.
 */
package one.credify.core.data

import io.reactivex.Maybe
import io.reactivex.Single
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.IdentityResponse
import one.credify.core.entity.VerifyPhoneNumberRequest
import one.credify.core.extensions.toRequest
import one.credify.core.model.PhoneModel
import one.credify.core.network.restapi.NetworkClient

class PhoneNumberRepository : PhoneNumberRepositoryProtocol {
    /**
     * Read when the repository is constructed, unlike the lazy services in the offer and partner
     * repositories.
     */
    private val credifyApiServices = NetworkClient.credifyApiService

    override fun sendPhoneNumber(phone: PhoneModel): Maybe<CommonResponse> {
        return credifyApiServices.registerPhoneNumber(phone.toRequest())
    }

    override fun sendNewPhoneNumber(phone: PhoneModel): Maybe<CommonResponse> {
        return credifyApiServices.sendNewPhoneNumber(phone.toRequest())
    }

    override fun verifyPhoneNumber(phone: PhoneModel, code: String): Single<IdentityResponse> {
        // Built from the number, the country code and the entered code, not through toRequest.
        val body = VerifyPhoneNumberRequest(phone.phoneNumber, phone.countryCode, code)
        return credifyApiServices.verifyPhoneNumber(body)
    }

    override fun resendSMS(phone: PhoneModel): Maybe<CommonResponse> {
        return credifyApiServices.resendPhoneNumber(phone.toRequest())
    }
}
