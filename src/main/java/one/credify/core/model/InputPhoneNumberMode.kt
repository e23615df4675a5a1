/*
 * Names four phone number input modes: registration, recovery, update, verify.
 */
package one.credify.core.model

enum class InputPhoneNumberMode {
    REGISTRATION, RECOVERY, UPDATE, VERIFY
}
