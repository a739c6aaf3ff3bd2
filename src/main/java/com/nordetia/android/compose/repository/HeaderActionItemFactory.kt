/*
 * Derives the compose screen's header item from the compose type, queue order, workflow state and
 * selected send times through the combineWith extension. The mapping lambda picks the icon,
 * labels, click action and enabled state per compose type. Schedule and draft show the first
 * selected time plus a count of further times. Queue shows the order's name, or a formatted date
 * for an undefined order. Standard, reply and direct message show a disabled hint.
 */
package com.nordetia.android.compose.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.R
import com.nordetia.android.compose.domain.ClickEvent
import com.nordetia.android.compose.domain.HeaderActionItem
import com.nordetia.android.compose.domain.Label
import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.enums.compose.QueueOrder
import com.nordetia.android.extensions.combineWith
import com.nordetia.android.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.util.DateTimeUtils

import javax.inject.Inject

class HeaderActionItemFactory
@Inject
constructor(
    private val dateTimeUtils: DateTimeUtils,
    composeRepository: ComposeRepository,
    dateTimeListRepository: TimeListRepository
) {
    // The fifth, Void-typed argument is ignored; only the compose type, queue order, workflow
    // state and time list affect the result.
    private val getHeaderActionItem: (ComposeType?, QueueOrder?, WorkflowState?, List<Long>?, Void?) -> HeaderActionItem? =
        { composeType: ComposeType?, queueOrder: QueueOrder?, workFlowState: WorkflowState?, sendDateTimeList: List<Long>?, _: Void? ->
            when (composeType) {
                is ComposeType.Standard, is ComposeType.Reply, is ComposeType.DirectMessage -> HeaderActionItem(
                    icon = composeType.icon,
                    primaryLabel = Label.SimpleStringResource(R.string.standard_message_hint),
                    enabled = false
                )

                is ComposeType.Schedule -> HeaderActionItem(
                    icon = composeType.icon,
                    primaryLabel = getScheduledPrimaryLabel(sendDateTimeList),
                    secondaryLabel = getScheduledSecondaryLabel(sendDateTimeList),
                    primaryAction = ClickEvent.PickDate
                )

                is ComposeType.Draft -> HeaderActionItem(
                    icon = composeType.icon,
                    primaryLabel = getScheduledPrimaryLabel(sendDateTimeList),
                    secondaryLabel = getScheduledSecondaryLabel(sendDateTimeList),
                    enabled = workFlowState != WorkflowState.IN_WORKFLOW,
                    primaryAction = ClickEvent.PickDate
                )

                is ComposeType.Queue -> {
                    // The resolved order, including the default fallback, feeds both the label and
                    // the toggle event, so a click acts on the order that is shown.
                    val order = queueOrder ?: QueueOrder.getDefaultOrder()
                    HeaderActionItem(
                        icon = composeType.icon,
                        primaryLabel = getQueuePrimaryLabel(order),
                        secondaryLabel = Label.SimpleStringResource(R.string.change),
                        primaryAction = ClickEvent.ToggleQueueOrder(order)
                    )
                }

                // With no compose type set, headerActionItem holds null rather than a placeholder
                // item.
                null -> null
            }
        }

    // Property initializers run in declaration order, so getHeaderActionItem must stay declared
    // above this line or a null function would be passed in.
    val headerActionItem: LiveData<HeaderActionItem?> = composeRepository.composeType.combineWith(
        getHeaderActionItem,
        composeRepository.queueOrder,
        composeRepository.workflowState,
        dateTimeListRepository.selectedDateTimeList
    )

    private fun getQueuePrimaryLabel(queueOrder: QueueOrder): Label {
        // The Undefined order carries its own dateTime, which is shown as a formatted date instead
        // of a fixed string resource.
        return if (queueOrder is QueueOrder.Undefined) {
            Label.SimpleString(
                dateTimeUtils.getFormattedDate(
                    queueOrder.dateTime,
                    "MMM d',' y h:mma"
                )
            )
        } else {
            Label.SimpleStringResource(queueOrder.displayNameResourceId)
        }
    }

    private fun getScheduledPrimaryLabel(dateTimeList: List<Long>?): Label {
        // isNullOrEmpty smart-casts the list to non-null, so first() in the else branch cannot
        // fail; only the earliest entry in list order is shown.
        return if (dateTimeList.isNullOrEmpty()) {
            Label.SimpleStringResource(R.string.compose_send_date_time_hint)
        } else {
            Label.SimpleString(
                dateTimeUtils.getFormattedDate(
                    dateTimeList.first(),
                    "MMM d',' y h:mma",
                )
            )
        }
    }

    private fun getScheduledSecondaryLabel(dateTimeList: List<Long>?): Label {
        // A null list counts as zero, so null, empty and single-entry lists all fall through to
        // the empty label.
        val recurringCount = dateTimeList?.count() ?: 0
        return if (dateTimeList.isNullOrEmpty() || recurringCount <= 1) {
            Label.Empty(true)
        } else {
            // The argument excludes the time already shown in the primary label: three selected
            // times produce a count of two.
            Label.AdvancedStringResource(
                R.string.date_time_recurring_count,
                arrayOf(recurringCount - 1)
            )
        }
    }
}
