package one.credify.core.eventbus

/**
 * Base of the events sent over [EventBus]; an event publishes itself.
 */
abstract class BaseEvent {
    /**
     * An event published while nothing listens for its type is dropped.
     */
    fun publish() = EventBus.publish(this)
}
