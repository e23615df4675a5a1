/*
 * Reads the offer and Credify id from its arguments and logs in with the typed password when the
 * button is pressed. The call runs on an io thread, and its result is handled on the main thread.
 * Success opens the offer detail on the back stack with the id, offer and password. The
 * subscription joins the base fragment's disposables.
 */
package one.credify.sdk.scenes.account.login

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
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.UserProfile
import one.credify.sdk.scenes.base.SDKBaseFragment
import one.credify.sdk.scenes.base.ToastType
import one.credify.sdk.scenes.offer.detail.OfferDetailFragment

/**
 * Logs the user in to their existing account with its password, then opens the offer detail; a
 * refused password shows the error and the screen stays.
 */
internal class LoginFragment : SDKBaseFragment() {

    companion object {
        /**
         * Stores only the offer and the Credify id, under the keys that getInputData reads back.
         */
        fun create(offer: Offer, userProfile: UserProfile, credifyId: String): LoginFragment {
            return LoginFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(Constant.OFFER_INTENT, offer)
                    putString(Constant.CREDIFY_ID_INTENT, credifyId)
                }
            }
        }
    }

    private lateinit var mOffer: Offer
    private lateinit var mCredifyId: String

    private lateinit var mEtPassword: EditText
    private lateinit var mBtnLogin: Button

    override fun getLayout(): Int {
        return R.layout.credify_sdk_fragment_login
    }

    override fun getInputData(arguments: Bundle?) {
        val offer = arguments?.getSerializable(Constant.OFFER_INTENT)
        val credifyId = arguments?.getString(Constant.CREDIFY_ID_INTENT)
        // Both values must be present. Otherwise the fragment goes back and the fields stay unset.
        if (offer is Offer && credifyId != null) {
            mOffer = offer
            mCredifyId = credifyId
        } else {
            backScreen()
        }
    }

    override fun assignViews() {
        initHeaderBarView(requireView().findViewById(R.id.hbvHeaderBar))
        mEtPassword = requireView().findViewById(R.id.etPassword)
        mBtnLogin = requireView().findViewById(R.id.btnLogin)
    }

    override fun addListeners() {
        mBtnLogin.setOnClickListener {
            login(mEtPassword.text.toString())
        }
    }

    override fun setupView() {
        requireView().findViewById<TextView>(R.id.tvTitle).text =
            getString(R.string.credify_sdk_login_title)
    }

    /**
     * The login caches the access token the offer detail's calls need.
     */
    private fun login(password: String) {
        // The bar is shown before subscribing, and doFinally hides it whether the login succeeds
        // or fails.
        showProgressBar()
        SharedObject.instance.api.accountUseCase.login(mCredifyId, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { dismissProgressBar() }
            .subscribe({
                // The detail screen gets the same Credify id that was just used to log in.
                nextScreen(OfferDetailFragment.create(mCredifyId, mOffer, password), addBackStack = true)
            }, {
                // Takes the first error message from the server error body. If there is none, it
                // uses the throwable's message, and then empty text.
                val message = CredifyError.from(it).errorDetail?.errorList?.firstOrNull()?.message ?: it.message
                showToast(title = null, message = message ?: "", type = ToastType.ERROR)
            })
            .addTo(disposables)
    }
}
