/*
 * Custom BaseView that shows an extra-benefit heading and a detail line whose font, colour and
 * size switch on whether a benefit applies. onCreate looks up both TextViews in the inflated
 * layout, and bind writes text and style into them. bind therefore only works after onCreate has
 * filled the lateinit fields.
 */
package one.credify.sdk.scenes.offer.detail.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import one.credify.common.ui.BaseView
import one.credify.sdk.R

internal class OfferInfoView : BaseView {
    override fun getLayoutId(): Int =
        R.layout.credify_sdk_view_offer_info

    private lateinit var tvExtraBenefit: TextView
    private lateinit var tvExtraBenefitInfo: TextView

    /**
     * Both shorter constructors chain to the three-argument one, passing null attributes and a
     * zero default style.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onCreate(view: View, attrs: AttributeSet?) {
        tvExtraBenefit = view.findViewById(R.id.tvExtraBenefit)
        tvExtraBenefitInfo = view.findViewById(R.id.tvExtraBenefitInfo)
    }

    fun bind(extraBenefit: String, extraBenefitInfo: String, hasBenefit: Boolean) {
        tvExtraBenefit.text = extraBenefit
        tvExtraBenefitInfo.text = extraBenefitInfo
        // Style is set on both branches at every call, so a rebound view never keeps the previous
        // look: true gives medium 16sp purple, false gives regular 12sp in the secondary colour.
        if (hasBenefit) {
            tvExtraBenefitInfo.typeface = ResourcesCompat.getFont(tvExtraBenefitInfo.context, R.font.roboto_medium)
            tvExtraBenefitInfo.setTextColor(ContextCompat.getColor(tvExtraBenefitInfo.context, R.color.common_tetiary_purple))
            tvExtraBenefitInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        } else {
            tvExtraBenefitInfo.typeface = ResourcesCompat.getFont(tvExtraBenefitInfo.context, R.font.roboto_regular)
            tvExtraBenefitInfo.setTextColor(ContextCompat.getColor(tvExtraBenefitInfo.context, R.color.common_secondary_black_text_2_color))
            tvExtraBenefitInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        }
    }

}
