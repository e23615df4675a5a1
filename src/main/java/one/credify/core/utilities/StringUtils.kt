/*
 * Maps known profile and claim keys to localized label strings, and checks passwords against a
 * fixed strength rule. getTranslation finds a resource ID for the key, then resolves it through
 * the caller's Resources. isValidPassword runs five independent regex checks, and all of them must
 * pass.
 */
package one.credify.core.utilities

import android.content.res.Resources
import one.credify.sdk.R

object StringUtils {
    fun getTranslation(res: Resources, key: String): String {
        // Matching is exact and case-sensitive. Several keys share one label, such as "given_name"
        // and "ekyc:first_name", or "phone" and "phone_number".
        val resId = when(key) {
            "given_name" -> R.string.credify_cc_lb_first_name
            "family_name" -> R.string.credify_cc_lb_last_name
            "middle_name" -> R.string.credify_cc_lb_middle_name
            "gender" -> R.string.credify_cc_lb_gender
            "birthdate" -> R.string.credify_cc_lb_birthday
            "email" -> R.string.credify_cc_lb_email
            "address" -> R.string.credify_cc_lb_address
            "street_address" -> R.string.credify_cc_lb_street
            "locality" -> R.string.credify_cc_lb_locality
            "region" -> R.string.credify_cc_lb_region
            "postal_code" -> R.string.credify_cc_lb_postal_code
            "country" -> R.string.credify_cc_lb_country
            "phone", "phone_number" -> R.string.credify_cc_lb_phone_number
            "ekyc:first_name" -> R.string.credify_cc_lb_first_name
            "ekyc:last_name" -> R.string.credify_cc_lb_last_name
            "ekyc:date_of_expiry" -> R.string.credify_cc_lb_expired_at
            "ekyc:issuing_date" -> R.string.credify_cc_lb_issuing_date
            "ekyc:document_number" -> R.string.credify_cc_lb_document_number
            "ekyc:issuing_country" -> R.string.credify_cc_lb_issuing_country
            "ekyc:document_type" -> R.string.credify_cc_lb_document_type
            "finscore:score" -> R.string.credify_cc_lb_score
            "finscore:band" -> R.string.credify_cc_lb_band
            "phone_number_verified" -> R.string.credify_cc_lb_phone_number_verified
            "address_verified" -> R.string.credify_cc_lb_address_verified
            "email_verified" -> R.string.credify_cc_lb_email_verified
            "profile" -> R.string.credify_cc_lb_basic_profile
            "profile_verified" -> R.string.credify_cc_lb_profile_verified
            else -> 0
        }
        // Zero marks an unknown key, so an unmapped key returns an empty string without touching
        // the resources.
        return if (resId == 0) "" else res.getString(resId)
    }

    /**
     * Requires at least eight characters, including an uppercase ASCII letter, a lowercase ASCII
     * letter, a digit and one of #?!@$%^&*-. For example, "Passw0rd!" passes, while "passw0rd!"
     * fails because it has no uppercase letter.
     */
    fun isValidPassword(password: String): Boolean {
        val passwordExpressionUpperCase = "^.*[A-Z]+.*$"
        val hasUpperCase = password.matches(passwordExpressionUpperCase.toRegex())
        val passwordExpressionLowerCase = "^.*[a-z]+.*$"
        val hasLowerCase = password.matches(passwordExpressionLowerCase.toRegex())
        val passwordExpressionNumeric = "^.*\\d.*$"
        val hasNumeric = password.matches(passwordExpressionNumeric.toRegex())
        // matches() tests the whole string, so this pattern alone enforces the minimum length of 8
        // characters.
        val passwordExpressionLength = ".{8,}"
        val hasMinLength = password.matches(passwordExpressionLength.toRegex())
        val passwordExpressionSpecial = "^.*[#?!@$%^&*-]+.*$"
        val hasSpecialCharacter =
            password.matches(passwordExpressionSpecial.toRegex())
        return hasUpperCase && hasLowerCase && hasNumeric && hasMinLength && hasSpecialCharacter
    }
}
