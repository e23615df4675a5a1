package one.credify.storage.entity.module

import app.model.Account
import app.model.Address
import app.model.GovernmentId
import app.model.Identity2
import app.model.PersonName
import app.model.Phone2
import app.model.SingleProfile

import io.realm.annotations.RealmModule

/**
 * Entity Module
 */
@RealmModule(classes = [Account::class, Identity2::class, PersonName::class, Phone2::class, SingleProfile::class, Address::class, GovernmentId::class])
class EntityModule {
}
