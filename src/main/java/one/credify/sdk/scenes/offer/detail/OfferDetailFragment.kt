/*
 * Shows an offer and lets the user choose which data scopes to share before redeeming it. create()
 * packs the entity id, offer, an empty claim list and the password into the arguments,
 * getInputData unpacks them, and onViewCreated asks the presenter to load data, which comes back
 * through updateClaimList to rebuild the scope rows and the Connect button state. Each checkbox
 * change goes through evaluate, which first keeps checked scopes contiguous by level
 * (consumedCheckedEvent) and then asks the presenter to evaluate the offer, and Connect calls
 * redeemOffer. mMapScopeView, mConsumedCheckedEventView and mEvaluateDisposable are the state
 * these steps share.
 */
package one.credify.sdk.scenes.offer.detail

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import one.credify.common.ui.GradientTextView
import one.credify.common.ui.custom.HeaderBarView
import one.credify.common.ui.custom.ScopeItemView
import one.credify.common.ui.extensions.dpToPixel
import one.credify.common.ui.util.ImageHelper
import one.credify.sdk.Constant
import one.credify.sdk.R
import one.credify.sdk.SharedObject
import one.credify.sdk.core.extension.CLASS_NAME
import one.credify.sdk.core.model.Approval
import one.credify.sdk.core.model.Claim
import one.credify.sdk.core.model.Offer
import one.credify.sdk.core.model.OfferClaim
import one.credify.sdk.core.model.OfferDetail
import one.credify.sdk.core.model.OfferScope
import one.credify.sdk.core.model.ValueType
import one.credify.core.utilities.Logger
import one.credify.core.utilities.StringUtils
import one.credify.sdk.scenes.base.SDKBaseFragment
import one.credify.sdk.scenes.offer.detail.model.ClaimInfo
import one.credify.sdk.scenes.offer.detail.view.OfferInfoView
import one.credify.sdk.scenes.offer.redeemSuccess.RedeemOfferSuccessFragment

internal class OfferDetailFragment : SDKBaseFragment(), OfferDetailContract.View {

    /**
     * Serializable payload for the fragment arguments; claimList starts empty from create() and is
     * later replaced in place by updateClaimList, and password is only passed on to
     * loadRequireData.
     */
    private class InternalOfferDetail(
        val entityId: String,
        val offer: Offer,
        val claimList: ArrayList<Claim>,
        val password: String
    ) :
        Serializable {
        /**
         * Builds a new OfferDetail on each call from the current entity id, offer and claim list,
         * so the presenter sees whatever claims were loaded last.
         */
        fun getOfferDetail(): OfferDetail {
            return OfferDetail(entityId, offer, claimList)
        }

        fun updateClaimList(newClaimList: List<Claim>) {
            // Clear and addAll run under the list's lock; readers of the list don't take it.
            synchronized(claimList) {
                claimList.clear()
                claimList.addAll(newClaimList)
            }
        }
    }

    /**
     * Assigned only in getInputData; onViewCreated checks isInitialized, but setupView and the
     * other methods read it directly.
     */
    private lateinit var mOfferDetail: InternalOfferDetail

    /**
     * Created on first access, which is onAttach; the presenter gets the fragment's disposables,
     * so its subscriptions share their lifetime with the fragment's own.
     */
    private val mPresenter: OfferDetailContract.Presenter by lazy {
        val api = SharedObject.instance.api
        OfferDetailPresenter(
            api.accountUseCase,
            api.keyManagementUseCase,
            api.claimUseCase,
            api.offerUseCase,
            disposables
        )
    }

    /**
     * Keyed by scope name; each Triple holds the row view, the scope model built by makeScopeList
     * and the level from offer.getScopeLevel, and the map is cleared and refilled by every
     * renderScopeListView.
     */
    private val mMapScopeView =
        HashMap<String, Triple<ScopeItemView, OfferScope, Int>>()
    /**
     * Rows whose check change reached evaluate during one user action; cleared after a successful
     * or invalid evaluation, or after being unchecked on error.
     */
    private val mConsumedCheckedEventView = ArrayList<ScopeItemView>()
    /**
     * At most one evaluateOffer subscription is kept; each new evaluation disposes the previous
     * one so a stale result cannot overwrite a newer one.
     */
    private var mEvaluateDisposable: Disposable? = null

    companion object {
        private const val INTENT_OFFER_DETAIL = "INTENT_OFFER_DETAIL"

        /**
         * The claim list is empty here; real claims arrive later through updateClaimList.
         */
        fun create(
            entityId: String,
            offer: Offer,
            password: String
        ): OfferDetailFragment {
            val fragment = OfferDetailFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(
                    INTENT_OFFER_DETAIL,
                    InternalOfferDetail(
                        entityId,
                        offer,
                        arrayListOf(),
                        password
                    )
                )
            }
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.credify_sdk_fragment_offer_detail
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        mPresenter.onAttach(this)
    }


    /**
     * Disposes a pending evaluation before detaching the presenter, so a late result does not
     * reach a detached view.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.mEvaluateDisposable?.dispose()
        mPresenter.onDetach()
    }

    override fun assignViews() {
    }

    override fun addListeners() {
    }

    /**
     * Data is requested only when the arguments held an offer; if getInputData went back instead,
     * nothing is loaded.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::mOfferDetail.isInitialized) {
            mPresenter.loadRequireData(mOfferDetail.password, mOfferDetail.offer.providerId)
        }
    }

    override fun setupView() {
        // Rows are rendered from the current claim list, which can still be empty; in that case
        // makeScopeList yields only the offer's own scopes.
        initHeaderBarView(requireView().findViewById(R.id.hbvHeaderBar))
        requireView().findViewById<ImageView>(R.id.ivMainImage)?.let {
            ImageHelper.load(it, mOfferDetail.offer.thumbnailUrl, 10.dpToPixel())
        }

        requireView().findViewById<GradientTextView>(R.id.tvOfferDescription)?.apply {
            this.text = mOfferDetail.offer.campaign.description ?: ""
        }

        requireView().findViewById<TextView>(R.id.tvDescription)?.apply {
            this.text = getString(
                R.string.credify_sdk_offer_details_description,
                mOfferDetail.offer.consumerName
            )
        }

        requireView().findViewById<LinearLayout>(R.id.lnContent)?.let {
            renderScopeListView(it)
        }

        // Initial benefit text is the offer's maxLevelString; an empty or null value shows the
        // text without the extra-benefit flag.
        val extraBenefit = mOfferDetail.offer.maxLevelString ?: ""
        updateOfferInfo(
            getString(R.string.credify_sdk_offer_offer_benefit_base_on_data_sharing),
            extraBenefit, extraBenefit.isNotEmpty()
        )

        requireView().findViewById<Button>(R.id.btnConnect)?.apply {
            // Enabled once the key pair and claims are loaded (updateClaimList); redeeming needs the key.
            this.isEnabled = false
            this.setOnClickListener {
                // Unlike checkedScopeList, this keeps checked rows even when they are disabled,
                // and non-checkable rows are bound checked, so they are sent to redeemOffer.
                val checkedScopeList =
                    mMapScopeView
                        .filter { it.value.first.isChecked }
                        .values
                        .map { it.second }
                mPresenter.redeemOffer(mOfferDetail.getOfferDetail(), checkedScopeList, listOf())
                    .addTo(disposables)
            }
        }

    }

    override fun getInputData(arguments: Bundle?) {
        // A missing key and a payload of another type both lead to backScreen, leaving
        // mOfferDetail uninitialized.
        if (arguments == null || !arguments.containsKey(INTENT_OFFER_DETAIL)) {
            backScreen()
            return
        }
        val inputOffer = arguments.getSerializable(INTENT_OFFER_DETAIL)

        if (inputOffer is InternalOfferDetail) {
            mOfferDetail = inputOffer
        } else {
            backScreen()
        }
    }

    /**
     * Replaces the claims, rebuilds every row (all rows bind as checked again, so earlier choices
     * are reset) and recomputes whether Connect is enabled.
     */
    override fun updateClaimList(claimList: List<Claim>) {
        mOfferDetail.updateClaimList(claimList)
        requireView().findViewById<LinearLayout>(R.id.lnContent)?.let {
            renderScopeListView(it)
        }
        updateConnectButtonState(checkedScopeList())
    }

    override fun goExtraStep(url: String) {
        Logger.d(this.CLASS_NAME, "Go to extra step -> url: $url")
        openWebSite(url, true, Constant.REDEEM_OFFER_SUCCESS_GO_TO_URL_REQUEST_CODE)
    }

    override fun openRedeemOfferSuccessPage(offerDetail: OfferDetail, approval: Approval) {
        Logger.d(this.CLASS_NAME, "Open redeem offer success page")
        nextScreen(RedeemOfferSuccessFragment.create(offerDetail.offer, approval), true)
    }

    /**
     * Rows follow the order of offer.scopeNameList; a name with no built scope gets no row.
     * Example: scopeNameList [a, b] with only b built yields one row, b.
     */
    @Synchronized
    private fun renderScopeListView(
        container: LinearLayout
    ) {
        mMapScopeView.clear()
        container.removeAllViews()

        val claimList = mOfferDetail.claimList
        val scopeList = mOfferDetail.offer.scopeList

        val offerScopeList =
            makeScopeList(
                resources,
                claimList,
                scopeList,
                mOfferDetail.offer.consumerRequireScopeList
            )
        // With no scopes the container and the map are both left empty, and checkedScopeList then
        // returns nothing.
        if (offerScopeList.isEmpty()) {
            return
        }

        mOfferDetail.offer.scopeNameList.forEach { name ->
            offerScopeList.find { it.name == name }?.let { scopeModel ->
                val level = mOfferDetail.offer.getScopeLevel(name)
                val isCheckable = mOfferDetail.offer.isScopeCheckable(name)
                val itemView =
                    createScopeItemView(
                        container.context,
                        scopeModel,
                        level
                    ).apply {
                        tag = name
                        // Non-checkable rows are disabled and dimmed to 0.8 alpha, and
                        // checkedScopeList leaves them out because it also requires isEnabled.
                        this.isEnabled = isCheckable
                        this.alpha = if (isCheckable) 1.0f else 0.8f
                        this.setCheckBoxEnable(isCheckable)
                    }
                container.addView(itemView)
                mMapScopeView[scopeModel.name] = Triple(itemView, scopeModel, level)
            }
        }
    }

    /**
     * Each row gets 16dp side and 8dp vertical margins, starts checked, and its listener passes
     * the row's level to evaluate.
     */
    private fun createScopeItemView(
        context: Context,
        scopeModel: OfferScope,
        level: Int
    ): ScopeItemView {
        val itemView = ScopeItemView(context)
        itemView.layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.setMargins(16.dpToPixel(), 8.dpToPixel(), 16.dpToPixel(), 8.dpToPixel())
            }

        itemView.bind(
            scopeModel.displayName,
            buildClaimInfoList(itemView.resources, scopeModel),
            isChecked = true
        ) { scopeView, cb, isChecked ->
            Logger.d(
                itemView.CLASS_NAME,
                "OnCheckedChanged -> scopeName: ${scopeModel.displayName}, level: $level, isChecked: $isChecked"
            )
            evaluate(scopeView, cb, isChecked, level)
        }
        return itemView
    }

    /**
     * Every call records its row first. When consumedCheckedEvent flips a neighbour, that
     * neighbour's change comes back into evaluate through its listener, so only the last call of a
     * chain reaches the presenter. Example: levels 1, 2 and 3 are all unchecked and the user
     * checks 3. The code checks 2, which checks 1, and level 1 finds nothing lower, so one
     * evaluation runs with all three rows checked.
     */
    private fun evaluate(
        scopeView: ScopeItemView,
        cb: CompoundButton,
        isChecked: Boolean,
        level: Int
    ) {
        mConsumedCheckedEventView.add(scopeView)
        if (consumedCheckedEvent(isChecked, level)) {
            return
        }
        this.mEvaluateDisposable?.dispose()
        this.mEvaluateDisposable = null
        val checkedScopeList = checkedScopeList()
        // Same rule as updateConnectButtonState: valid when a checkable row is checked, or when
        // the offer lists no scope names.
        val isValid = checkedScopeList.isNotEmpty() || mOfferDetail.offer.scopeNameList.isEmpty()
        updateConnectButtonState(checkedScopeList)

        // An invalid choice skips the presenter and shows the "share more data" text without the
        // benefit flag.
        if (!isValid) {
            updateOfferInfo(
                getString(R.string.credify_sdk_offer_offer_benefit_base_on_data_sharing),
                getString(R.string.credify_sdk_offer_you_need_to_share_more_data),
                false
            )
            this.mConsumedCheckedEventView.clear()
            return
        }

        // Work runs on the io scheduler and the result is handled on the main thread; an empty
        // levelString means the selection earns no level, so the text asks for more data and
        // Connect is disabled.
        mEvaluateDisposable =
            mPresenter.evaluateOffer(mOfferDetail.getOfferDetail(), checkedScopeList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ levelString ->
                    val extraBenefitInfo =
                        if (levelString.isEmpty()) getString(R.string.credify_sdk_offer_you_need_to_share_more_data) else levelString
                    updateOfferInfo(
                        getString(R.string.credify_sdk_offer_offer_benefit_base_on_data_sharing),
                        extraBenefitInfo,
                        levelString.isNotEmpty()
                    )
                    // The enable change is posted to the button's queue, so it runs after the
                    // Connect state set earlier in this call.
                    requireView().findViewById<Button>(R.id.btnConnect).post {
                        requireView().findViewById<Button>(R.id.btnConnect).apply {
                            this.isEnabled = levelString.isNotEmpty()
                        }
                    }
                    mConsumedCheckedEventView.clear()
                }, {
                    // On error the recorded rows are unchecked to roll back this user action, and
                    // Connect is recomputed from what stays checked.
                    Logger.d(this.CLASS_NAME, it.message, it)
                    if (!isFinishing()) {
                        // Error handling touches views; it is skipped entirely when the screen is
                        // finishing.
                        activity?.runOnUiThread {
                            // Unchecking each recorded view fires its listener again, which
                            // re-enters evaluate, so a copy of the list is walked.
                            for (item in mConsumedCheckedEventView.toList()) item.toggleChecked(false)
                            mConsumedCheckedEventView.clear()
                            updateConnectButtonState(checkedScopeList())
                        }
                    }
                })
    }

    /**
     * Does nothing once the screen is finishing; binding is posted to the view so it runs on the
     * view's own thread after pending work.
     */
    private fun updateOfferInfo(
        extraBenefit: String,
        extraBenefitInfo: String,
        hasExtraBenefits: Boolean
    ) {
        if (isFinishing()) {
            return
        }
        requireView().findViewById<OfferInfoView>(R.id.oivOfferInfo)?.let { view ->
            view.post {
                view.bind(
                    extraBenefit,
                    extraBenefitInfo,
                    hasExtraBenefits
                )
            }
        }
    }

    /**
     * requireView throws when the fragment has no view, so this must only run while the view
     * exists.
     */
    private fun updateConnectButtonState(checkedScopeList: List<OfferScope>) {
        requireView().findViewById<Button>(R.id.btnConnect).apply {
            this.isEnabled =
                checkedScopeList.isNotEmpty() || mOfferDetail.offer.scopeNameList.isEmpty()
        }
    }

    // Checking a scope first checks the nearest lower level still unchecked;
    // unchecking first unchecks the nearest higher level still checked.
    private fun consumedCheckedEvent(isChecked: Boolean, level: Int): Boolean {
        // Returns true only when it flipped another row, which tells evaluate that a later call in
        // the chain will evaluate. Rows of equal level are chosen in HashMap iteration order,
        // which is unordered. Example: unchecking 1 while 2 and 3 are checked unchecks 2, and that
        // call then unchecks 3.
        if (isChecked) {
            val item = mMapScopeView
                .filter { it.value.third < level && !it.value.first.isChecked }
                .entries
                .maxByOrNull { it.value.third }
            if (item != null) {
                item.value.first.isChecked = true
                return true
            }
        } else {
            val item = mMapScopeView
                .filter { it.value.third > level && it.value.first.isChecked }
                .entries
                .minByOrNull { it.value.third }
            if (item != null) {
                item.value.first.isChecked = false
                return true
            }
        }
        return false
    }

    /**
     * Only checked and enabled rows count, so non-checkable rows never enable Connect even though
     * they are bound checked.
     */
    private fun checkedScopeList(): List<OfferScope> {
        return mMapScopeView
            .filter { it.value.first.isChecked && it.value.first.isEnabled }
            .values
            .map { it.second }
    }

    /**
     * A custom scope shows one entry holding its description with an empty value, or nothing when
     * the description is null or empty. Other scopes show each claim marked for the UI, with
     * Boolean values shown as the yes or no strings and other values via toString.
     */
    private fun buildClaimInfoList(resources: Resources, scopeModel: OfferScope): List<ClaimInfo> {
        return if (scopeModel.isCustom) {
            val customScopeDescription = scopeModel.description
            if (customScopeDescription.isNullOrEmpty()) {
                listOf()
            } else {
                listOf(
                    ClaimInfo(
                        mDisplayName = customScopeDescription,
                        mDisplayValue = ""
                    )
                )
            }
        } else {
            scopeModel.claims
                .filter { it.isShowedOnUI }
                .map {
                    ClaimInfo(
                        mDisplayName = it.displayName,
                        mDisplayValue = if (it.value is Boolean) (if (it.value == true) resources.getString(
                            R.string._yes
                        ) else resources.getString(R.string._no)) else it.value.toString()
                    )
                }
        }
    }

    /**
     * Builds the scopes in two passes: first the scopes the consumer requires, skipping "openid"
     * and any scope with no loaded claims, made as new scopes with an empty id, a translated name
     * and zero price; then every offer scope with its matching claims, even when none match.
     * Example: required [openid, phone], claims for phone and email, and scopeList [email] give
     * [phone, email]. A name that is both required and in scopeList appears twice, and
     * renderScopeListView's find takes the first one.
     */
    private fun makeScopeList(
        resources: Resources,
        claimList: List<Claim>,
        scopeList: List<one.credify.sdk.core.model.OfferScope>,
        consumerRequireScopeList: List<String>
    ): List<OfferScope> {
        val newScopeList = arrayListOf<one.credify.sdk.core.model.OfferScope>()
        val groupByClaimList = claimList.groupBy { it.scopeName }

        consumerRequireScopeList.filter { it != "openid" }.forEach { item ->
            groupByClaimList[item]?.let { claims ->
                val scopeModel = one.credify.sdk.core.model.OfferScope(
                    id = "",
                    name = item,
                    displayName = StringUtils.getTranslation(
                        resources,
                        item
                    ),
                    description = null,
                    price = 0.0,
                    isOneTimeCharge = false,
                    unit = "",
                    claims = emptyList(),
                    createdAt = null,
                    updatedAt = null,
                )

                newScopeList.add(
                    scopeModel.cloneWith(makeClaimList(resources, scopeModel, claims))
                )
            }
        }

        scopeList.forEach { item ->
            val filteredClaimList = claimList.filter { it.scopeName == item.name }
            newScopeList.add(
                item.cloneWith(makeClaimList(resources, item, filteredClaimList))
            )
        }
        return newScopeList
    }

    /**
     * Makes one OfferClaim per loaded claim, with a translated name and the scope's id, which is
     * empty for required scopes built in makeScopeList. Every claim is marked shown and active, so
     * buildClaimInfoList lists them all. The value type is matched by enum name, and valueOf
     * throws IllegalArgumentException when ValueType has no constant of that name.
     */
    private fun makeClaimList(
        resources: Resources,
        scopeModel: one.credify.sdk.core.model.OfferScope,
        claimList: List<Claim>
    ): List<one.credify.sdk.core.model.OfferClaim> {
        val newClaimList = arrayListOf<one.credify.sdk.core.model.OfferClaim>()
        claimList.forEach { claim ->
            newClaimList.add(
                one.credify.sdk.core.model.OfferClaim(
                    id = "",
                    scopeId = scopeModel.id,
                    mainClaimId = "",
                    name = claim.claimName,
                    displayName = StringUtils.getTranslation(resources, claim.claimName),
                    description = null,
                    valueType = ValueType.valueOf(claim.claimValueType.name),
                    isShowedOnUI = true,
                    isActive = true,
                    minValue = null,
                    maxValue = null,
                    nested = null,
                    value = claim.claimValueAsAny,
                    scope = scopeModel
                )
            )
        }
        return newClaimList
    }
}
