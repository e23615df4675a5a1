/*
 * One title/value row. onCreate looks up the two text views in the layout from getLayoutId, and
 * the other methods set their text, size, typeface or colour. ScopeItemView builds one row per
 * claim and calls bind with that claim's title and value.
 */
package one.credify.common.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import one.credify.common.ui.BaseView
import one.credify.sdk.R

/**
 * One row with a title at the start and a value at the end.
 */
class SpreadInsideTextView : BaseView {

    /**
     * Assigned only in onCreate; any setter called before it runs throws, since these are
     * lateinit.
     */
    private lateinit var tvTitle: TextView
    private lateinit var tvValue: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = R.layout.credify_sdk_view_spread_inside_text

    override fun onCreate(view: View, attrs: AttributeSet?) {
        tvTitle = view.findViewById(R.id.tvSpreadTitle)
        tvValue = view.findViewById(R.id.tvSpreadValue)
    }

    /**
     * Sets the size, in sp, of both the title and the value.
     */
    fun setTextSize(size: Float) {
        tvTitle.textSize = size
        tvValue.textSize = size
    }

    /**
     * A null typeface puts the title back on the default typeface.
     */
    fun setTitleTypeface(typeface: Typeface?) {
        tvTitle.typeface = typeface
    }

    fun setValueTypeface(typeface: Typeface?) {
        tvValue.typeface = typeface
    }

    /**
     * color is a packed ARGB int, not a resource id, so a resource must be resolved to its colour
     * first.
     */
    fun setTitleTextColor(color: Int) {
        tvTitle.setTextColor(color)
    }

    fun setValueTextColor(color: Int) {
        tvValue.setTextColor(color)
    }

    /**
     * Changes only the text; sizes, typefaces and colours set earlier stay.
     */
    fun bind(title: String, value: String) {
        tvTitle.text = title
        tvValue.text = value
    }
}
