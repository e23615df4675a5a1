package one.credify.sdk.core.model

/**
 * Kinds of government-issued identity document; the names are the giid_type strings.
 */
enum class GIIDType {
    /**
     * Constant names double as giid_type strings, so a rename changes the matching text.
     */
    PASSPORT, DRIVING_LICENCE, NATIONAL_ID, BIOMETRIC_RESIDENCE_PERMIT, TAX_ID, VOTER_ID
}
