package listener

import android.view.View

/** Tap on one item of a bound list. */
fun interface ItemClickListener<T> {
    /**
     * A fun interface, so a Kotlin lambda can stand for it.
     */
    fun onItemClick(view: View, item: T)
}
