/*
 * Realm model for a single value with a type tag and a verified flag, held in
 * Identity.singleProfileList; it has no primary key, so entries are reached through links rather
 * than by key.
 */
package app.model

import io.realm.RealmObject
import io.realm.annotations.RealmField

open class SingleProfile() : RealmObject() {
    constructor(value: String, type: String, verified: Boolean) : this() {
        this.value = value
        this.type = type
        this.verified = verified
    }

    @RealmField(name = "value")
    var value: String = ""

    @RealmField(name = "type")
    var type: String = ""

    @RealmField(name = "verified")
    var verified: Boolean = false
}
