/*
 * Adapter base that requires every subclass to support removing an item by position.
 */
package one.credify.common.ui

import androidx.recyclerview.widget.RecyclerView

abstract class AbstractRecyclerAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<T>() {

    abstract fun removeAt(position: Int)

}
