/*
 * Shows the MyItem entries of a Realm ordered collection as expandable rows in a RecyclerView.
 * Whether each row is expanded is kept in isExpandedMap keyed by uid, so onBindViewHolder can
 * restore it when a recycled holder is rebound, while ViewHolder.onClick flips the flag and
 * updates the same views at once. Tapping a row toggles its detail sections. The edit and view
 * icons set STILL_IN_APP, wait a delay that depends on whether the keyboard was hidden, then open
 * an activity with the item's uid. The copy icon puts the displayed password on the clipboard.
 */
package app.garvivex.passwordmanager.v2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import app.garvivex.passwordmanager.R
import app.garvivex.passwordmanager.model.MyItem
import app.garvivex.passwordmanager.v2.edit.EditDataActivity
import app.garvivex.passwordmanager.v2.view.ViewDataActivity

import io.realm.OrderedRealmCollection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DataAdapter(internal val context: Context, private val mDataset: OrderedRealmCollection<MyItem>) :
    RealmRecyclerViewAdapter<MyItem, DataAdapter.ViewHolder>(mDataset, true) {

    var itemClickListener: ItemClickListener?= null
    /**
     * Maps uid to expanded flag; a uid with no key is treated as collapsed by both
     * onBindViewHolder and onClick, so items added after construction start collapsed.
     */
    var isExpandedMap : HashMap<String, Boolean> = HashMap()

    init {
        // Seeds every uid present at construction with false; keys are never removed here when
        // items leave the collection.
        for (i in 0 until mDataset.size) isExpandedMap[mDataset[i].uid] = false
    }

    override fun getItem(index: Int): MyItem {
        return mDataset[index]
    }

    override fun getItemCount(): Int {
        return mDataset.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without attaching, since RecyclerView attaches the row itself; the cast is
        // needed because ViewHolder looks up child views in the root and matches row taps against
        // the root's id.
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.data_row, parent, false) as ViewGroup)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = mDataset[position]

        holder.tvTitle.text = data.title
        // Empty username or password is shown as "-".
        holder.tvUsername.text = if (data.username.isNotEmpty()) data.username else "-"
        holder.tvPassword.text = if (data.password.isNotEmpty()) data.password else "-"
        // The copy icon is hidden for an empty password because copying reads tvPassword's text,
        // which would otherwise be the "-" placeholder.
        if (data.password.isEmpty()) holder.ivCopy.visibility = View.GONE else holder.ivCopy.visibility = View.VISIBLE
        holder.tvRemark.text = data.remark
        holder.tvLink.text = data.website

        // For a null uid no visibility is set, so the holder keeps whatever state its previous
        // binding left.
        if (data.uid != null) {
            when {
                // The containsKey check guards the !! so a uid without a map entry falls to the
                // collapsed branch instead of throwing.
                isExpandedMap.containsKey(data.uid) && isExpandedMap[data.uid]!! -> {
                    holder.vIndicator.visibility = View.VISIBLE
                    holder.cPassword.visibility = View.VISIBLE
                    // Trimming drops spaces and control characters, so a remark of "  \n" becomes
                    // empty and its section stays hidden even when expanded.
                    holder.cRemark.visibility = if (data.remark.trim { it <= ' ' }.isEmpty()) View.GONE else View.VISIBLE
                    holder.cLink.visibility = if (data.website.trim { it <= ' ' }.isEmpty()) View.GONE else View.VISIBLE
                }
                else -> {
                    holder.vIndicator.visibility = View.GONE
                    holder.cPassword.visibility = View.GONE
                    holder.cRemark.visibility = View.GONE
                    holder.cLink.visibility = View.GONE
                }
            }
        }
    }

    inner class ViewHolder(var parent: ViewGroup) : RecyclerView.ViewHolder(parent), View.OnClickListener {
        var vIndicator : View = parent.findViewById(R.id.vIndicator)
        var tvTitle : TextView = parent.findViewById(R.id.tvTitle)
        var tvUsername : TextView = parent.findViewById(R.id.tvUsername)
        var tvPassword : TextView = parent.findViewById(R.id.tvPassword)
        var tvRemark : TextView = parent.findViewById(R.id.tvRemark)
        var tvLink : TextView = parent.findViewById(R.id.tvLink)
        var cPassword : ViewGroup = parent.findViewById(R.id.cPassword)
        var cRemark : ViewGroup = parent.findViewById(R.id.cRemark)
        var cLink : ViewGroup = parent.findViewById(R.id.cLink)
        var ivEdit : ImageView = parent.findViewById(R.id.ivEdit)
        var ivView : ImageView = parent.findViewById(R.id.ivView)
        var ivCopy : ImageView = parent.findViewById(R.id.ivCopy)

        /**
         * New holders start collapsed, and all four clickable views share this holder as listener,
         * with onClick branching on the tapped view's id.
         */
        init {
            vIndicator.visibility = View.GONE
            cPassword.visibility = View.GONE
            cRemark.visibility = View.GONE
            cLink.visibility = View.GONE
            parent.setOnClickListener(this)
            ivEdit.setOnClickListener(this)
            ivView.setOnClickListener(this)
            ivCopy.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // A row being removed or rebound has no position yet; its tap is dropped.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The item is looked up from the current adapter position at tap time, not the
            // position it was bound with.
            val item = mDataset[adapterPosition]

            when {
                // A tap on the row root toggles the map entry and applies the same visibility
                // rules as onBindViewHolder, so a later rebind shows the same state.
                v.id == parent.id -> {
                    if (item.uid != null) {
                        when {
                            isExpandedMap.containsKey(item.uid) && isExpandedMap[item.uid]!! -> {
                                vIndicator.visibility = View.GONE
                                isExpandedMap[item.uid] = false
                                cPassword.visibility = View.GONE
                                cRemark.visibility = View.GONE
                                cLink.visibility = View.GONE
                            }
                            else -> {
                                vIndicator.visibility = View.VISIBLE
                                isExpandedMap[item.uid] = true
                                cPassword.visibility = View.VISIBLE
                                cRemark.visibility = if (item.remark.trim { it <= ' ' }.isEmpty()) View.GONE else View.VISIBLE
                                cLink.visibility = if (item.website.trim { it <= ' ' }.isEmpty()) View.GONE else View.VISIBLE
                            }
                        }
                    }
                }
                v.id == ivEdit.id -> {
                    AppConfig.DataState.STILL_IN_APP = true
                    // hideKeyboard's boolean result picks which of the two AppConfig delays runs
                    // before the activity starts.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Wait longer when the keyboard had to be hidden first
                        delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)

                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, EditDataActivity::class.java)
                            // The opened activity receives only the uid, under the "uid" extra.
                            intent.putExtra("uid", item.uid)
                            context.startActivity(intent)
                        }
                    }
                }
                v.id == ivView.id -> {
                    AppConfig.DataState.STILL_IN_APP = true
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(if (NewUtil.hideKeyboard(context)) AppConfig.ACTIVITY_START_KEYBOARD_DELAY else AppConfig.ACTIVITY_START_DELAY)

                        withContext(Dispatchers.Main) {
                            val intent = Intent(context, ViewDataActivity::class.java)
                            intent.putExtra("uid", item.uid)
                            context.startActivity(intent)
                        }
                    }
                }
                // The password is taken from the bound text view, so it matches what the row
                // displays.
                v.id == ivCopy.id -> {
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("password", tvPassword.text.toString()))
                    val toast = Toast.makeText(context, context.getString(R.string.toast_copied), Toast.LENGTH_SHORT)
                    toast.setGravity(Gravity.CENTER, 0, 0)
                    toast.show()
                }
            }
        }
    }

    /**
     * Linear scan in collection order: returns the index of the first uid match, or -1 if none,
     * e.g. uids [a, b, c] with "c" returns 2.
     */
    fun getPositionByUid(uid: String) : Int {
        var index = 0
        for (item in mDataset) {
            if (item.uid == uid) return index
            index++
        }
        return -1
    }

    /**
     * Replaces the listener; passing null clears it.
     */
    fun setClickListener(itemClickListener: ItemClickListener?) { this.itemClickListener = itemClickListener }

    /**
     * Callback contract that receives the uid of a chosen item.
     */
    interface ItemClickListener { fun onItemClick(uid: String) }
}
