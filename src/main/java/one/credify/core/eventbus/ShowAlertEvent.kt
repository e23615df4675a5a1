package one.credify.core.eventbus

/**
 * Asks the listening fragment to show an alert dialog.
 */
class ShowAlertEvent(val body: String, val title: String) : BaseEvent()
