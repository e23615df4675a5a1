/*
 * Base fragment that runs a fixed view setup sequence and sends navigation, toasts and loading
 * state through an app-wide event bus. Subclasses supply the layout and the assignViews,
 * addListeners and setupView hooks, which onViewCreated calls in that order and then subscribes to
 * alert events. Dialog button presses are reported through the three PublishSubjects, so callers
 * subscribe to them instead of passing callbacks. Every subscription goes into one
 * CompositeDisposable, which is cleared when the view is destroyed and disposed with the fragment.
 */
package one.credify.common.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import one.credify.common.ui.custom.HeaderBarView
import one.credify.common.ui.eventbus.GoNextScreenEvent
import one.credify.core.eventbus.EventBus
import one.credify.core.eventbus.GoBackEvent
import one.credify.core.eventbus.HideLoadingEvent
import one.credify.core.eventbus.ShowAlertEvent
import one.credify.core.eventbus.ShowLoadingEvent
import one.credify.core.eventbus.ShowToastEvent
import one.credify.core.model.ToastStatus
import one.credify.sdk.R

abstract class BaseFragment : Fragment() {

    /**
     * Cleared in onDestroyView so that subscriptions tied to the view stop but the container stays
     * usable for a recreated view; disposed in onDestroy, after which RxJava disposes anything
     * added to it immediately.
     */
    val disposables = CompositeDisposable()

    private var hbvHeaderBar: HeaderBarView? = null
    /**
     * Soft input mode of the host window, recaptured on each onViewCreated and written back in
     * onDestroy, so any change to the mode made while this fragment lived is undone.
     */
    var originalMode: Int? = null
    /**
     * Emits once per OK press in showAlertDialog; as a PublishSubject it reaches only subscribers
     * present at the time of the press.
     */
    val dialogNeutralButtonSubject: PublishSubject<Unit> = PublishSubject.create()
    /**
     * Emits the code passed to showConfirmDialog, so one subscriber can tell several confirm
     * dialogs apart.
     */
    val dialogConfirmButtonSubject: PublishSubject<Int> = PublishSubject.create()
    val dialogCancelButtonSubject: PublishSubject<Int> = PublishSubject.create()


    /**
     * A fragment with no attached activity counts as finishing, so callers that check this skip UI
     * work while detached.
     */
    fun isFinishing(): Boolean {
        return activity?.isFinishing ?: true
    }

    /**
     * Looks up a view in this fragment's view; null when there is no view yet or no such id.
     */
    fun <T : View> findViewById(id: Int): T? = view?.findViewById(id)

    abstract fun getLayout(): Int

    abstract fun assignViews()

    abstract fun addListeners()

    abstract fun setupView()


    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are handed over here, before any view exists, so getInputData must not touch
        // views.
        getInputData(arguments)
    }

    @CallSuper
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the container only supplies layout params; the fragment
        // manager attaches the returned view.
        return inflater.inflate(getLayout(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Captured before the subclass hooks run, so the recorded mode is the one in effect before
        // this fragment's setup.
        originalMode = activity?.window?.attributes?.softInputMode
            super.onViewCreated(view, savedInstanceState)
            // The order matters: views are looked up before listeners are attached to them and
            // before setupView fills them; the event subscription comes last.
            assignViews()
            addListeners()
            setupView()
            addEventListener()
    }

    /**
     * Header back clicks arrive here; the default publishes the same GoBackEvent as closeScreen,
     * and subclasses override either to make them differ.
     */
    open fun backScreen() {
        GoBackEvent().publish()
    }

    open fun closeScreen() {
        GoBackEvent().publish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        originalMode?.let {
            activity?.window?.setSoftInputMode(it)
        }
        disposables.dispose()
    }

    fun showToast(message: String?, title: String? = null, status: ToastStatus = ToastStatus.INFO) {
        message?.run {
            ShowToastEvent(message, title, status).publish()
        }
    }

    fun showToastError(message: String?, title: String? = null) {
        showToast(message, title, ToastStatus.ERROR)
    }

    fun showToastSuccess(message: String?, title: String? = null) {
        showToast(message, title, ToastStatus.SUCCESS)
    }

    fun showToastInfo(message: String?, title: String? = null) {
        showToast(message, title, ToastStatus.INFO)
    }

    fun showLoading() {
        ShowLoadingEvent.publish()
    }

    fun hideLoading() {
        HideLoadingEvent.publish()
    }

    /**
     * The activity!! throws when the fragment is detached; an empty title is skipped, but the
     * message is set even when empty.
     */
    fun showAlertDialog(title: String, message: String = "") {
        var dialog = AlertDialog.Builder(activity!!).create()
        if (title.isNotEmpty())
            dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setButton(
            AlertDialog.BUTTON_NEUTRAL,
            getString(R.string._ok)
        ) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed before the subject emits, so subscribers may open another
            // dialog straight away.
            dialogNeutralButtonSubject.onNext(Unit)
        }
        dialog.show()
    }

    fun showConfirmDialog(
        title: String = "",
        message: String = "",
        code: Int = 0,
        positiveText: String = getString(R.string._yes),
        negativeText: String = getString(R.string._no)
    ) {
        var dialog = AlertDialog.Builder(activity!!).create()
        if (title.isNotEmpty())
            dialog.setTitle(title)
        // Unlike showAlertDialog, an empty message is left unset here.
        if (message.isNotEmpty())
            dialog.setMessage(message)
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            positiveText
        ) { dialog, _ ->
            dialog.dismiss()
            // Both buttons emit the same code, e.g. code 2 gives 2 on the confirm subject or 2 on
            // the cancel subject, depending on which was pressed.
            dialogConfirmButtonSubject.onNext(code)
        }
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            negativeText
        ) { dialog, _ ->
            dialog.dismiss()
            dialogCancelButtonSubject.onNext(code)
        }
        dialog.show()
    }

    open fun addEventListener() {
        // Every fragment with a live view holds its own subscription, so each of them shows one
        // dialog per ShowAlertEvent; observeOn moves the call to the main thread, which dialogs
        // require.
        EventBus.listen(ShowAlertEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                showAlertDialog(it.title, it.body)
            }.addTo(disposables)
    }


    fun nextScreen(
        fragment: BaseFragment,
        addBackStack: Boolean = false,
        clearBackStack: Boolean = false,
        replace: Boolean = false
    ) {
        // Loading is shown before the event is published and nothing in this class hides it
        // afterwards.
        showLoading()
        // The event takes clearBackStack before addBackStack, which is the reverse of this
        // method's parameter order.
        GoNextScreenEvent(fragment, clearBackStack, addBackStack, replace).publish()
    }

    fun nextActivity(
        activity: Class<*>? = null,
        data: Map<String, String> = mapOf(),
        booleanData: Map<String, Boolean> = mapOf(),
        forResult: Boolean = false,
        requestCode: Int = 9999,
        intent: Intent? = null
    ) {
        // Does nothing when the host is not a BaseActivity.
        if (this.activity is BaseActivity) {
            (this.activity as BaseActivity).nextActivity(activity, data, booleanData, forResult, requestCode, intent)
        }
    }

    fun openWebSite(url: String, forResult: Boolean, requestCode: Int) {
        if (activity is BaseActivity) {
            (activity as BaseActivity).openWebSite(activity as BaseActivity, url, forResult, requestCode)
        }
    }


    /**
     * The default ignores the arguments.
     */
    protected open fun getInputData(arguments: Bundle?) {}

    open fun onFragmentOnTop() {}

    /**
     * Passing null drops the header reference, and the header setters below then do nothing.
     */
    protected fun initHeaderBarView(headerBar: HeaderBarView?) {
        hbvHeaderBar = headerBar
        hbvHeaderBar?.also {
            it.onBackClick {
                backScreen()
            }
            it.onCloseClick {
                closeScreen()
            }
        }
    }

    protected fun setHeaderBarTitle(title: String) {
        hbvHeaderBar?.bindTitle(title)
    }

    protected fun setHeaderBarBackButtonVisibility(visibility: Int) {
        hbvHeaderBar?.setBackButtonVisibility(visibility)
    }
}
