/*
 * Turns a list of LocationItem into two-line rows showing each item's name and address. The
 * adapter keeps its own reference to the list, and getCount, getItem and getView all read from
 * that reference. setLocationItems swaps the reference and signals attached views to redraw.
 */
package com.nordetia.android.legacy.publishing.location.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem

class SuggestedLocationAdapter(context: Context, items: List<LocationItem>) :
    ArrayAdapter<LocationItem>(context, 0, items) {

    private var locationsItems: List<LocationItem>

    init {
        locationsItems = items
    }

    override fun getCount(): Int {
        return locationsItems.size
    }

    override fun getItem(position: Int): LocationItem {
        return locationsItems[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Recycled rows skip inflation; a new row uses the platform two-line layout.
        val view: View = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_2, parent, false)

        // A new holder stores itself in the view's tag, which is where recycled views get it back,
        // so a convertView without that tag would fail the cast.
        val holder: AdvancedItemViewHolder = if (convertView == null) {
            AdvancedItemViewHolder(view)
        } else {
            convertView.tag as AdvancedItemViewHolder
        }

        holder.name.text = locationsItems[position].name
        holder.address.text = locationsItems[position].address

        return view
    }

    fun setLocationItems(locations: List<LocationItem>) {
        // The list is kept by reference, not copied; notifyDataSetChanged makes attached views
        // query getCount and getView again.
        this.locationsItems = locations
        notifyDataSetChanged()
    }

    class AdvancedItemViewHolder(rootView: View) {
        val name: TextView
        val address: TextView

        init {
            name = rootView.findViewById(android.R.id.text1)
            address = rootView.findViewById(android.R.id.text2)
            rootView.tag = this
        }
    }

    class SimpleItemViewHolder(rootView: View) {
        val name: TextView

        init {
            name = rootView.findViewById(android.R.id.text1)
            rootView.tag = this
        }
    }

}
