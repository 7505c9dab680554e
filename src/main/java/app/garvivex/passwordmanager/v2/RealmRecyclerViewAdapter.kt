/*
 * Base RecyclerView adapter backed by a Realm ordered collection, where subclasses supply the view
 * holders and binding. When autoUpdate is on and the data is a live RealmResults, a change
 * listener is registered only while the adapter is attached to a RecyclerView. Any change then
 * redraws the whole list.
 */
package app.garvivex.passwordmanager.v2

import androidx.recyclerview.widget.RecyclerView
import io.realm.OrderedRealmCollection
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

abstract class RealmRecyclerViewAdapter<T : RealmModel, VH : RecyclerView.ViewHolder>(
    private val adapterData: OrderedRealmCollection<T>,
    private val autoUpdate: Boolean
) : RecyclerView.Adapter<VH>() {

    /**
     * This is a single listener instance, so the exact object added on attach can be removed on
     * detach.
     */
    private val listener = object : RealmChangeListener<RealmResults<T>> {
        override fun onChange(t: RealmResults<T>) {
            notifyDataSetChanged()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Only RealmResults accepts this listener; any other OrderedRealmCollection shows no
        // automatic updates.
        if (autoUpdate && adapterData is RealmResults<T>) adapterData.addChangeListener(listener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        if (autoUpdate && adapterData is RealmResults<T>) adapterData.removeChangeListener(listener)
    }

    open fun getItem(index: Int): T? = adapterData[index]

    override fun getItemCount(): Int = adapterData.size
}
