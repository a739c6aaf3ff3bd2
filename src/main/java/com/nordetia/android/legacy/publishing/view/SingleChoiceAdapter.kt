/*
 * Base RecyclerView adapter for a list in which at most one row is checked, tracked by the shared
 * index selectedPosition. Each bind sets a row's checkbox from that index and installs a click
 * handler. The handler toggles the row, updates the index, reports the item or null to
 * selectionListener, then rebinds every row. allowNoSelection decides whether the checked row can
 * be unticked.
 */
package com.nordetia.android.legacy.publishing.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.databinding.SingleChoiceItemBinding

abstract class SingleChoiceAdapter<T>(
    val allowNoSelection: Boolean,
    protected var selectedPosition: Int = -1
) : RecyclerView.Adapter<SingleChoiceAdapter<T>.SingleChoiceViewHolder>() {

    var selectionListener: ((T?) -> Unit)? = null
        set(value) {
            field = value
        }

    var items: List<T> = emptyList()

    /**
     * Read only when views are created: it sets the parent's alpha in onCreateViewHolder and each
     * item root's enabled flag in the holder's init.
     */
    var isEnabled = true

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        holder.setSelection(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleChoiceViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Half opacity marks the list as disabled.
        parent.alpha =
            if (isEnabled) {
                1f
            } else {
                0.5f
            }

        return SingleChoiceViewHolder(SingleChoiceItemBinding.inflate(inflater, parent, false))
    }

    fun updateItems(items: List<T>) {
        // selectedPosition is kept, so the same index stays selected in the new list.
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Returns null when the list is empty or no item of it is selected, for example after
     * updateItems with a shorter list.
     */
    fun getCurrentItem(): T? =
        if (items.isNotEmpty() && selectedPosition in items.indices) {
            items[selectedPosition]
        } else {
            null
        }

    inner class SingleChoiceViewHolder(val itemBinding: SingleChoiceItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val itemText: TextView = itemBinding.itemText
        val itemDescription: TextView = itemBinding.itemDescriptionText
        val itemCTA: TextView = itemBinding.itemCta

        init {
            itemBinding.root.isEnabled = isEnabled
        }

        fun setSelection(position: Int) {

            // The checkmark comes from selectedPosition on every bind.
            itemBinding.itemState.isChecked = position == selectedPosition

            itemView.setOnClickListener {
                // Toggles the checkbox locally first; the branch below then updates the shared
                // index.
                itemBinding.itemState.isChecked = !itemBinding.itemState.isChecked

                if (itemBinding.itemState.isChecked) {
                    selectedPosition = position
                    selectionListener?.invoke(items[position])
                } else {
                    // Without allowNoSelection the index is left as is and no callback fires; the
                    // rebind below re-checks the row.
                    if (allowNoSelection) {
                        selectedPosition = -1
                        selectionListener?.invoke(null)
                    }
                }

                // Rebinds every row so checks are recomputed from selectedPosition; e.g. with row
                // 2 selected, tapping row 0 sets the index to 0, reports items[0] and clears row
                // 2.
                notifyDataSetChanged()
            }
        }
    }


}
