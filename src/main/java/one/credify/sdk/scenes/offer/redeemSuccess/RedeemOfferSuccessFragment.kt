/*
 * Shows the result screen after an offer is redeemed, with the offer image, its description,
 * messages and a button naming the consumer, a timestamp row and an offer ID row. Offer and
 * Approval travel as serialized fragment arguments built by create; getInputData reads them back
 * into the lateinit fields, and setupView reads those fields. setupView therefore relies on
 * getInputData having assigned both fields, since reading an unassigned lateinit property throws.
 */
package one.credify.sdk.scenes.offer.redeemSuccess

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import one.credify.common.ui.BaseFragment
import one.credify.common.ui.GradientTextView
import one.credify.common.ui.custom.HeaderBarView
import one.credify.common.ui.custom.SpreadInsideTextView
import one.credify.common.ui.extensions.dpToPixel
import one.credify.common.ui.util.ImageHelper
import one.credify.core.utilities.DateHelper
import one.credify.sdk.Constant
import one.credify.sdk.R
import one.credify.sdk.core.model.Approval
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.util.StringUtils

internal class RedeemOfferSuccessFragment : BaseFragment() {

    companion object {
        private const val INTENT_OFFER = "INTENT_OFFER"
        private const val INTENT_APPROVAL = "INTENT_APPROVAL"

        /**
         * Both values go into one Bundle under the keys that getInputData reads, so the two must
         * stay in step.
         */
        fun create(offer: Offer, approval: Approval): RedeemOfferSuccessFragment {
            return RedeemOfferSuccessFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(INTENT_OFFER, offer)
                bundle.putSerializable(INTENT_APPROVAL, approval)
                arguments = bundle
            }
        }
    }

    /**
     * Assigned only when both arguments are present and of the right types; left unassigned if
     * getInputData goes back instead.
     */
    private lateinit var mOffer: Offer
    private lateinit var mApproval: Approval

    override fun getLayout(): Int {
        return R.layout.credify_sdk_fragment_redeem_offer_success
    }

    override fun assignViews() {

    }

    override fun addListeners() {

    }

    @SuppressLint("SetTextI18n")
    override fun setupView() {
        val mHeaderBarView = requireView().findViewById<HeaderBarView>(R.id.hbvHeaderBar)
        initHeaderBarView(mHeaderBarView)

        val mImageView = requireView().findViewById<ImageView>(R.id.ivMainImage)
        // Each view lookup is null-checked, so a layout without that ID skips the step instead of
        // failing; the image is loaded with 10 dp converted to pixels.
        mImageView?.let {
            ImageHelper.load(it, mOffer.thumbnailUrl, 10.dpToPixel())
        }

        val mTvDescription = requireView().findViewById<GradientTextView>(R.id.tvOfferDescription)
        mTvDescription?.text = mOffer.campaign.description

        val mTvMessage1 = requireView().findViewById<TextView>(R.id.tvMessage1)
        // The same consumer name fills both messages and the button label through each string's
        // format argument.
        mTvMessage1?.text =
            getString(R.string.credify_sdk_offer_redeem_success_message_1, mOffer.consumerName)

        val mTvMessage2 = requireView().findViewById<TextView>(R.id.tvMessage2)
        mTvMessage2?.text =
            getString(R.string.credify_sdk_offer_redeem_success_message_2, mOffer.consumerName)

        val mBtnGoToWebsite = requireView().findViewById<AppCompatButton>(R.id.btnOpenConsumerWebsite)
        mBtnGoToWebsite?.text =
            getString(R.string.credify_sdk_offer_go_to_consumer_website, mOffer.consumerName)

        val mSitTimestamp = requireView().findViewById<SpreadInsideTextView>(R.id.sitTimestamp)
        // The title and value of this row get their own fonts and colours, and the offer ID row
        // below is styled the same way.
        mSitTimestamp?.let {
            it.setTextSize(13f)
            it.setTitleTypeface(ResourcesCompat.getFont(it.context, R.font.roboto_regular))
            it.setValueTypeface(ResourcesCompat.getFont(it.context, R.font.roboto_medium))
            it.setTitleTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.common_secondary_black_text_2_color
                )
            )
            it.setValueTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.common_secondary_black_text_color
                )
            )

            // If parsing appliedAt gives null, the row is still bound with an empty value rather
            // than left unbound.
            val dtTimestamp = StringUtils.parseToDate(mApproval.appliedAt)
            val strDate =
                if (dtTimestamp != null) StringUtils.formatTo(dtTimestamp, DateHelper.offerRedeemedDateTimeFormat)
                else ""
            it.bind(getString(R.string.credify_sdk_offer_timestamp), strDate)
        }

        val mSitOfferId = requireView().findViewById<SpreadInsideTextView>(R.id.sitOfferID)
        mSitOfferId?.let {
            it.setTextSize(13f)
            it.setTitleTypeface(ResourcesCompat.getFont(it.context, R.font.roboto_regular))
            it.setValueTypeface(ResourcesCompat.getFont(it.context, R.font.roboto_medium))
            it.setTitleTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.common_secondary_black_text_2_color
                )
            )
            it.setValueTextColor(
                ContextCompat.getColor(
                    it.context,
                    R.color.common_secondary_black_text_color
                )
            )

            it.bind(getString(R.string.credify_sdk_offer_transaction_id), mApproval.offerId)
        }

        // The website is opened with a fixed request code, so a result from this screen can be
        // told apart.
        mBtnGoToWebsite?.setOnClickListener {
            openWebSite(mOffer.consumerWebsiteUrl, true, Constant.REDEEM_OFFER_SUCCESS_GO_TO_URL_REQUEST_CODE)
        }
    }

    override fun getInputData(arguments: Bundle?) {
        // Missing arguments or a missing offer key send the user back. The early return skips the
        // reads below.
        if (arguments == null || !arguments.containsKey(INTENT_OFFER)) {
            backScreen()
            return
        }
        val offer = arguments.getSerializable(INTENT_OFFER)
        // A missing approval key yields null, which fails the type check below and also leads
        // back.
        val approval = arguments.getSerializable(INTENT_APPROVAL)
        if (offer is Offer && approval is Approval) {
            mOffer = offer
            mApproval = approval
        } else {
            // Here a value of the wrong type leaves both fields unassigned.
            backScreen()
        }
    }
}
