/*
 * Header bar view. onCreate looks up its three child views by id in the layout named by
 * getLayoutId. The public methods attach click callbacks, set the title text or change the back
 * button's visibility; they touch only these views.
 */
package one.credify.common.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import one.credify.common.ui.BaseView
import one.credify.sdk.R

/**
 * Screen header: a back button, a title and a close button.
 */
class HeaderBarView : BaseView {

    /**
     * Assigned only in onCreate; because these are lateinit, calling any public method before
     * onCreate has run throws.
     */
    private lateinit var btnBack: Button
    private lateinit var btnClose: Button
    private lateinit var tvTitle: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = R.layout.credify_sdk_view_header_bar

    override fun onCreate(view: View, attrs: AttributeSet?) {
        btnBack = view.findViewById(R.id.btnHeaderBack)
        btnClose = view.findViewById(R.id.btnHeaderClose)
        tvTitle = view.findViewById(R.id.tvHeaderTitle)
    }

    /**
     * Replaces any earlier listener. The clicked View is dropped, so callers pass a callback with
     * no arguments.
     */
    fun onBackClick(listener: () -> Unit) {
        btnBack.setOnClickListener { listener() }
    }

    fun onCloseClick(listener: () -> Unit) {
        btnClose.setOnClickListener { listener() }
    }

    fun bindTitle(title: String) {
        tvTitle.text = title
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    fun setBackButtonVisibility(visibility: Int) {
        btnBack.visibility = visibility
    }
}
