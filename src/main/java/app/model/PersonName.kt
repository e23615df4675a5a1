/*
 * Realm model for one person name with first, middle and last parts, a name kind and a verified
 * flag, linked from Identity.names.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class PersonName() : RealmObject() {
    constructor(firstName: String, middleName: String, lastName: String, type: String, verified: Boolean) : this() {
        this.firstName = firstName
        this.middleName = middleName
        this.lastName = lastName
        this.type = type
        this.verified = verified
    }

    @RealmField(name = "first_name")
    var firstName: String = ""

    @RealmField(name = "middle_name")
    var middleName: String = ""

    @RealmField(name = "last_name")
    var lastName: String = ""

    /**
     * Holds an enum constant's name as text; defaults to NAME when not set.
     */
    @RealmField(name = "type")
    var type: String = NameType.NAME.name

    @RealmField(name = "verified")
    var verified: Boolean = false
}
