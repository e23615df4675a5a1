package one.credify.core.eventbus

/**
 * Asks the hosting activity to show its loading indicator.
 */
object ShowLoadingEvent : BaseEvent()
