package one.credify.core.entity

import com.squareup.moshi.Json

/**
 * The result of a KYC capture, as uploaded in an UploadKYCRequest: the capture's results, each as
 * its top-level fields (the document, and the face against the document).
 */
class KYCResultRequest(
    @Json(name = "info") val info: Map<String, String>,
    @Json(name = "compare") val compare: Map<String, String>
)
