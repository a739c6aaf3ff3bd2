/*
 * Produces the header row for the current compose type: an icon, primary and secondary labels, and
 * an optional click event. headerActionItem passes the compose type, queue order, workflow state
 * and selected send times into the private lambda. The lambda picks a branch per type and leaves
 * the label text to helpers that format timestamps with DateTimeUtils or fall back to string
 * resources.
 */
package com.nordetia.android.legacy.compose.repository

import androidx.lifecycle.LiveData

import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.combineWith
import com.nordetia.android.legacy.compose.domain.ClickEvent
import com.nordetia.android.legacy.compose.domain.HeaderActionItem
import com.nordetia.android.legacy.compose.domain.Label
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.datetimepicker.repository.TimeListRepository
import com.nordetia.android.legacy.util.DateTimeUtils

import javax.inject.Inject

class HeaderActionItemFactory @Inject constructor(private val dateTimeUtils: DateTimeUtils,
                                                  composeRepository: ComposeRepository,
                                                  dateTimeListRepository: TimeListRepository) {

    /**
     * The fifth parameter is typed Nothing?, so it can only ever be null. A null compose type
     * yields no item at all.
     */
    private val getHeaderActionItem: (ComposeType?, QueueOrder?, WorkflowState?, List<Long>?, Nothing?) -> HeaderActionItem? =
        { composeType, selectedQueueOrder, workflowState, dateTimeList, ignore1 ->
        if (composeType == null) {
            null
        } else {
            // This when has no else branch, so adding a ComposeType constant stops compilation
            // until that constant gets a branch here.
            when (composeType) {
                ComposeType.STANDARD, ComposeType.REPLY, ComposeType.DIRECT_MESSAGE -> {
                    HeaderActionItem(
                            composeType.icon,
                            Label.SimpleStringResource(R.string.standard_message_hint)
                    )
                }
                ComposeType.SCHEDULE -> {
                    HeaderActionItem(
                            composeType.icon,
                            getQueuePrimaryLabel(dateTimeList),
                            getQueueSecondaryLabel(dateTimeList),
                            clickEvent = ClickEvent.PickDate
                    )
                }
                // Drafts show the recurring count only inside a workflow. Outside one, the
                // secondary label is Label.Empty() with no argument, unlike the Empty(true)
                // fallback in getQueueSecondaryLabel.
                ComposeType.DRAFT -> {
                    HeaderActionItem(
                            composeType.icon,
                            getQueuePrimaryLabel(dateTimeList),
                            if (workflowState != WorkflowState.IN_WORKFLOW) Label.Empty() else getQueueSecondaryLabel(dateTimeList),
                            clickEvent = ClickEvent.PickDate
                    )
                }
                ComposeType.QUEUE -> {
                    // A missing queue order falls back to QueueOrder.defaultOrder.
                    // ToggleQueueOrder also carries this resolved order, so the click handler
                    // receives the value that is shown.
                    var queueOrder = selectedQueueOrder
                    if (queueOrder == null) {
                        queueOrder = QueueOrder.defaultOrder
                    }
                    HeaderActionItem(
                            composeType.icon,
                            getQueuePrimaryLabel(queueOrder),
                            Label.SimpleStringResource(R.string.change),
                            clickEvent = ClickEvent.ToggleQueueOrder(queueOrder)
                    )
                }
            }
        }
    }

    val headerActionItem: LiveData<HeaderActionItem> = composeRepository.composeType.combineWith(
            getHeaderActionItem,
            composeRepository.queueOrder,
            composeRepository.workflowState,
            dateTimeListRepository.selectedDateTimeList
    )

    /**
     * An Undefined order carries its own timestamp and shows it formatted; every other order shows
     * its display-name resource.
     */
    private fun getQueuePrimaryLabel(queueOrder: QueueOrder): Label {
        if (queueOrder is QueueOrder.Undefined) {
            return Label.SimpleString(
                    dateTimeUtils.getFormattedDate(
                            queueOrder.dateTime, "MMM d',' y h:mma"
                    )
            )
        } else {
            return Label.SimpleStringResource(queueOrder.displayNameResourceId)
        }
    }

    /**
     * Only the first timestamp of the list is used, and a null or empty list falls back to the
     * send-date hint resource. The quoted comma in the pattern is literal text.
     */
    private fun getQueuePrimaryLabel(dateTimeList: List<Long>?): Label {
        if (!dateTimeList.isNullOrEmpty()) {
            return Label.SimpleString(
                    dateTimeUtils.getFormattedDate(
                            dateTimeList.first(),
                            "MMM d',' y h:mma"
                    )
            )
        } else {
            return Label.SimpleStringResource(R.string.compose_send_date_time_hint)
        }
    }

    /**
     * A null list counts as size 0. Only lists with more than one time produce the recurring-count
     * label, and its argument leaves out the first time: three timestamps give 2, while one
     * timestamp gives Label.Empty(true).
     */
    private fun getQueueSecondaryLabel(dateTimeList: List<Long>?): Label {
        val dateTimeListSize = dateTimeList?.size ?: 0
        if (!dateTimeList.isNullOrEmpty() && dateTimeListSize > 1) {
            return Label.AdvancedStringResource(
                    R.string.date_time_recurring_count,
                    arrayOf(dateTimeListSize - 1)
            )
        } else {
            return Label.Empty(true)
        }
    }
}
