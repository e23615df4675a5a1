package one.credify.core.data

import io.reactivex.ObservableEmitter

/**
 * Background jobs of the data layer.
 */
object Tasks {
    /**
     * Ends the stored session: the access token, the cached account and the entity id are
     * removed, then true is emitted and the stream completes.
     */
    class SessionTask {
        fun resetSession(emitter: ObservableEmitter<Boolean>) {
            // Each null removes its entry. true is emitted only after all three removals, which
            // later reads see at once.
            SharedPrefs.accessToken = null
            SharedPrefs.account = null
            SharedPrefs.entityId = null
            emitter.onNext(true)
            emitter.onComplete()
        }
    }
}
