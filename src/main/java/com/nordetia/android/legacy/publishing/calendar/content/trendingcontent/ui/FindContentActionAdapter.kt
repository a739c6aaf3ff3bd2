/*
 * Renders submitted Action lists as rows of one layout, with FindContentActionDiffUtil computing
 * list changes; each bind passes the row its Action and the current click callback.
 */
package com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.nordetia.android.R
import com.nordetia.android.legacy.publishing.calendar.content.trendingcontent.util.FindContentActionDiffUtil


class FindContentActionAdapter : ListAdapter<Action, FindContentActionViewHolder>(FindContentActionDiffUtil()) {

    /**
     * No-op by default; rows bound before it is assigned keep the old callback until they are
     * rebound.
     */
    var onContentActionClicked: (Action) -> Unit = {}

    override fun onBindViewHolder(holder: FindContentActionViewHolder, position: Int) {
        holder.bind(getItem(position), onContentActionClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FindContentActionViewHolder {
        return FindContentActionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.calendar_find_content_action_list_item,
                parent,
                false
            )
        )
    }
}
