package one.credify.sdk.core.model

/**
 * The personal data of an identity.
 */
class Profile(
    val name: Name?,
    val localName: Name?,
    val phones: List<Phone>,
    val emails: List<String>,
    val dob: String?,
    val address: Location?,
    val nationality: String?,
    val giid: GIID?
)
