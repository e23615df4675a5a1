package com.vnptit.idg.sdk.utils

/**
 * Stand-in for the VNPT identity-capture SDK (not served by any registry): the option values its
 * capture screen takes as intent extras.
 */
class SDKEnum {
    enum class DocumentTypeEnum(val value: Int) {
        PASSPORT(0),
        DRIVER_LICENSE(1),
        IDENTITY_CARD(2)
    }

    enum class DocumentIdTypeEnum(val value: Int) {
        PASSPORT(0),
        DRIVER_LICENSE(1),
        IDENTITY_CARD(2)
    }

    enum class VersionSDKEnum(val value: Int) {
        STANDARD(0)
    }

    enum class LanguageEnum(val value: String) {
        VIETNAMESE("vi")
    }

    enum class CameraTypeEnum(val value: Int) {
        FRONT(0)
    }
}
