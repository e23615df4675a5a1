package one.credify.core.model

import one.credify.core.newmodel.DOBModel
import one.credify.core.newmodel.EmailModel
import one.credify.core.newmodel.GIIDModel
import one.credify.core.newmodel.NationalityModel

/**
 * The profile of an account to create; every part is optional. nationlity keeps this spelling,
 * as AccountInputField.NATIONLITY does.
 */
data class CreateAccountModel(
    val name: NameModel? = null,
    val localName: NameModel? = null,
    val dob: DOBModel? = null,
    val nationlity: NationalityModel? = null,
    val emails: List<EmailModel>? = null,
    val phones: List<PhoneModel>? = null,
    val address: LocationModel? = null,
    val giid: GIIDModel? = null
)
