package one.credify.core.extensions

import one.credify.core.entity.ErrorDetailEntity
import one.credify.core.utilities.MoshiAdapters
import retrofit2.HttpException

/**
 * The server's error body of a failed HTTP call, parsed; null for any other throwable and for a
 * body that is missing or not an error body. The body is read (and so consumed) on each access.
 */
val Throwable.getNewErrorResponse: ErrorDetailEntity?
    get() {
        // Any other throwable, or a response without an error body, gives null here.
        val errorBody = (this as? HttpException)?.response()?.errorBody()?.string() ?: return null
        // Malformed JSON makes fromJson throw; runCatching turns that into null too.
        return runCatching {
            MoshiAdapters.moshi.adapter(ErrorDetailEntity::class.java).fromJson(errorBody)
        }.getOrNull()
    }
