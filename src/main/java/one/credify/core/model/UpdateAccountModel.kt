package one.credify.core.model

import one.credify.core.newmodel.DOBModel
import one.credify.core.newmodel.EmailModel
import one.credify.core.newmodel.GIIDModel
import one.credify.core.newmodel.NationalityModel

/**
 * The profile parts of an account to update; a null part is left as it is. nationlity keeps this
 * spelling, as AccountInputField.NATIONLITY does.
 */
data class UpdateAccountModel(
    val name: NameModel? = null,
    val localName: NameModel? = null,
    val dob: DOBModel? = null,
    val nationlity: NationalityModel? = null,
    val emails: List<EmailModel>? = null,
    val phones: List<PhoneModel>? = null,
    val address: LocationModel? = null,
    val giid: GIIDModel? = null
)
