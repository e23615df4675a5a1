/*
 * Realm model for a phone number split into country code and number, with a verified flag, linked
 * from Identity.phones.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class Phone() : RealmObject() {
    constructor(countryCode: String, phoneNumber: String, verified: Boolean) : this() {
        this.countryCode = countryCode
        this.phoneNumber = phoneNumber
        this.verified = verified
    }

    @RealmField(name = "country_code")
    var countryCode: String = ""

    /**
     * Kept as text, so leading zeros are not lost.
     */
    @RealmField(name = "phone_number")
    var phoneNumber: String = ""

    @RealmField(name = "verified")
    var verified: Boolean = false
}
