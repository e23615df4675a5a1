/*
 * Reads the offer, user profile and createUrl back from the arguments and waits for a password. It
 * checks the password locally, then chains account creation and login on an io thread and handles
 * the outcome on the main thread. Success hands the new entity id and the password to the offer
 * detail. Failure shows an error toast. The progress bar covers the whole chain, and the
 * subscription is added to the base fragment's disposables.
 */
package one.credify.sdk.scenes.account.create

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import one.credify.sdk.Constant
import one.credify.sdk.R
import one.credify.sdk.SharedObject
import one.credify.sdk.core.CredifyError
import one.credify.sdk.core.extension.isValidPassword
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.scenes.base.SDKBaseFragment
import one.credify.sdk.scenes.base.ToastType
import one.credify.sdk.scenes.offer.detail.OfferDetailFragment

/**
 * Creates the user's account (a digital passport) with a password of their choice: the account is
 * made at the provider's createUrl with keys made here and protected by that password, then logged
 * in, and the offer detail opens.
 */
internal class CreateAccountFragment : SDKBaseFragment() {

    companion object {
        /**
         * Stores the three values under the same keys that getInputData reads. The offer and
         * profile are Serializable, so they travel whole in the Bundle.
         */
        fun create(offer: Offer, userProfile: UserProfile, createUrl: String): CreateAccountFragment {
            return CreateAccountFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Constant.OFFER_INTENT, offer)
                    putSerializable(Constant.USER_PROFILE_INTENT, userProfile)
                    putString(Constant.CREATE_ACCOUNT_URL_INTENT, createUrl)
                }
            }
        }
    }

    /**
     * These are set only in getInputData, and only when all three arguments are present.
     */
    private lateinit var mOffer: Offer
    private lateinit var mUserProfile: UserProfile
    private lateinit var mCreateUrl: String

    private lateinit var mEtPassword: EditText
    private lateinit var mBtnCreateAccount: Button

    override fun getLayout(): Int {
        return R.layout.credify_sdk_fragment_create_account
    }

    override fun getInputData(arguments: Bundle?) {
        val offer = arguments?.getSerializable(Constant.OFFER_INTENT)
        val userProfile = arguments?.getSerializable(Constant.USER_PROFILE_INTENT)
        val createUrl = arguments?.getString(Constant.CREATE_ACCOUNT_URL_INTENT)
        // All three must be present with the right types. Otherwise the fragment goes back and
        // none of the fields are set.
        if (offer is Offer && userProfile is UserProfile && createUrl != null) {
            mOffer = offer
            mUserProfile = userProfile
            mCreateUrl = createUrl
        } else {
            backScreen()
        }
    }

    override fun assignViews() {
        initHeaderBarView(requireView().findViewById(R.id.hbvHeaderBar))
        mEtPassword = requireView().findViewById(R.id.etPassword)
        mBtnCreateAccount = requireView().findViewById(R.id.btnCreateAccount)
    }

    override fun addListeners() {
        mBtnCreateAccount.setOnClickListener {
            createAccount(mEtPassword.text.toString())
        }
    }

    override fun setupView() {
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.credify_sdk_create_account_title)
    }

    /**
     * A password that is not valid is refused here and nothing is sent.
     */
    private fun createAccount(password: String) {
        if (!password.isValidPassword()) {
            showToast(title = null, message = getString(R.string.credify_sdk_password_requirement), type = ToastType.ERROR)
            return
        }
        // Account creation and login both go through this one use case, taken from the shared SDK
        // instance.
        val accountUseCase = SharedObject.instance.api.accountUseCase
        // The bar is shown before subscribing, and doFinally hides it on both success and failure.
        showProgressBar()
        accountUseCase.createAccountWithKeys(mCreateUrl, mUserProfile, password)
            // The login caches the access token the offer detail's calls need.
            .flatMapSingle { created ->
                accountUseCase.login(created.entityId, password).map { created.entityId }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissProgressBar() }
            .subscribe({ entityId ->
                SharedObject.instance.cacheCredifyId(entityId)
                // The new entity id is cached as the user's Credify id before the offer detail
                // opens on the back stack.
                nextScreen(OfferDetailFragment.create(entityId, mOffer, password), addBackStack = true)
            }, {
                // Uses the first error message from the server error body. If there is none, it
                // uses the throwable's message, and then empty text when both are null.
                val message = CredifyError.from(it).errorDetail?.errorList?.firstOrNull()?.message ?: it.message
                showToast(title = null, message = message ?: "", type = ToastType.ERROR)
            })
            .addTo(disposables)
    }
}
