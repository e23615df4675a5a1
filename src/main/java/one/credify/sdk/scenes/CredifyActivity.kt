package one.credify.sdk.scenes

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import one.credify.sdk.Constant
import one.credify.sdk.R
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.scenes.base.SDKBaseActivity
import one.credify.sdk.scenes.offer.overview.OfferOverviewFragment

/**
 * The SDK's offer flow: hosts the offer screens, starting with the overview of one offer.
 */
internal class CredifyActivity : SDKBaseActivity() {

    companion object {
        /**
         * Starts the flow for [offer]; from a context that is not an activity it runs in a new task.
         */
        fun showOffer(context: Context, offer: Offer, userProfile: UserProfile, createUrl: String, credifyId: String?) {
            // Offer and UserProfile travel as Serializable extras, and onCreate casts them back.
            val intent = Intent(context, CredifyActivity::class.java).apply {
                putExtra(Constant.OFFER_INTENT, offer)
                putExtra(Constant.USER_PROFILE_INTENT, userProfile)
                putExtra(Constant.CREATE_ACCOUNT_URL_INTENT, createUrl)
                putExtra(Constant.CREDIFY_ID_INTENT, credifyId)
                if (context !is Activity) {
                    // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from outside an
                    // activity, such as from the application context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }

    override val fragmentContainerId: Int
        get() = R.id.flCredifyContainer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.credify_sdk_activity_credify)
        // A recreated activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            // These casts throw when an extra is missing.
            val offer = intent.getSerializableExtra(Constant.OFFER_INTENT) as Offer
            val userProfile = intent.getSerializableExtra(Constant.USER_PROFILE_INTENT) as UserProfile
            val createUrl = intent.getStringExtra(Constant.CREATE_ACCOUNT_URL_INTENT) ?: ""
            val credifyId = intent.getStringExtra(Constant.CREDIFY_ID_INTENT)
            // The overview is the root screen and is kept off the back stack.
            showFragment(
                OfferOverviewFragment.create(offer, userProfile, createUrl, credifyId),
                clearBackStack = false,
                addBackStack = false,
                replace = true
            )
        }
    }

    /**
     * Going back from this activity closes the whole flow, not a single screen.
     */
    override fun goBack() {
        finish()
    }

    /**
     * The extra step's page or the consumer's site ends the offer flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code is checked, so a cancelled page ends the flow too.
        if (requestCode == Constant.REDEEM_OFFER_SUCCESS_GO_TO_URL_REQUEST_CODE) {
            finish()
        }
    }
}
