/*
 * Custom view base that inflates a subclass layout into itself and hands the result to onCreate.
 * The two shorter constructors delegate to the three-argument one, so inflation runs once
 * whichever constructor is used.
 */
package one.credify.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

abstract class BaseView : ConstraintLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // This runs inside the base constructor, before the subclass's property initializers, so
        // onCreate cannot rely on them.
        createView(context, attrs)
    }

    private fun createView(context: Context, attrs: AttributeSet?) {
        // With attachToRoot true, inflate returns the root, so view is this BaseView itself.
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        onCreate(view, attrs)
    }

    abstract fun getLayoutId(): Int

    abstract fun onCreate(view: View, attrs: AttributeSet?)
}
