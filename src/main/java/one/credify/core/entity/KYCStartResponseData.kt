package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The data of a KYCStartResponse: the id of the started check's applicant.
 */
data class KYCStartResponseData(
    @Json(name = "applicant_id") val applicantId: String
)
