package one.credify.core.entity

import com.squareup.moshi.Json
import one.credify.core.model.KYCStatus

/**
 * The data of an OnfidoStatusResponse: the check's status.
 */
data class OnfidoStatusResponseData(
    @Json(name = "status") val status: KYCStatus
)
