/*
 * Tells the list diff which author rows match and when a row needs a partial rebind: rows match by
 * author id, and only a change in selection counts as changed content.
 */
package com.nordetia.android.publishing.approval.filternectar.view.general.authors.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData

import javax.inject.Inject

class ApprovalFilterAuthorItemCallback @Inject constructor() : DiffUtil.ItemCallback<ApprovalFilterAuthorUIData>() {

    override fun areItemsTheSame(
        oldItem: ApprovalFilterAuthorUIData,
        newItem: ApprovalFilterAuthorUIData
    ): Boolean {
        return oldItem.author.id == newItem.author.id
    }

    override fun areContentsTheSame(
        oldItem: ApprovalFilterAuthorUIData,
        newItem: ApprovalFilterAuthorUIData
    ): Boolean {
        return oldItem.isSelected == newItem.isSelected
    }

    override fun getChangePayload(
        oldItem: ApprovalFilterAuthorUIData,
        newItem: ApprovalFilterAuthorUIData
    ): Any {
        // DiffUtil asks for this only for matched rows whose selection differs; it holds the whole
        // new item so the bind can rewire the click.
        return ApprovalFilterAuthorChangePayload(newItem)
    }
}
