/*
 * Holds a user profile of names, phone and email lists, birth date, address, nationality and GIID,
 * with display helpers, two merge routines and a clone. mergeWithHash only updates fields this
 * profile already has, so its nulls stay null. mergeWithRaw also fills this profile's nulls from
 * the other model. List entries are paired across the two models by equal phoneNumber or email.
 */
package one.credify.core.newmodel

import android.content.res.Resources
import one.credify.core.model.LocationModel
import one.credify.core.model.NameModel
import one.credify.core.model.PhoneModel

data class ProfileModel(
    var name: NameModel? = null,
    val localName: NameModel? = null,
    val phones: List<PhoneModel>? = null,
    val emails: List<EmailModel>? = null,
    val dob: DOBModel? = null,
    val address: LocationModel? = null,
    val nationality: NationalityModel? = null,
    val giid: GIIDModel? = null
) : Mergeable<ProfileModel> {

    /**
     * When both names exist, the flag picks between them; otherwise whichever one exists is used.
     * With neither, empty strings fill both format arguments of resId. Example: only localName is
     * set and the flag is true, so the local first and last names are used.
     */
    fun getDisplayName(resources: Resources, resId: Int, isUsingEnglishName: Boolean): String {
        val userEnglishName = this.name
        val userLocalName = this.localName
        val nameModel = when {
            userEnglishName != null && userLocalName != null -> if (isUsingEnglishName) userEnglishName else userLocalName
            userEnglishName != null -> userEnglishName
            userLocalName != null -> userLocalName
            else -> null
        }

        return resources.getString(resId, nameModel?.firstName ?: "", nameModel?.lastName ?: "")
    }

    /**
     * Gives null when the list is null or empty; the same holds for phone below.
     */
    val emailAddress: String?
        get() = emails?.firstOrNull()?.email

    val phone: PhoneModel?
        get() = phones?.firstOrNull()

    /**
     * A null argument returns this same instance rather than a new one.
     */
    override fun mergeWithHash(model: ProfileModel?): ProfileModel {
        val hashModel = model ?: return this
        // Each entry is merged with the other model's first entry that has an equal key, or with
        // null when none matches.
        return ProfileModel(
            name = name?.mergeWithHash(hashModel.name),
            localName = localName?.mergeWithHash(hashModel.localName),
            phones = phones?.map { with(it) { mergeWithHash(hashModel.phones?.find { p -> this.phoneNumber == p.phoneNumber }) } },
            emails = emails?.map { with(it) { mergeWithHash(hashModel.emails?.find { p -> this.email == p.email }) } },
            dob = dob?.mergeWithHash(hashModel.dob),
            address = address?.mergeWithHash(hashModel.address),
            nationality = nationality?.mergeWithHash(hashModel.nationality),
            giid = giid?.mergeWithHash(hashModel.giid)
        )
    }

    /**
     * When this list is non-null, entries that exist only in the other model are not carried over.
     */
    override fun mergeWithRaw(model: ProfileModel?): ProfileModel {
        model ?: return this
        return ProfileModel(
            name = name?.mergeWithRaw(model.name) ?: model.name,
            localName = localName?.mergeWithRaw(model.localName) ?: model.localName,
            phones = phones?.map { with(it) { mergeWithRaw(model.phones?.find { p -> this.phoneNumber == p.phoneNumber }) } } ?: model.phones,
            emails = emails?.map { with(it) { mergeWithRaw(model.emails?.find { p -> this.email == p.email }) } } ?: model.emails,
            dob = dob?.mergeWithRaw(model.dob) ?: model.dob,
            address = address?.mergeWithRaw(model.address) ?: model.address,
            nationality = nationality?.mergeWithRaw(model.nationality) ?: model.nationality,
            giid = giid?.mergeWithRaw(model.giid) ?: model.giid
        )
    }

    /**
     * Builds a new profile from each field's clone(), mapping the lists element by element.
     */
    fun clone(): ProfileModel {
        return ProfileModel(
            name = name?.clone(),
            localName = localName?.clone(),
            phones = phones?.map { it.clone() },
            emails = emails?.map { it.clone() },
            dob = dob?.clone(),
            address = address?.clone(),
            nationality = nationality?.clone(),
            giid = giid?.clone()
        )
    }
}
