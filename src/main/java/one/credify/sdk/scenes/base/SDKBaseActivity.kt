/*
 * Implements the base view contract for SDK activities by forwarding progress and toast calls to
 * the shared base activity's loading and toast helpers.
 */
package one.credify.sdk.scenes.base

import one.credify.common.ui.BaseActivity

internal abstract class SDKBaseActivity : BaseActivity(), BaseContract.View {
    override fun showProgressBar() {
        super.showLoading()
    }

    override fun dismissProgressBar() {
        super.hideLoading()
    }

    /**
     * Any type other than ERROR or SUCCESS shows an info toast.
     */
    override fun showToast(title: String?, message: String, type: ToastType) {
        when (type) {
            ToastType.ERROR -> super.showToastError(message, title)
            ToastType.SUCCESS -> super.showToastSuccess(message, title)
            else -> super.showToastInfo(message, title)
        }
    }
}
