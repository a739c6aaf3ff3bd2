/*
 * Shows a row of inline action buttons for one calendar message and sends their clicks to the
 * listener held in the bound data. Clicks do nothing until bindData runs. bindData sets each
 * button's visibility from the data's action set, styles the tag icon and the publisher label, and
 * then installs a new click listener on every button. Each listener uses the data captured at bind
 * time and emits its UI event only when the value it needs is non-null, so a tap with missing data
 * is ignored.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.nordetia.android.R
import com.nordetia.android.databinding.CalendarMessageInlineActionsViewBinding
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.ApprovalActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.EditActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.GridActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MessageTagEditActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.MoreActionClicked
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.data.InlineActionsViewData
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.util.TextFormatter

/** Message inline action layout, controlled via [bindData].*/
class CalendarMessageInlineActionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout when it is constructed.
     */
    private val binding = CalendarMessageInlineActionsViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * These public properties are the same binding views that bindData configures, exposed so
     * callers can reach the buttons directly.
     */
    val editInlineActionView = binding.inlineActionEdit
    val tagInlineActionView = binding.inlineActionTag
    val gridInlineActionView = binding.inlineActionGrid
    val approvalApproveInlineActionView = binding.inlineActionApprove
    val moreInlineActionView = binding.inlineActionMore
    fun bindData(data: InlineActionsViewData, textFormatter: TextFormatter) = with(binding) {
        inlineActionTag.isVisible = data.actions.contains(InlineActionsViewData.Action.TAG)
        inlineActionTag.imageAlpha = data.tagImageAlpha.value
        inlineActionTag.setImageResource(data.tagImageResource)
        inlineActionGrid.isVisible = data.actions.contains(InlineActionsViewData.Action.INSTAGRAM_GRID)
        inlineActionApprove.isVisible = data.actions.contains(InlineActionsViewData.Action.APPROVAL)
        inlineActionEdit.isVisible = data.actions.contains(InlineActionsViewData.Action.EDIT)
        inlineActionMore.isVisible = data.actions.contains(InlineActionsViewData.Action.MORE)
        // Stores the data's more-action tag on the button view so it can be read back from that
        // view later.
        inlineActionMore.tag = data.moreActionTag
        // The label is hidden when there is no publisher data, and the let block below then leaves
        // its previous text unchanged.
        publisher.isVisible = data.publisherData != null
        data.publisherData?.let { publisherData ->
            if (publisherData.approvedText != null) {
                textFormatter.setBoldColoredText(
                    view = publisher,
                    text = publisherData.displayName,
                    coloredParts = listOf(publisherData.approvedText),
                    color = R.color.aqua_600
                )
            } else {
                publisher.text = publisherData.displayName
            }
        }

        // UI Actions
        editInlineActionView.setOnClickListener {
            // Edit and More clicks need the message's publishingMessage and do nothing when it is
            // null.
            data.message.publishingMessage?.let {
                data.onCalendarItemClickListener.onMessageUiEvent(EditActionClicked(it))
            }
        }

        tagInlineActionView.setOnClickListener {
            // Tag clicks are ignored unless the message allows tagging, even when the tag button
            // is visible.
            if (data.message.canTag) {
                data.message.publishingMessage?.let {
                    data.onCalendarItemClickListener.onMessageUiEvent(MessageTagEditActionClicked(it))
                }
            }
        }

        gridInlineActionView.setOnClickListener {
            // The grid event needs the message's network and passes the message date along with
            // it.
            data.message.network?.let {
                data.onCalendarItemClickListener.onMessageUiEvent(
                    GridActionClicked(it, data.message.date)
                )
            }
        }

        // Approval fires only when the message's actions map has an APPROVE entry, and that entry
        // is what the event carries.
        approvalApproveInlineActionView.setOnClickListener {
            (data.message.actions[ActionType.APPROVE])?.let {
                data.onCalendarItemClickListener.onMessageUiEvent(ApprovalActionClicked(it))
            }
        }

        moreInlineActionView.setOnClickListener {
            // The More event carries both the publishing message and the message id.
            data.message.publishingMessage?.let {
                data.onCalendarItemClickListener.onMessageUiEvent(
                    MoreActionClicked(it, data.message.id)
                )
            }
        }
    }
}
