package one.credify.core.eventbus

/**
 * Asks the hosting activity to hide its loading indicator.
 */
object HideLoadingEvent : BaseEvent()
