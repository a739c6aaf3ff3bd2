/*
 * Shows LocationItem rows using the platform's one-line or two-line list item layouts. getView
 * reads the layout and the items from this class's own fields. It reuses a recycled row only when
 * that row's tag holds the view holder for the current layout. Each holder sets itself as its
 * row's tag.
 */
package com.nordetia.android.publishing.location.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

import com.nordetia.android.publishing.location.repository.domain.LocationItem

import javax.inject.Inject

class SuggestedLocationAdapter @Inject constructor(context: Context,
                                                   @LayoutRes layout: Int,
                                                   items: List<LocationItem>) :
        ArrayAdapter<LocationItem>(context, 0, items) {

    @LayoutRes
    private var layoutRes: Int = layout
    /**
     * getCount, getItem and getView read this list rather than the one given to ArrayAdapter, so
     * only setLocationItems changes what is shown.
     */
    private var locationsItems: List<LocationItem> = items

    override fun getCount(): Int {
        return locationsItems.size
    }

    override fun getItem(position: Int): LocationItem {
        return locationsItems[position]
    }

    // Binds the item to one of the built-in single or double line list item layouts, depending on layoutRes
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused only if its tag matches the current layout. For example, after
        // a switch from simple_list_item_1 to simple_list_item_2, rows tagged with
        // SimpleItemViewHolder are dropped and inflated again.
        val recycled: View? = convertView?.takeIf {
            when (layoutRes) {
                android.R.layout.simple_list_item_1 -> it.tag is SimpleItemViewHolder
                android.R.layout.simple_list_item_2 -> it.tag is AdvancedItemViewHolder
                else -> true
            }
        }
        val view: View = recycled ?: LayoutInflater.from(context).inflate(layoutRes, parent, false)
        when (layoutRes) {
            android.R.layout.simple_list_item_1 -> {
                // A freshly inflated row gets a holder whose init tags the row, so later calls can
                // reuse it.
                val holder = if (recycled == null) SimpleItemViewHolder(view)
                        else recycled.tag as SimpleItemViewHolder
                holder.name.text = locationsItems[position].name
            }
            android.R.layout.simple_list_item_2 -> {
                val holder = if (recycled == null) AdvancedItemViewHolder(view)
                        else recycled.tag as AdvancedItemViewHolder

                holder.name.text = locationsItems[position].name
                holder.address.text = locationsItems[position].address
            }
        }
        return view
    }

    /**
     * No notifyDataSetChanged here, so only rows bound after this call use the new layout.
     */
    fun changeLayout(@LayoutRes layout: Int) {
        this.layoutRes = layout
    }

    fun setLocationItems(locations: List<LocationItem>) {
        this.locationsItems = locations
        // Rows are rebound from the new list.
        notifyDataSetChanged()
    }


    class SimpleItemViewHolder(rootView: View) {
        val name: TextView = rootView.findViewById(android.R.id.text1)

        init {
            rootView.tag = this
        }
    }

    class AdvancedItemViewHolder(rootView: View) {
        val name: TextView = rootView.findViewById(android.R.id.text1)
        val address: TextView = rootView.findViewById(android.R.id.text2)

        init {
            rootView.tag = this
        }
    }
}
