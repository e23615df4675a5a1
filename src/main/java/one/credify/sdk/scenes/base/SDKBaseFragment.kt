/*
 * Implements the base view contract for SDK fragments: progress calls go to the hosting SDK
 * activity, while toasts and back navigation use the base fragment's own helpers.
 */
package one.credify.sdk.scenes.base

import one.credify.common.ui.BaseFragment

internal abstract class SDKBaseFragment : BaseFragment(), BaseContract.View {
    /**
     * If the host is not an SDKBaseActivity, or the fragment has no activity, the cast gives null
     * and nothing happens; the same holds for dismissProgressBar.
     */
    override fun showProgressBar() {
        (activity as? SDKBaseActivity)?.showProgressBar()
    }

    override fun dismissProgressBar() {
        (activity as? SDKBaseActivity)?.dismissProgressBar()
    }

    override fun showToast(title: String?, message: String, type: ToastType) {
        when (type) {
            ToastType.ERROR -> super.showToastError(message, title)
            ToastType.SUCCESS -> super.showToastSuccess(message, title)
            else -> super.showToastInfo(message, title)
        }
    }

    override fun goBack() {
        super.backScreen()
    }
}
