/*
 * Shows a profile header: a reversed horizontal list of icons, a selected-profiles count and an
 * optional extra-groups count. setAdapter must run first, because setHeader reads the adapter back
 * from the RecyclerView, casts it, fills both labels and then submits the header's icon list.
 */
package com.nordetia.android.publishing.profilepicker.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nordetia.android.R

class ProfileHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        inflate(context, R.layout.profile_header_view_layout, this)
    }

    fun setAdapter(headerAdapter: ProfileHeaderAdapter) {
        findViewById<RecyclerView>(R.id.header_items_recycler_view).apply {
            // The final true reverses the layout, so the first item sits at the end edge and the
            // list fills toward the start.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
            adapter = headerAdapter
        }
    }

    /**
     * Updates [ProfileHeader] aspects such as the |totalProfilesCount|, |extraGroupsCount|, and the Adapter.
     */
    fun setHeader(header: ProfileHeader): ProfileHeaderAdapter {
        // If setAdapter has not been called, the adapter is null and this cast throws.
        val headerAdapter = findViewById<RecyclerView>(R.id.header_items_recycler_view).adapter as ProfileHeaderAdapter
        setTotalCountLabel(header.totalProfilesCount)
        setExtraCountLabel(header.extraGroupsCount)
        headerAdapter.submitList(header.headerIcons)
        return headerAdapter
    }

    private fun setTotalCountLabel(count: Int) {
        findViewById<TextView>(R.id.total_profiles_count).apply {
            // The count both picks the plural form and fills the format argument; in English, 1
            // picks the singular form.
            text = context.resources.getQuantityString(R.plurals.profiles_count_selected, count, count)
        }
    }

    private fun setExtraCountLabel(count: Int) {
        findViewById<TextView>(R.id.extra_groups_count).apply {
            // A count of zero or less hides the label; GONE also frees its space. A count of 3
            // shows the label, filled with 3.
            if (count > 0) {
                visibility = View.VISIBLE
                text = context.resources.getString(R.string.number_plus, count)
            } else {
                visibility = View.GONE
            }
        }
    }
}
