package one.credify.common.ui.eventbus

import one.credify.common.ui.BaseFragment
import one.credify.core.eventbus.BaseEvent

/**
 * Asks the activity hosting the fragments to show [fragment] in its container: clearing the back
 * stack first, adding the change to the back stack, and replacing or adding, as the flags say.
 */
class GoNextScreenEvent(
    val fragment: BaseFragment,
    val clearBackStack: Boolean,
    val addBackStack: Boolean,
    val replace: Boolean
) : BaseEvent()
