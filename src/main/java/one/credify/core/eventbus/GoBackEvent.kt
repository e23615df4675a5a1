package one.credify.core.eventbus

/**
 * Asks the hosting activity to go back one screen (or to finish when there is none).
 */
class GoBackEvent : BaseEvent()
