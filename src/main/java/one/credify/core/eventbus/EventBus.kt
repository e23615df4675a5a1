package one.credify.core.eventbus

import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * App-wide event bus: published events go to the current listeners of their type only (nothing
 * is replayed to later listeners).
 */
object EventBus {
    /**
     * A relay can't be terminated by error or completion.
     */
    private val relay = PublishRelay.create<Any>()

    fun publish(event: Any) {
        relay.accept(event)
    }

    /**
     * ofType matches subclasses too, so listening for BaseEvent gets every event.
     */
    fun <T> listen(eventType: Class<T>): Observable<T> = relay.ofType(eventType)
}
