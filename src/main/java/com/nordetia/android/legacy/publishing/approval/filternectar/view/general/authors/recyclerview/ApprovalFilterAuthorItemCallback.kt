/*
 * Tells DiffUtil how author rows match and change: by author id, then by selection alone, with
 * each changed row yielding a payload carrying the new item.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData

import javax.inject.Inject

class ApprovalFilterAuthorItemCallback @Inject constructor() :
    DiffUtil.ItemCallback<ApprovalFilterAuthorUIData>() {

  override fun areItemsTheSame(oldItem: ApprovalFilterAuthorUIData,
      newItem: ApprovalFilterAuthorUIData): Boolean = oldItem.author.id == newItem.author.id

  /**
   * A changed name, avatar or online status alone triggers no rebind.
   */
  override fun areContentsTheSame(oldItem: ApprovalFilterAuthorUIData,
      newItem: ApprovalFilterAuthorUIData) = oldItem.isSelected == newItem.isSelected

  override fun getChangePayload(oldItem: ApprovalFilterAuthorUIData,
      newItem: ApprovalFilterAuthorUIData) = ApprovalFilterAuthorChangePayload(newItem)
}
