/*
 * Realm model for one identity, keyed by id, that gathers the person's names, phones, profile
 * entries, an optional address and an optional government id. The list fields hold links to rows
 * of those classes, and Account.identities points at rows of this class. A hash, category, source,
 * securing status and an obsoleted flag travel with it as plain columns.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

open class Identity() : RealmObject() {
    /**
     * Assigns the passed lists and links in place of the empty defaults; a null address or giid
     * means no linked row.
     */
    constructor(
        id: String,
        category: String,
        source: String,
        hash: String,
        securingStatus: String,
        names: RealmList<PersonName>,
        phones: RealmList<Phone>,
        singleProfileList: RealmList<SingleProfile>,
        address: Address?,
        giid: GovernmentId?,
        obsoleted: Boolean
    ) : this() {
        this.id = id
        this.category = category
        this.source = source
        this.hash = hash
        this.securingStatus = securingStatus
        this.names = names
        this.phones = phones
        this.singleProfileList = singleProfileList
        this.address = address
        this.giid = giid
        this.obsoleted = obsoleted
    }

    @PrimaryKey
    @RealmField(name = "id")
    var id: String = ""

    @RealmField(name = "category")
    var category: String = ""

    @RealmField(name = "source")
    var source: String = ""

    @RealmField(name = "hash")
    var hash: String = ""

    @RealmField(name = "securing_status")
    var securingStatus: String = ""

    @RealmField(name = "names")
    var names = RealmList<PersonName>()

    @RealmField(name = "phones")
    var phones = RealmList<Phone>()

    @RealmField(name = "single_profile_list")
    var singleProfileList = RealmList<SingleProfile>()

    @RealmField(name = "address")
    var address: Address? = null

    @RealmField(name = "giid")
    var giid: GovernmentId? = null

    @RealmField(name = "is_obsoleted")
    var obsoleted: Boolean = false
}
