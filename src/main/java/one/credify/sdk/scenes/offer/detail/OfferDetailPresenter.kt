/*
 * Drives the offer detail screen. It loads a key pair, the stored encrypted claims and the
 * provider's attached custom claims together, decrypts the stored ones and gives the combined list
 * to the view. The key pair is kept in mKeyPair, so loadRequireData or generateKeys must succeed
 * before redeemOffer does anything. Redemption sends the signing key with the offer and scopes,
 * then sends the view to either an extra-step URL or the success page. Evaluation returns a cold
 * Observable that the caller subscribes to.
 */
package one.credify.sdk.scenes.offer.detail

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import one.credify.crypto.Encryption
import one.credify.crypto.KeyCreator
import one.credify.crypto.Signing
import one.credify.sdk.core.domain.AccountUseCaseProtocol
import one.credify.sdk.core.domain.ClaimUseCaseProtocol
import one.credify.sdk.core.domain.KeyManagementUseCaseProtocol
import one.credify.sdk.core.domain.OfferUseCaseProtocol
import one.credify.sdk.core.extension.CLASS_NAME
import one.credify.sdk.core.model.Claim
import one.credify.sdk.core.model.OfferDetail
import one.credify.sdk.core.model.OfferScope
import one.credify.sdk.core.request.EvaluateOfferParam
import one.credify.sdk.core.request.RedeemOfferParam
import one.credify.sdk.core.util.CryptoUtils
import one.credify.core.utilities.Logger
import one.credify.sdk.scenes.base.BasePresenter
import one.credify.sdk.scenes.base.ToastType
import java.util.concurrent.TimeUnit

/**
 * mDisposable holds only loadRequireData's subscription; redeemOffer returns its Disposable to the
 * caller instead of adding it here.
 */
internal class OfferDetailPresenter constructor (
    private val mAccountUseCase: AccountUseCaseProtocol,
    private val mKMUseCase: KeyManagementUseCaseProtocol,
    private val mClaimUseCase: ClaimUseCaseProtocol,
    private val mOfferUseCase: OfferUseCaseProtocol,
    private val mDisposable: CompositeDisposable
): BasePresenter<OfferDetailContract.View>(), OfferDetailContract.Presenter
{
    // Signing and Encryption keys from the last successful load or from generateKeys; null before
    // either.
    private var mKeyPair: Pair<Signing, Encryption>? = null

    override fun loadRequireData(password: String, providerId: String) {
        mView?.showProgressBar()
        // zip waits for all three sources and fails as soon as any one fails, so one error skips
        // the success block and leaves mKeyPair as it was.
        Single
            .zip(
                mKMUseCase.getKey(password),
                mClaimUseCase.getEncryptClaim(),
                mClaimUseCase.getAttachedCustomClaim(providerId),
                Function3<
                        Pair<Signing, Encryption>,
                        Map<String, String>,
                        List<Claim>,
                        Triple<Pair<Signing, Encryption>, Map<String, String>, List<Claim>>
                > { keyPair, encryptedClaims, attachedClaims ->
                    Triple(keyPair, encryptedClaims, attachedClaims)
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs after success, error or disposal, so the progress bar shown above is always
                // dismissed.
                mView?.dismissProgressBar()
            }
            .subscribe(
                {
                    mKeyPair = it.first
                    val encryptedClaimMap = it.second

                    // Decryption uses the Encryption half of the freshly loaded key pair;
                    // redeemOffer later signs with its Signing half.
                    val claimList = CryptoUtils.decryptClaim(encryptedClaimMap, it.first.second)
                    // Decrypted stored claims come first, then attached custom claims; for
                    // example, 3 decrypted and 2 attached give a 5-item list in that order.
                    val finalList = arrayListOf<Claim>()

                    finalList.addAll(claimList)
                    finalList.addAll(it.third)

                    mView?.updateClaimList(finalList)
                },
                {
                    Logger.d(this.CLASS_NAME, it.message, it)
                    // The message is string-interpolated, so an exception with a null message
                    // shows the text "null".
                    mView?.showToast(title = null, message = "${it.message}", type = ToastType.ERROR)
                }
            )
            .addTo(mDisposable)
    }

    // Nothing runs until subscription. The request then starts after a 500 ms delay, and the
    // returned rank is mapped to the offer's level string.
    override fun evaluateOffer(offerDetail: OfferDetail, scopeList: List<OfferScope>): Observable<String> {
        return Observable
            .timer(500L, TimeUnit.MILLISECONDS)
            .flatMap {
                mOfferUseCase.evaluateOffer(
                    EvaluateOfferParam(offerDetail.offer, scopeList)
                )
            }
            .map {
                // A rank with no level string gives an empty string, so the stream never emits
                // null.
                offerDetail.offer.getLevelString(it.rank) ?: ""
            }
    }

    override fun redeemOffer(
        offerDetail: OfferDetail,
        scopeList: List<OfferScope>,
        persistedScopeList: List<OfferScope>
    ): Disposable {
        // mKeyPair is set only by loadRequireData's success path or generateKeys; until then (a
        // failed load has shown its error) nothing is redeemed.
        val keyPair = mKeyPair ?: return Disposables.disposed()
        mView?.showProgressBar()
        // subscribeOn applies to the upstream wherever it is placed, so the request runs on io and
        // the callbacks run on the main thread.
        return mOfferUseCase.redeemOffer(
            RedeemOfferParam(
                keyPair.first,
                offerDetail.entityId,
                offerDetail.offer,
                scopeList,
                persistedScopeList
            )
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doFinally {
                mView?.dismissProgressBar()
            }.subscribe(
                {

                    // Trimming makes a whitespace-only URL count as blank.
                    val redirectUrl = it.redirectUrl?.trim()
                    // The extra step is taken only when the offer requires one and a non-blank URL
                    // came back. For example, hasExtraStep true with redirectUrl null opens the
                    // success page instead.
                    if (offerDetail.offer.hasExtraStep && !redirectUrl.isNullOrBlank())
                    {
                        mView?.goExtraStep(redirectUrl)
                    }
                    else
                        mView?.openRedeemOfferSuccessPage(offerDetail, it.approval)
                },
                {
                    Logger.d(this.CLASS_NAME, it.message, it)
                    mView?.showToast(title = null, message = "${it.message}", type = ToastType.ERROR)
                }
            )
    }

    @VisibleForTesting
    fun generateKeys() {
        // Creates new keys directly instead of using mKMUseCase.getKey, so redeemOffer can run
        // without loadRequireData.
        mKeyPair = Pair(KeyCreator().createSigningKey(), KeyCreator().createEncryptionKey())
    }

}
