package one.credify.common.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import one.credify.common.ui.BaseView
import one.credify.sdk.R

/**
 * A checkable scope: a check box with the scope's title, and below it one title/value row per
 * claim.
 */
class ScopeItemView : BaseView {

    /**
     * A claim row as the scope item shows it.
     */
    interface ClaimItemInfo {
        fun getTitle(): String
        fun getValue(): String
    }

    /**
     * Assigned in onCreate. Reading either one before that throws.
     */
    private lateinit var cbScope: CheckBox
    private lateinit var lnClaims: LinearLayout

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getLayoutId(): Int = R.layout.credify_sdk_view_scope_item

    override fun onCreate(view: View, attrs: AttributeSet?) {
        cbScope = view.findViewById(R.id.cbScope)
        lnClaims = view.findViewById(R.id.lnScopeClaims)
    }

    /**
     * Setting a different value fires the listener given to [bind].
     */
    var isChecked: Boolean
        get() = cbScope.isChecked
        set(value) {
            cbScope.isChecked = value
        }

    /**
     * Shows the scope and its claims. The initial state is set before the listener is attached,
     * so binding itself fires nothing; later changes, by the user or through [isChecked] and
     * [toggleChecked], do.
     */
    fun bind(
        title: String,
        claims: List<ClaimItemInfo>,
        isChecked: Boolean,
        onCheckedChanged: (ScopeItemView, CompoundButton, Boolean) -> Unit
    ) {
        // The old listener is removed first, so setting the title and state below cannot fire the
        // callback of a previous bind.
        cbScope.setOnCheckedChangeListener(null)
        cbScope.text = title
        cbScope.isChecked = isChecked
        // Rows from an earlier bind are dropped, so binding again does not add duplicate rows. An
        // empty claim list leaves no rows.
        lnClaims.removeAllViews()
        claims.forEach { claim ->
            lnClaims.addView(SpreadInsideTextView(context).apply {
                bind(claim.getTitle(), claim.getValue())
            })
        }
        // Inside this lambda `this` is the ScopeItemView, not the check box. The check box is
        // passed separately.
        cbScope.setOnCheckedChangeListener { compoundButton, checked ->
            onCheckedChanged(this, compoundButton, checked)
        }
    }

    /**
     * Disabling only blocks taps. isChecked and toggleChecked still change the state and fire the
     * listener.
     */
    fun setCheckBoxEnable(enabled: Boolean) {
        cbScope.isEnabled = enabled
    }

    /**
     * Same as setting [isChecked]: a change fires the listener.
     */
    fun toggleChecked(checked: Boolean) {
        cbScope.isChecked = checked
    }
}
