/*
 * Lists the ID document types, from passport to voter ID.
 */
package one.credify.core.model

enum class GIIDModelType {
    PASSPORT, DRIVING_LICENCE, NATIONAL_ID, BIOMETRIC_RESIDENCE_PERMIT, TAX_ID, VOTER_ID
}
