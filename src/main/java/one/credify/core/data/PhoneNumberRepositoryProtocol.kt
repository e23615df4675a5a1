/*
 * Declares phone-number registration, change, verification and SMS resend. The send calls yield a
 * Maybe, while verification yields a Single carrying an IdentityResponse.
 */
package one.credify.core.data

import io.reactivex.Maybe
import io.reactivex.Single
import one.credify.core.entity.CommonResponse
import one.credify.core.entity.IdentityResponse
import one.credify.core.model.PhoneModel

interface PhoneNumberRepositoryProtocol {
    fun sendPhoneNumber(phone: PhoneModel): Maybe<CommonResponse>
    fun sendNewPhoneNumber(phone: PhoneModel): Maybe<CommonResponse>
    fun verifyPhoneNumber(phone: PhoneModel, code: String): Single<IdentityResponse>
    fun resendSMS(phone: PhoneModel): Maybe<CommonResponse>
}
