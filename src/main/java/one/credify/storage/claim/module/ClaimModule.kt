package one.credify.storage.claim.module

import app.claim.model.Claim2

import io.realm.annotations.RealmModule

/**
 * Claim Module
 */
@RealmModule(classes = [Claim2::class])
class ClaimModule {
}
