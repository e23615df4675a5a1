package one.credify.storage.claim.module

import app.claim.model.Claim

import io.realm.annotations.RealmModule

/**
 * Claim Module
 */
@RealmModule(classes = [Claim::class])
class ClaimModule {
}
