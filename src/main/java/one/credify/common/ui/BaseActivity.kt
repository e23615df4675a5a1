package one.credify.common.ui

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Window
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import one.credify.common.ui.eventbus.GoNextScreenEvent
import one.credify.core.eventbus.EventBus
import one.credify.core.eventbus.GoBackEvent
import one.credify.core.eventbus.HideLoadingEvent
import one.credify.core.eventbus.ShowLoadingEvent
import one.credify.core.eventbus.ShowToastEvent
import one.credify.core.model.ToastStatus

/**
 * Activity base: shows the loading dialog and toasts, starts activities and web pages, and, while
 * in the foreground, acts on the navigation, loading and toast events its fragments publish.
 */
abstract class BaseActivity : AppCompatActivity() {

    protected val mTag: String = javaClass.simpleName

    /**
     * Id of the container the fragments are shown in; 0 means the activity hosts no fragments
     * and navigation events are not handled.
     */
    protected open val fragmentContainerId: Int = 0

    private val mEventDisposables = CompositeDisposable()
    private var mLoadingDialog: Dialog? = null

    override fun onResume() {
        super.onResume()
        // Each resume subscribes afresh and onPause drops these subscriptions, so handlers never
        // pile up across pause and resume.
        listenEvents()
    }

    override fun onPause() {
        // clear, not dispose, so the next onResume can subscribe again.
        mEventDisposables.clear()
        super.onPause()
    }

    private fun listenEvents() {
        if (fragmentContainerId != 0) {
            // The handlers touch fragments and dialogs, so every event is delivered on the main
            // thread.
            EventBus.listen(GoNextScreenEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    showFragment(it.fragment, it.clearBackStack, it.addBackStack, it.replace)
                    // The fragment showed the loading before publishing; the navigation ends it.
                    hideLoading()
                }.addTo(mEventDisposables)
            EventBus.listen(GoBackEvent::class.java)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Back pops one fragment; with nothing to pop, it closes the activity.
                    if (supportFragmentManager.backStackEntryCount > 0) {
                        supportFragmentManager.popBackStack()
                    } else {
                        finish()
                    }
                }.addTo(mEventDisposables)
        }
        EventBus.listen(ShowLoadingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { showLoading() }
            .addTo(mEventDisposables)
        EventBus.listen(HideLoadingEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { hideLoading() }
            .addTo(mEventDisposables)
        EventBus.listen(ShowToastEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Any status other than ERROR and SUCCESS falls back to the info toast; all three
                // show the same plain toast.
                when (it.status) {
                    ToastStatus.ERROR -> showToastError(it.message, it.title)
                    ToastStatus.SUCCESS -> showToastSuccess(it.message, it.title)
                    else -> showToastInfo(it.message, it.title)
                }
            }.addTo(mEventDisposables)
    }

    /**
     * Shows [fragment] in the fragment container, replacing or adding it; [clearBackStack] pops
     * the whole back stack first and [addBackStack] records the change on it. Subclasses may call
     * it for their first screen, which is shown before any event is listened to.
     */
    protected fun showFragment(
        fragment: BaseFragment,
        clearBackStack: Boolean,
        addBackStack: Boolean,
        replace: Boolean
    ) {
        if (clearBackStack) {
            // Pops every entry synchronously, so the new transaction starts from an empty back
            // stack.
            supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (replace) {
            transaction.replace(fragmentContainerId, fragment)
        } else {
            transaction.add(fragmentContainerId, fragment)
        }
        if (addBackStack) {
            // Entries are named by the fragment's class name.
            transaction.addToBackStack(fragment.javaClass.name)
        }
        // commit is asynchronous: the fragment appears on a later main-loop pass, not on return.
        transaction.commit()
    }

    /**
     * Shows a non-cancelable dialog with a progress bar, once however often it is called.
     */
    fun showLoading() {
        if (mLoadingDialog?.isShowing == true) {
            return
        }
        mLoadingDialog = Dialog(this).also {
            it.requestWindowFeature(Window.FEATURE_NO_TITLE)
            it.setContentView(ProgressBar(this))
            // The back key cannot dismiss it; only hideLoading does.
            it.setCancelable(false)
            it.show()
        }
    }

    fun hideLoading() {
        // Does nothing when no dialog is shown. Dropping the reference lets the next showLoading
        // create a new one.
        mLoadingDialog?.dismiss()
        mLoadingDialog = null
    }

    fun showToastError(message: String, title: String?) {
        showToast(message, title)
    }

    fun showToastSuccess(message: String, title: String?) {
        showToast(message, title)
    }

    fun showToastInfo(message: String, title: String?) {
        showToast(message, title)
    }

    /**
     * A plain toast for every status: the title, when there is one, on the line above the message.
     */
    private fun showToast(message: String, title: String?) {
        // Example: title "Error" and message "Try again" give "Error\nTry again"; a null or empty
        // title shows the message alone.
        val text = if (title.isNullOrEmpty()) message else "$title\n$message"
        Toast.makeText(this, text, Toast.LENGTH_LONG).show()
    }

    /**
     * Starts [intent], or else an intent for [activity], with the String and Boolean extras
     * added; for a result under [requestCode] when [forResult] is set. With neither an intent nor
     * an activity there is nothing to start.
     */
    fun nextActivity(
        activity: Class<*>?,
        data: Map<String, String>,
        booleanData: Map<String, Boolean>,
        forResult: Boolean,
        requestCode: Int,
        intent: Intent?
    ) {
        // A given intent is used as is and gets the extras itself; activity is then ignored.
        val target = intent ?: Intent(this, activity ?: return)
        data.forEach { (key, value) -> target.putExtra(key, value) }
        // Applied after data, so for a key in both maps the Boolean wins.
        booleanData.forEach { (key, value) -> target.putExtra(key, value) }
        if (forResult) {
            startActivityForResult(target, requestCode)
        } else {
            startActivity(target)
        }
    }

    /**
     * Opens [url] with an ACTION_VIEW intent from [activity], for a result under [requestCode]
     * when [forResult] is set.
     */
    fun openWebSite(activity: Activity, url: String, forResult: Boolean, requestCode: Int) {
        // Uri.parse does no validation; with no app to handle the URL, startActivity throws
        // ActivityNotFoundException.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (forResult) {
            activity.startActivityForResult(intent, requestCode)
        } else {
            activity.startActivity(intent)
        }
    }
}
