package one.credify.sdk.core.protocol

import io.reactivex.Single
import one.credify.sdk.core.model.KYCStatus

/**
 * The eKYC calls of the API; the capture flow itself runs in the SDK's activities.
 */
interface KYCProtocol {
    /**
     * Uploads a capture's results, each as its top-level fields: [info] the document, [compare]
     * the face against the document; [provider] names the capture SDK.
     */
    fun uploadKYCResult(provider: String, info: Map<String, String>, compare: Map<String, String>): Single<KYCStatus>
}
