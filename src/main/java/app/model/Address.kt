/*
 * Realm model for a postal address with a verified flag; it has no primary key, so it is reached
 * through a link such as Identity.address rather than looked up by key.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class Address() : RealmObject() {
    constructor(postalCode: String, country: String, province: String, city: String, addressLine: String, verified: Boolean) : this() {
        this.postalCode = postalCode
        this.country = country
        this.province = province
        this.city = city
        this.addressLine = addressLine
        this.verified = verified
    }

    @RealmField(name = "postal_code")
    var postalCode: String = ""

    @RealmField(name = "country")
    var country: String = ""

    @RealmField(name = "province")
    var province: String = ""

    @RealmField(name = "city")
    var city: String = ""

    @RealmField(name = "address_line")
    var addressLine: String = ""

    /**
     * Starts false, so an address built with the no-argument constructor counts as unverified.
     */
    @RealmField(name = "verified")
    var verified: Boolean = false
}
