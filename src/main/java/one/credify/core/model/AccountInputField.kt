/*
 * Lists the account input fields, from name parts through address to nationality.
 */
package one.credify.core.model

enum class AccountInputField {
    FIRST_NAME, LAST_NAME, ANOTHER_FIRST_NAME, ANOTHER_LAST_NAME, EMAIL, DOB, COUNTRY, ZIP_CODE, PROVINCE, CITY, ADDRESS, NATIONLITY
}
