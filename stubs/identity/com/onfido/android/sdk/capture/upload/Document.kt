package com.onfido.android.sdk.capture.upload

import com.onfido.android.sdk.capture.DocumentType

/**
 * Stand-in for the Onfido capture SDK (not served by any registry): a captured document.
 */
class Document(val type: DocumentType?)
