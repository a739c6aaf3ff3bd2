/*
 * Shows a list of items as radio-button rows with at most one selected row, tracked by
 * selectedPosition, where -1 means none. Each bind sets the row's radio from selectedPosition and
 * sets a click handler on the row. That handler toggles the radio, updates selectedPosition,
 * passes the chosen item or null to selectionListener and rebinds every row. Subclasses fix the
 * element type, and updateItems swaps the list and refreshes all rows.
 */
package com.nordetia.android.publishing.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.nordetia.android.R

abstract class SingleChoiceAdapter<T>(val allowNoSelection: Boolean, protected var selectedPosition: Int = -1) :
    RecyclerView.Adapter<SingleChoiceAdapter<T>.SingleChoiceViewHolder>() {

    var items: List<T> = listOf()

    var selectionListener: ((data: T?) -> Unit)? = null

    var isEnabled: Boolean = true

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        holder.setSelection(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SingleChoiceViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.single_choice_item, parent, false)

        // This dims the whole RecyclerView, not the row. It runs only while holders are being
        // created, so a later change to isEnabled shows on the parent only when new holders are
        // inflated.
        if (isEnabled) {
            parent.alpha = 1f
        } else {
            parent.alpha = .5f
        }

        return SingleChoiceViewHolder(view)
    }

    fun updateItems(items: List<T>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Returns null when the list is empty or no item of it is selected.
     */
    fun getCurrentItem(): T? {
        // A selectedPosition left over from a longer list falls outside items.indices and gives
        // null. For example, 5 after updateItems with three items gives null.
        if (items.isNullOrEmpty() || selectedPosition !in items.indices) {
            return null
        }
        return items[selectedPosition]
    }

    inner class SingleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemText: TextView = itemView.findViewById(R.id.item_text)
        val itemDescription: TextView = itemView.findViewById(R.id.item_description_text)
        val itemCTA: TextView = itemView.findViewById(R.id.item_cta)

        init {
            itemView.isEnabled = isEnabled
        }

        fun setSelection(position: Int) {
            val radio = itemView.findViewById<MaterialRadioButton>(R.id.item_state)
            radio.isChecked = position == selectedPosition
            // Example: clicking row 2 while it is checked unchecks it. With allowNoSelection, the
            // selection becomes -1 and the listener gets null. Otherwise selectedPosition stays 2,
            // and the full rebind checks the radio again.
            itemView.setOnClickListener {
                // Clicking anywhere on the row toggles its radio button
                val state = itemView.findViewById<MaterialRadioButton>(R.id.item_state)
                state.isChecked = !state.isChecked
                if (itemView.findViewById<MaterialRadioButton>(R.id.item_state).isChecked) {
                    selectedPosition = position
                    selectionListener?.invoke(items[position])
                } else if (allowNoSelection) {
                    selectedPosition = -1
                    selectionListener?.invoke(null)
                }
                // Rebinding every row clears the radio that was checked before, because each bind
                // works out isChecked again from selectedPosition.
                notifyDataSetChanged()
            }
        }
    }
}
