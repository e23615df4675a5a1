/*
 * Realm model for one claim: its name, value, value type tag and scope name, stored as one row.
 */
package app.claim.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class Claim() : RealmObject() {
    constructor(claimName: String, claimValue: String, claimValueType: String, scopeName: String) : this() {
        this.claimName = claimName
        this.claimValue = claimValue
        this.claimValueType = claimValueType
        this.scopeName = scopeName
    }

    /**
     * The name alone is the key, so two claims with one name but different scopes cannot both be
     * stored.
     */
    @PrimaryKey
    @RealmField("claim_name")
    var claimName = ""

    @RealmField("claim_value")
    var claimValue = ""

    @RealmField("claim_value_type")
    var claimValueType = ""

    @RealmField("scope_name")
    var scopeName = ""
}
