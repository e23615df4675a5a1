/*
 * Realm model for a government-issued id: its value, issuing country, issue and expiration dates,
 * kind and a verified flag. It has no primary key and is reached through Identity.giid.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class GovernmentId() : RealmObject() {
    constructor(value: String, country: String, issueDate: String, expirationDate: String, giidType: String, verified: Boolean) : this() {
        this.value = value
        this.country = country
        this.issueDate = issueDate
        this.expirationDate = expirationDate
        this.giidType = giidType
        this.verified = verified
    }

    @RealmField(name = "value")
    var value: String = ""

    @RealmField(name = "country")
    var country: String = ""

    /**
     * Dates are kept as plain strings, so Realm sorts and compares them as text, not as dates.
     */
    @RealmField(name = "issue_date")
    var issueDate: String = ""

    @RealmField(name = "expiration_date")
    var expirationDate: String = ""

    /**
     * Column name is giid_type, matching the giid link field in Identity.
     */
    @RealmField(name = "giid_type")
    var giidType: String = ""

    @RealmField(name = "verified")
    var verified: Boolean = false
}
