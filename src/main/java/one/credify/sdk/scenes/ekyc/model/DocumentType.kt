package one.credify.sdk.scenes.ekyc.model

import java.io.Serializable

/**
 * The kind of identity document the eKYC capture asks for.
 */
enum class DocumentType : Serializable {
    /**
     * The enum is Serializable so it can travel to the capture activity as an intent extra.
     */
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD
}
