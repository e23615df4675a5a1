package one.credify.core.extensions

import one.credify.crypto.Encryption

/**
 * The simple name of the object's class, used as the log tag.
 */
val Any.CLASS_NAME: String
    get() {
        // Read from the runtime class on each access, so a subclass logs under its own name.
        return this.javaClass.simpleName
    }

/**
 * Decrypts a Base64 cipher text made by [Encryption.encrypt]; throws when [key] can't decrypt it.
 */
fun String.decryptBase64(key: Encryption): String = key.decrypt(this)
