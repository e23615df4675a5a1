/*
 * Defines the view and presenter contracts for SDK screens, with each presenter typed to the view
 * it attaches to.
 */
package one.credify.sdk.scenes.base

internal class BaseContract {
    interface View {
        fun showProgressBar()
        fun dismissProgressBar()
        fun showToast(title: String?, message: String, type: ToastType)
        fun goBack()
    }

    interface Presenter<V : View> {
        fun onAttach(view: V)
        fun onDetach()
    }
}
