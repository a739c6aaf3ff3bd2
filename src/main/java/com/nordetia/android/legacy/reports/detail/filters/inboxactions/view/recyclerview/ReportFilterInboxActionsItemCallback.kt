/*
 * Tells DiffUtil how the inbox-action view states line up between lists. Any divider matches any
 * divider and any header matches any header, while action rows match only when their inboxAction
 * is equal. For contents, only the header's ctaTitle and the action row's isSelected are compared.
 * When a matched item's contents differ, the new item is wrapped in a payload so the adapter can
 * do a partial rebind.
 */
package com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

import com.nordetia.android.legacy.reports.detail.filters.inboxactions.view.ReportFilterInboxActionsViewState

import javax.inject.Inject

/**
 * Diff callback for [ReportFilterInboxActionsViewState] items, producing change payloads for partial rebinds.
 */
class ReportFilterInboxActionsItemCallback @Inject constructor()
    : DiffUtil.ItemCallback<ReportFilterInboxActionsViewState>() {

    override fun areItemsTheSame(
        oldItem: ReportFilterInboxActionsViewState,
        newItem: ReportFilterInboxActionsViewState
    ): Boolean {
        // An item of a different subclass never matches, so changing an entry's type is seen as a
        // removal plus an insertion.
        return when (oldItem) {
            is ReportFilterInboxActionsViewState.Divider -> newItem is ReportFilterInboxActionsViewState.Divider
            is ReportFilterInboxActionsViewState.InboxActionHeaderViewState -> newItem is ReportFilterInboxActionsViewState.InboxActionHeaderViewState
            is ReportFilterInboxActionsViewState.InboxActionViewState -> {

                (newItem as? ReportFilterInboxActionsViewState.InboxActionViewState)?.run {
                    oldItem.inboxAction == newItem.inboxAction
                } ?: false
            }
        }
    }

    override fun areContentsTheSame(
        oldItem: ReportFilterInboxActionsViewState,
        newItem: ReportFilterInboxActionsViewState
    ): Boolean {
        // Fields left out here, such as the header title, do not count as changes.
        return when (oldItem) {
            is ReportFilterInboxActionsViewState.Divider -> newItem is ReportFilterInboxActionsViewState.Divider
            is ReportFilterInboxActionsViewState.InboxActionHeaderViewState -> {

                (newItem as? ReportFilterInboxActionsViewState.InboxActionHeaderViewState)?.run {
                    oldItem.ctaTitle == newItem.ctaTitle
                } ?: false
            }
            is ReportFilterInboxActionsViewState.InboxActionViewState -> {

                (newItem as? ReportFilterInboxActionsViewState.InboxActionViewState)?.run {
                    oldItem.isSelected == newItem.isSelected
                } ?: false
            }
        }
    }

    override fun getChangePayload(
        oldItem: ReportFilterInboxActionsViewState,
        newItem: ReportFilterInboxActionsViewState
    ): Any? {
        // For example, toggling an action from unselected to selected keeps the item the same but
        // changes its contents. That yields InboxAction(new) and the adapter calls
        // bindSelected(true). A divider gets null, which leads to a full rebind.
        return when (newItem) {
            is ReportFilterInboxActionsViewState.InboxActionHeaderViewState -> {

                ReportFilterInboxActionsChangePayload.InboxActionHeader(
                    viewState = newItem
                )
            }

            is ReportFilterInboxActionsViewState.InboxActionViewState -> {

                ReportFilterInboxActionsChangePayload.InboxAction(
                    viewState = newItem
                )
            }

            else -> null
        }
    }
}
