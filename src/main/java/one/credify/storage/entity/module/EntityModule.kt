package one.credify.storage.entity.module

import app.model.Account
import app.model.Address
import app.model.GovernmentId
import app.model.Identity
import app.model.PersonName
import app.model.Phone
import app.model.SingleProfile

import io.realm.annotations.RealmModule

/**
 * Entity Module
 */
@RealmModule(classes = [Account::class, Identity::class, PersonName::class, Phone::class, SingleProfile::class, Address::class, GovernmentId::class])
class EntityModule {
}
