/*
 * Realm model for an account row, keyed by id, holding optional invitation and recovery codes and
 * links to the identities it owns.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class Account() : RealmObject() {
    /**
     * Builds an unmanaged account; Realm itself uses the no-argument constructor, which is why the
     * class keeps both.
     */
    constructor(id: String, invitationCode: String?, recoveryCode: String?, identities: RealmList<Identity>) : this() {
        this.id = id
        this.invitationCode = invitationCode
        this.recoveryCode = recoveryCode
        this.identities = identities
    }

    @PrimaryKey
    @RealmField(name = "id")
    var id: String = ""

    @RealmField(name = "invitation_code")
    var invitationCode: String? = null

    @RealmField(name = "recovery_code")
    var recoveryCode: String? = null

    /**
     * Holds references to Identity objects, which are keyed by their own ids.
     */
    @RealmField(name = "identities")
    var identities = RealmList<Identity>()
}
