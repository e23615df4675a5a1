package com.onfido.android.sdk.capture

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): the kind of a captured
 * document.
 */
enum class DocumentType {
    PASSPORT,
    DRIVING_LICENCE,
    NATIONAL_IDENTITY_CARD
}
