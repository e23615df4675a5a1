package one.credify.core.utilities

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The Moshi instance for every JSON conversion. The reflective Kotlin factory is added last: it
 * still hands classes with a checked-in adapter to that adapter, and serves the classes without one.
 */
object MoshiAdapters {
    /**
     * Built once at class load and shared; Moshi caches the adapters it creates, so reuse this
     * instance.
     */
    val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .build()
}
