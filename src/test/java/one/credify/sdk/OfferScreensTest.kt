/*
 * Drives the offer screens of CredifyActivity as a user would, against a stub server that is
 * started again for each test. The showOffer helper fetches an offer as the host app does, calls
 * CredifySDK.showOffer and builds the activity it starts. openDetail adds an account first and
 * logs in to reach the detail screen. Small extensions read views of the top fragment only and
 * poll until a fragment type or a text appears. Every built activity is kept so tearDown can
 * destroy it. The tests cover the overview, account creation, login, scope evaluation, redeeming,
 * the extra redirect step and failures while the server is gone.
 */
package one.credify.sdk

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import one.credify.common.ui.custom.ScopeItemView
import one.credify.core.eventbus.ShowAlertEvent
import one.credify.sdk.core.request.GetOfferListParam
import one.credify.sdk.scenes.CredifyActivity
import one.credify.sdk.scenes.account.create.CreateAccountFragment
import one.credify.sdk.scenes.account.login.LoginFragment
import one.credify.sdk.scenes.offer.detail.OfferDetailFragment
import one.credify.sdk.scenes.offer.overview.OfferOverviewFragment
import one.credify.sdk.scenes.offer.redeemSuccess.RedeemOfferSuccessFragment
import one.credify.stubs.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The offer flow from CredifySDK.showOffer through its screens, driven as a user does.
 */
@RunWith(RobolectricTestRunner::class)
class OfferScreensTest {
    private lateinit var server: StubServer
    private lateinit var sdk: CredifySDK
    /**
     * showOffer starts its activity from the application context, so the started intents are read
     * from the application's shadow.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each controller that showOffer builds is added here, including the second one in the
     * redirect test, so tearDown can take down every one.
     */
    private val activities = mutableListOf<ActivityController<CredifyActivity>>()

    @Before
    fun setUp() {
        server = TestHost.startServer()
        sdk = TestHost.buildSdk(server)
        // Clearing the cache keeps a credify id from an earlier test from deciding whether the
        // overview offers account creation or login.
        sdk.clearCache()
    }

    @After
    fun tearDown() {
        // Only the foreground activity acts on the event bus; the next test's must be alone.
        activities.forEach { it.pause().stop().destroy() }
        server.shutdown()
    }

    /** Fetches the offers as the host does, calls showOffer and opens the activity it starts. */
    private fun showOffer(code: String, localId: String = "user-1", createUrl: String = server.createUrl): CredifyActivity {
        // first throws when no offer has the code, so a wrong code fails the test here rather than
        // later.
        val offer = sdk.getOfferList(GetOfferListParam(localId)).blockingFirst().offers.first { it.offerCode == code }
        // Only user-1 maps to USER_1; any other local id is paired with USER_2.
        sdk.showOffer(app, offer, if (localId == "user-1") TestHost.USER_1 else TestHost.USER_2, createUrl, null)
        val intent = shadowOf(app).nextStartedActivity
        // setup runs the activity through to resumed. The controller is recorded before get
        // returns the activity.
        return Robolectric.buildActivity(CredifyActivity::class.java, intent).setup().also { activities.add(it) }.get()
    }

    /**
     * The last fragment the manager holds is taken as the screen on top; the helpers below all
     * rely on that.
     */
    private fun CredifyActivity.top(): Fragment = supportFragmentManager.fragments.last()

    /**
     * Fragment transactions and network answers arrive later, so this polls until the top fragment
     * is of the given type.
     */
    private fun CredifyActivity.awaitTop(type: Class<out Fragment>) = TestHost.idleUntil { type.isInstance(top()) }

    /**
     * The lookup searches only the top fragment's view, so an id that several screens share
     * resolves to the screen shown. requireView throws if that fragment has no view.
     */
    private fun <T : View> CredifyActivity.view(id: Int): T = top().requireView().findViewById(id)

    /**
     * Types the password into the top screen's field and clicks the given button. The same helper
     * serves the create-account and login screens because both use etPassword.
     */
    private fun CredifyActivity.typePasswordAndClick(password: String, button: Int) {
        view<EditText>(R.id.etPassword).setText(password)
        view<Button>(button).performClick()
        TestHost.idleUntil { true }
    }

    /** Opens the detail of an offer as a user who has an account, through the login screen. */
    private fun openDetail(code: String, localId: String = "user-1"): CredifyActivity {
        // The account must exist before the offers are fetched, so the overview's next button
        // leads to login rather than to account creation.
        TestHost.createAccount(server, if (localId == "user-1") TestHost.USER_1 else TestHost.USER_2)
        val activity = showOffer(code, localId)
        activity.view<Button>(R.id.btnNext).performClick()
        activity.awaitTop(LoginFragment::class.java)
        activity.typePasswordAndClick(TestHost.PASSWORD, R.id.btnLogin)
        activity.awaitTop(OfferDetailFragment::class.java)
        // Connect is enabled once the key pair and the claims are loaded.
        TestHost.idleUntil { activity.view<Button>(R.id.btnConnect).isEnabled }
        return activity
    }

    /**
     * Every child of lnContent is cast to ScopeItemView, so a child of any other type would throw
     * here.
     */
    private fun CredifyActivity.scopes(): List<ScopeItemView> =
        view<LinearLayout>(R.id.lnContent).let { list -> (0 until list.childCount).map { list.getChildAt(it) as ScopeItemView } }

    /**
     * The extra benefit line, which the detail screen changes each time the scopes are evaluated
     * again.
     */
    private fun CredifyActivity.benefit(): String = view<TextView>(R.id.tvExtraBenefitInfo).text.toString()

    @Test
    fun overviewShowsTheOfferForTheUser_andRefusesAnEmptyCreateUrl() {
        val activity = showOffer("SPRING-SALE")
        val appName = app.applicationInfo.loadLabel(app.packageManager)
        // The header names the host app by its label, formatted into the SDK's string resource.
        assertEquals(app.getString(R.string.credify_sdk_offer_you_logged_in_x, appName), activity.view<TextView>(R.id.tvLoggedInToProvider).text.toString())
        assertEquals("Exclusive for Linh Tran", activity.view<TextView>(R.id.tvBenefitTo).text.toString())
        assertEquals("15% off your next order", activity.view<TextView>(R.id.tvBenefitInfo).text.toString())
        assertEquals("Create digital passport", activity.view<Button>(R.id.btnNext).text.toString())
        // createdFromResId shows which drawable was set. With no account yet, the passport shows
        // as not checked, and the button offers to create one.
        assertEquals(R.drawable.credify_sdk_ic_not_checked, shadowOf(activity.view<ImageView>(R.id.ivDigitalPassport).drawable).createdFromResId)
        // The offer image loads asynchronously, so the test waits for a drawable to be set.
        TestHost.idleUntil { activity.view<ImageView>(R.id.ivOfferImage).drawable != null }

        activity.view<ImageView>(R.id.ivDigitalPassportInfo).performClick()
        // The info icon next to the passport opens an alert dialog.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)

        // An alert published on the event bus appears in the foreground activity as a dialog with
        // that title and body.
        ShowAlertEvent("The body", "The title").publish()
        TestHost.idleUntil { true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("The title", alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("The body", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // The system can recreate the screen; the fragment manager restores the overview.
        val recreated = activities.single().recreate().get()
        assertTrue(recreated.top() is OfferOverviewFragment)
        // The recreated overview still shows the same offer benefit.
        assertEquals("15% off your next order", recreated.view<TextView>(R.id.tvBenefitInfo).text.toString())

        val offer = sdk.getOfferList(GetOfferListParam("user-1")).blockingFirst().offers[0]
        // showOffer itself accepts an empty create URL; only setting up CredifyActivity from the
        // resulting intent throws IllegalArgumentException.
        sdk.showOffer(app, offer, TestHost.USER_1, "", null)
        val intent = shadowOf(app).nextStartedActivity
        assertThrows(IllegalArgumentException::class.java) { Robolectric.buildActivity(CredifyActivity::class.java, intent).setup() }
    }

    @Test
    fun createAccountRefusesAWeakPassword_thenCreatesLogsInAndOpensTheDetail() {
        val activity = showOffer("SPRING-SALE")
        activity.view<Button>(R.id.btnNext).performClick()
        activity.awaitTop(CreateAccountFragment::class.java)

        // password1 has no upper case letter and no special character, so a toast shows the
        // requirement and no account request reaches the server.
        activity.typePasswordAndClick("password1", R.id.btnCreateAccount)
        assertEquals(app.getString(R.string.credify_sdk_password_requirement), ShadowToast.getTextOfLatestToast())
        assertFalse(server.requests.contains("POST /provider/accounts"))

        activity.typePasswordAndClick(TestHost.PASSWORD, R.id.btnCreateAccount)
        activity.awaitTop(OfferDetailFragment::class.java)
        // After creation, the SDK holds the new credify id, and the stub server knows an account
        // under it.
        val id = SharedObject.instance.credifyId!!
        assertNotNull(server.account(id))
        // The flow goes on to request an access token after the account is created, which is how
        // the detail is reached without a separate login.
        assertTrue(server.requests.contains("POST /v1/entity/access-token"))
    }

    @Test
    fun loginStaysOnAWrongPassword_andOpensTheDetailOnTheRightOne() {
        TestHost.createAccount(server)
        val activity = showOffer("SPRING-SALE")
        // With an account already in place, the overview shows the passport as checked and the
        // button reads Log in.
        assertEquals(R.drawable.credify_sdk_ic_checked, shadowOf(activity.view<ImageView>(R.id.ivDigitalPassport).drawable).createdFromResId)
        assertEquals("Log in", activity.view<Button>(R.id.btnNext).text.toString())
        activity.view<Button>(R.id.btnNext).performClick()
        activity.awaitTop(LoginFragment::class.java)

        activity.typePasswordAndClick("Wrong#2026", R.id.btnLogin)
        // A wrong password ends in a toast, and the login screen stays on top.
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(activity.top() is LoginFragment)

        activity.typePasswordAndClick(TestHost.PASSWORD, R.id.btnLogin)
        activity.awaitTop(OfferDetailFragment::class.java)
    }

    @Test
    fun detailShowsTheScopesChecked_andReEvaluatesWhenOneChanges() {
        val activity = openDetail("SPRING-SALE")
        val scopes = activity.scopes()
        // The scopes appear in the order phone, finscore, purchase_history, identified by their
        // tags. All start checked, and phone cannot be changed.
        assertEquals(listOf("phone", "finscore", "purchase_history"), scopes.map { it.tag })
        assertTrue(scopes.all { it.isChecked })
        assertFalse(scopes[0].isEnabled)
        val finscoreRows = scopes[1].findViewById<LinearLayout>(R.id.lnScopeClaims)
        // finscore lists two claim rows, and the first row shows the value 712 of the test
        // account.
        assertEquals(2, finscoreRows.childCount)
        assertEquals("712", finscoreRows.getChildAt(0).findViewById<TextView>(R.id.tvSpreadValue).text.toString())

        // Unchecking purchase_history starts an evaluation that lowers the benefit to the lower
        // level's text.
        scopes[2].findViewById<CheckBox>(R.id.cbScope).performClick()
        TestHost.idleUntil { activity.benefit() == "5% off your next order" }

        // Unchecking finscore as well reaches no level, so the benefit asks for more data and
        // Connect is disabled.
        scopes[1].findViewById<CheckBox>(R.id.cbScope).performClick()
        TestHost.idleUntil { activity.benefit() == "You need to share more data" }
        assertFalse(activity.view<Button>(R.id.btnConnect).isEnabled)

        // Checking the higher level checks the lower one first.
        scopes[2].findViewById<CheckBox>(R.id.cbScope).performClick()
        TestHost.idleUntil { activity.benefit() == "15% off your next order" }
        assertTrue(scopes[1].isChecked)
        assertTrue(activity.view<Button>(R.id.btnConnect).isEnabled)
    }

    @Test
    fun withTheServerGone_aCheckedScopeIsUncheckedAgain_andARecreatedDetailShowsItsLoadError() {
        val activity = openDetail("SPRING-SALE")
        // purchase_history is unchecked while the server is still up, so that the later click
        // tries to check it again.
        activity.scopes()[2].findViewById<CheckBox>(R.id.cbScope).performClick()
        TestHost.idleUntil { activity.benefit() == "5% off your next order" }
        server.shutdown()

        // The evaluation fails, so the checked scope is unchecked again.
        activity.scopes()[2].findViewById<CheckBox>(R.id.cbScope).performClick()
        TestHost.idleUntil { !activity.scopes()[2].isChecked }

        ShadowToast.reset()
        // A recreated detail screen loads its data again. With the server gone, that load fails
        // and shows a toast.
        val recreated = activities.single().recreate().get()
        recreated.awaitTop(OfferDetailFragment::class.java)
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // Without the key pair, Connect redeems nothing.
        recreated.scopes()[2].findViewById<CheckBox>(R.id.cbScope).performClick()
        recreated.view<Button>(R.id.btnConnect).performClick()
        TestHost.idleUntil { true }
        assertTrue(recreated.top() is OfferDetailFragment)
    }

    @Test
    fun connectRedeemsAndShowsTheSuccessScreen_whoseButtonOpensTheConsumersSite() {
        val activity = openDetail("SPRING-SALE")
        // Connect sends one approval to the server. With every scope checked, the approval records
        // offer level 2.
        activity.view<Button>(R.id.btnConnect).performClick()
        activity.awaitTop(RedeemOfferSuccessFragment::class.java)

        val approval = server.approvals.single()
        assertEquals(2, approval.getInt("offer_level"))
        // The success screen names the consumer and shows the offer id and a timestamp that is not
        // empty.
        assertEquals("Your data has been shared with Acme Shop.", activity.view<TextView>(R.id.tvMessage1).text.toString())
        assertEquals("offer-1", activity.view<View>(R.id.sitOfferID).findViewById<TextView>(R.id.tvSpreadValue).text.toString())
        assertTrue(activity.view<View>(R.id.sitTimestamp).findViewById<TextView>(R.id.tvSpreadValue).text.isNotEmpty())

        activity.view<Button>(R.id.btnOpenConsumerWebsite).performClick()
        // The button opens the consumer's site with ACTION_VIEW at its welcome path.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.example.com/welcome", opened.dataString)
    }

    @Test
    fun anOfferWithAnExtraStepOpensItsRedirectUrl_andARefusedRedeemShowsAnError() {
        val activity = openDetail("CARD-SIGNUP")
        // CARD-SIGNUP has an extra step, so Connect opens its redirect URL instead of the success
        // screen.
        activity.view<Button>(R.id.btnConnect).performClick()
        TestHost.idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("https://card.example.com/continue", shadowOf(activity).nextStartedActivity.dataString)

        // user-2 has no financial score, so sharing it reaches no level.
        activities.single().pause()
        val refused = openDetail("CARD-SIGNUP", localId = "user-2")
        refused.view<Button>(R.id.btnConnect).performClick()
        TestHost.idleUntil { ShadowToast.getTextOfLatestToast() != null }
        // No approval of offer-2 is recorded for user-2's account, and the detail screen stays on
        // top.
        assertTrue(server.approvals.none { it.getString("offer_id") == "offer-2" && it.getString("entity_id") == SharedObject.instance.credifyId })
        assertTrue(refused.top() is OfferDetailFragment)
    }
}
