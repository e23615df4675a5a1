/*
 * Mutable phone record that prints as country code plus number and merges either by keeping its
 * own number and taking the other's verified flag, or by taking all fields.
 */
package one.credify.core.model

import one.credify.core.newmodel.Mergeable

class PhoneModel(
    var phoneNumber: String? = "",
    var countryCode: String? = "",
    var verified: Boolean = false
) : Mergeable<PhoneModel> {
    /**
     * Nulls print as empty and no separator is added, so +84 and 912 give +84912.
     */
    override fun toString(): String {
        val code = countryCode ?: ""
        val phone = phoneNumber ?: ""
        return "$code$phone"
    }

    override fun mergeWithHash(model: PhoneModel?): PhoneModel {
        model?.let {
            return PhoneModel(phoneNumber, countryCode, it.verified)
        } ?: return this
    }

    override fun mergeWithRaw(model: PhoneModel?): PhoneModel {
        model?.let {
            return PhoneModel(it.phoneNumber, it.countryCode, it.verified)
        } ?: return this
    }

    fun clone(): PhoneModel {
        return PhoneModel(phoneNumber, countryCode, verified)
    }
}
