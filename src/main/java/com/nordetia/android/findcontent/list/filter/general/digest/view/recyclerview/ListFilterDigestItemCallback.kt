/*
 * Tells DiffUtil how to match and compare rows of the filter digest list, so the RecyclerView
 * adapter can animate updates instead of rebinding everything. Divider, header and time-range rows
 * have at most one logical identity each, category rows are identified by title, and header
 * changes travel as a payload for partial rebinding.
 */
package com.nordetia.android.findcontent.list.filter.general.digest.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.findcontent.list.filter.general.digest.view.ListFilterDigestUIData

import javax.inject.Inject

internal class ListFilterDigestItemCallback @Inject constructor()
  : DiffUtil.ItemCallback<ListFilterDigestUIData>() {

  /**
   * Any two rows of the same single-instance type count as the same item; mixed types never match.
   */
  override fun areItemsTheSame(
    oldItem: ListFilterDigestUIData,
    newItem: ListFilterDigestUIData
  ) =
    when {
      oldItem is ListFilterDigestUIData.Divider
        && newItem is ListFilterDigestUIData.Divider -> true

      oldItem is ListFilterDigestUIData.Header
        && newItem is ListFilterDigestUIData.Header -> true

      oldItem is ListFilterDigestUIData.TimeRange
        && newItem is ListFilterDigestUIData.TimeRange -> true

      // Categories are matched by title, so a category whose title changes is treated as removed
      // and re-added.
      oldItem is ListFilterDigestUIData.Category
        && newItem is ListFilterDigestUIData.Category -> {
        oldItem.title == newItem.title
      }

      else -> false
    }

  /**
   * Called only for pairs already matched as the same item; for example, two categories titled
   * alike but with different subtitles are redrawn.
   */
  override fun areContentsTheSame(
    oldItem: ListFilterDigestUIData,
    newItem: ListFilterDigestUIData
  ) =
    when {
      oldItem is ListFilterDigestUIData.Divider
        && newItem is ListFilterDigestUIData.Divider -> true

      oldItem is ListFilterDigestUIData.Header
        && newItem is ListFilterDigestUIData.Header -> {
        oldItem.title == newItem.title
          && oldItem.bulkModeData.bulkActionTitle == newItem.bulkModeData.bulkActionTitle
      }

      oldItem is ListFilterDigestUIData.TimeRange
        && newItem is ListFilterDigestUIData.TimeRange -> {
        oldItem.subTitle == newItem.subTitle
      }

      oldItem is ListFilterDigestUIData.Category
        && newItem is ListFilterDigestUIData.Category -> {
        oldItem.subTitle == newItem.subTitle
      }

      else -> false
    }

  /**
   * Only reached when contents differ; headers get the new item as payload, while every other type
   * returns null and is fully rebound.
   */
  override fun getChangePayload(
    oldItem: ListFilterDigestUIData,
    newItem: ListFilterDigestUIData
  ): Any? {
    // Header changes are bound partially through a payload
    if (oldItem is ListFilterDigestUIData.Header && newItem is ListFilterDigestUIData.Header) {
      return ListFilterDigestChangePayload.CategoryHeaderData(newItem)
    }

    return null
  }
}
