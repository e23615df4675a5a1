/*
 * Fragment screen that introduces an offer before the user creates an account or logs in. The
 * companion's create packs the offer, user profile, account-creation URL and optional ID into the
 * arguments. getInputData unpacks and type-checks them into fields, and backs out of the screen
 * when a required piece is missing. setupView then fills the header, image, texts and passport
 * icon from those fields and wires the next button. That button opens CreateAccountFragment when
 * the ID is null or empty, and LoginFragment otherwise.
 */
package one.credify.sdk.scenes.offer.overview

import android.app.AlertDialog
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import one.credify.common.ui.extensions.dpToPixel
import one.credify.common.ui.util.ImageHelper
import one.credify.sdk.Constant
import one.credify.sdk.R
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.core.requireStringNotEmpty
import one.credify.sdk.core.util.StringUtils
import one.credify.sdk.scenes.account.create.CreateAccountFragment
import one.credify.sdk.scenes.account.login.LoginFragment
import one.credify.sdk.scenes.base.SDKBaseFragment

/**
 * Instances come from create, which sets the arguments getInputData reads; the fragment manager
 * restores them with those arguments.
 */
internal class OfferOverviewFragment : SDKBaseFragment() {

    companion object {
        fun create(
                offer: Offer,
                userProfile: UserProfile,
                createUrl: String,
                credifyId: String?
        ): OfferOverviewFragment {
            // getInputData later tests createUrl only for null, so emptiness is checked here at
            // creation time.
            createUrl.requireStringNotEmpty { "createUrl must not be null or empty" }
            val fragment = OfferOverviewFragment()
            val bundle = Bundle()
            bundle.putSerializable(Constant.OFFER_INTENT, offer)
            bundle.putSerializable(Constant.USER_PROFILE_INTENT, userProfile)
            bundle.putString(Constant.CREATE_ACCOUNT_URL_INTENT, createUrl)
            // A null ID is left out of the bundle, so getString returns its null default, which
            // the screen treats as having no digital passport.
            if (credifyId != null) {
                bundle.putString(Constant.CREDIFY_ID_INTENT, credifyId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mOffer: Offer
    private lateinit var mUserProfile: UserProfile
    private lateinit var mCreateUrl: String
    private var mCredifyId: String? = null

    override fun getLayout(): Int {
        return R.layout.credify_sdk_fragment_offer_overview
    }

    override fun assignViews() {
    }

    override fun addListeners() {
    }

    override fun getInputData(arguments: Bundle?) {
        // A missing bundle or key returns early after backScreen, leaving the lateinit fields
        // unassigned.
        if (arguments == null
                || !arguments.containsKey(Constant.OFFER_INTENT)
                || !arguments.containsKey(Constant.USER_PROFILE_INTENT)) {
            backScreen()
            return
        }
        val inputOffer = arguments.getSerializable(Constant.OFFER_INTENT)
        val inputUserProfile = arguments.getSerializable(Constant.USER_PROFILE_INTENT)
        val createUrl = arguments.getString(Constant.CREATE_ACCOUNT_URL_INTENT, null)
        mCredifyId = arguments.getString(Constant.CREDIFY_ID_INTENT, null)
        // The is checks also smart-cast the Serializable values so they can be assigned to the
        // typed fields below, and a value of the wrong type is handled the same as a missing one.
        if (inputOffer !is Offer || inputUserProfile !is UserProfile || createUrl == null) {
            backScreen()
            return
        }

        mOffer = inputOffer
        mUserProfile = inputUserProfile
        mCreateUrl = createUrl
    }

    override fun setupView() {
        initHeaderBarView(findViewById(R.id.hbvHeaderBar))
        findViewById<ImageView>(R.id.ivOfferImage)?.apply {
            ImageHelper.load(this, mOffer.thumbnailUrl, 10.dpToPixel())
        }

        findViewById<TextView>(R.id.tvLoggedInToProvider)?.apply {
            text = getString(R.string.credify_sdk_offer_you_logged_in_x, StringUtils.getApplicationName(context))
        }

        findViewById<ImageView>(R.id.ivDigitalPassport)?.apply {
            setImageResource(if (mCredifyId.isNullOrEmpty()) R.drawable.credify_sdk_ic_not_checked else R.drawable.credify_sdk_ic_checked)
        }

        findViewById<ImageView>(R.id.ivDigitalPassportInfo)?.apply {
            setOnClickListener {
                // Inside apply, this is the ImageView, so the qualified this gives the dialog the
                // fragment's context.
                val alertDialog = AlertDialog.Builder(this@OfferOverviewFragment.context)
                        .setMessage(getString(R.string.credify_sdk_offer_digital_passport_description))
                        .create()
                alertDialog.show()
            }
        }

        findViewById<TextView>(R.id.tvBenefitTo)?.apply {
            // First and last name are joined with one space before insertion into the resource
            // string, so A and B become A B.
            text = getString(R.string.credify_sdk_exclusive_for_x, "${mUserProfile.name.firstName} ${mUserProfile.name.lastName}")
        }

        findViewById<TextView>(R.id.tvBenefitInfo)?.apply {
            // A null maxLevelString is replaced by an empty string, so the TextView always gets a
            // non-null value.
            text = mOffer.maxLevelString ?: ""
        }

        findViewById<Button>(R.id.btnNext)?.apply {
            setOnClickListener {
                // The property is copied to a local because a mutable property cannot be
                // smart-cast. After the isNullOrEmpty check, the local is known to be non-null for
                // LoginFragment.create.
                val credifyId = mCredifyId
                if (credifyId.isNullOrEmpty()) {
                    nextScreen(CreateAccountFragment.create(mOffer, mUserProfile, mCreateUrl), false, false, false)
                } else {
                    nextScreen(LoginFragment.create(mOffer, mUserProfile, credifyId), false, false, false)
                }
            }
            // The label uses the same null-or-empty test as the click handler, so the text always
            // names the screen the button opens.
            text = if (mCredifyId.isNullOrEmpty()) getString(R.string.credify_sdk_offer_create_digital_passport) else getString(R.string.credify_sdk_offer_login)
        }
    }
}
