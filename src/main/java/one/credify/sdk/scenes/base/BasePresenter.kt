package one.credify.sdk.scenes.base

/**
 * Presenter base: holds the attached view, which is null before onAttach and after onDetach.
 */
internal abstract class BasePresenter<V : BaseContract.View> : BaseContract.Presenter<V> {

    /**
     * Only onAttach and onDetach set this field. A callback that arrives after onDetach finds
     * null.
     */
    var mView: V? = null
        private set

    override fun onAttach(view: V) {
        mView = view
    }

    override fun onDetach() {
        mView = null
    }
}
