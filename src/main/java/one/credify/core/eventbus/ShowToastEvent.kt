package one.credify.core.eventbus

import one.credify.core.model.ToastStatus

/**
 * Asks the hosting activity to show a toast of the given [status].
 */
class ShowToastEvent(val message: String, val title: String?, val status: ToastStatus) : BaseEvent()
