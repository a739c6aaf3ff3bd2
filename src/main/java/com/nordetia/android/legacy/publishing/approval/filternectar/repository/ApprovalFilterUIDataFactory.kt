/*
 * Turns a LiveData of the nullable approval filter config into LiveData lists of UI rows for the
 * utility bar, the status sheet, the digest and the message activity, message type, workflow and
 * author pickers, with text taken from Resources. Each builder maps the config, so a new config
 * rebuilds its rows. Builders that take more sources wrap that map in switchMap over them: nothing
 * is emitted until every outer source has a value, and a new outer value rebuilds the inner chain.
 * A null config yields an empty list in every builder.
 */
package com.nordetia.android.legacy.publishing.approval.filternectar.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.team.model.SproutUserDTO
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.legacy.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.legacy.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.views.chip.utilitybar.UtilityBarChipItem
import com.nordetia.android.legacy.views.utilitybar.UtilityBarData
import javax.inject.Inject

class ApprovalFilterUIDataFactory @Inject constructor(
        private val resources: Resources
) {

    /**
     * Emits two chips when a config exists: a status chip and an icon-only filter chip. A click
     * sets a new Event on the shared MutableLiveData so its observer opens the matching sheet;
     * because value is set directly, the click must run on the main thread.
     */
    fun createUtilityBarLiveData(
            configLiveData: LiveData<ApprovalConfigDTO?>,
            utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> = configLiveData.map { configDTO ->

        val list = mutableListOf<UtilityBarData>()

        if (configDTO != null) {

            // The status chip shows Rejected when rejectedMessagesEnabled is true and Need
            // approval otherwise. The icon below follows the same flag, so title and icon always
            // agree.
            val title = when {
                configDTO.rejectedMessagesEnabled -> resources.getString(R.string.rejected)
                else -> resources.getString(R.string.need_approval)
            }

            val iconResId = when {
                configDTO.rejectedMessagesEnabled -> R.drawable.ic_rejected_filled
                else -> R.drawable.ic_approval_filled
            }

            list.add(UtilityBarChipItem(
                    title = title,
                    iconResId = iconResId,
                    onClick = {
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowApprovalStatusFilterSheet)
                    })
            )

            list.add(UtilityBarChipItem(
                    iconResId = R.drawable.ic_filter,
                    onClick = {
                        utilityBarUIEventLiveData.value = Event(UtilityBarUIEvent.ShowApprovalGeneralFilterSheet)
                    })
            )
        }

        // Emits a new read-only copy rather than the builder list.
        list.toList()
    }

    /**
     * Rebuilds on each new authors list and each config change. Rows keep the order of authorDTOs,
     * and an author is selected when enabledAuthors contains it, which relies on SproutUserDTO
     * equality.
     */
    fun createAuthorsUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO?>,
        authorsLiveData: LiveData<List<SproutUserDTO>>
    ): LiveData<List<ApprovalFilterAuthorUIData>> = authorsLiveData.switchMap { authorDTOs ->
        configLiveData.map { configDTO ->

            val list = mutableListOf<ApprovalFilterAuthorUIData>()

            if (configDTO != null) {
                authorDTOs.forEach { authorDTO ->
                    val isChecked = authorDTO in configDTO.enabledAuthors
                    list.add(ApprovalFilterAuthorUIData(
                            author = authorDTO,
                            isSelected = isChecked
                    ))
                }
            }

            list.toList()
        }
    }

    /**
     * Two rows whose selections are complements: rejectedMessagesEnabled = false selects
     * NeedsApproval and clears Rejected, and true does the reverse.
     */
    fun createStatusUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO?>
    ): LiveData<List<ApprovalFilterStatusUIData>> {

        return configLiveData.map { configDTO ->

            val list = mutableListOf<ApprovalFilterStatusUIData>()

            if (configDTO != null) {

                list.add(ApprovalFilterStatusUIData.NeedsApproval(
                        title = resources.getString(R.string.need_approval),
                        iconResId = R.drawable.ic_approval_filled,
                        isSelected = !configDTO.rejectedMessagesEnabled
                ))

                list.add(ApprovalFilterStatusUIData.Rejected(
                        title = resources.getString(R.string.rejected),
                        iconResId = R.drawable.ic_rejected_filled,
                        isSelected = configDTO.rejectedMessagesEnabled
                ))
            }

            list
        }
    }

    /**
     * Nests four switchMaps over the totals before mapping the config. A new value from an outer
     * total rebuilds every level below it, and the digest appears only after all four totals have
     * emitted.
     */
    fun createDigestUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO?>,
        totalMessageActivitiesLiveData: LiveData<Int>,
        totalMessageTypesLiveData: LiveData<Int>,
        totalWorkflowsLiveData: LiveData<Int>,
        totalAuthorsLiveData: LiveData<Int>
    ): LiveData<List<ApprovalFilterDigestUIData>> = totalMessageActivitiesLiveData.switchMap { totalMessageActivities ->
        totalMessageTypesLiveData.switchMap { totalMessageTypes ->
            totalWorkflowsLiveData.switchMap { totalWorkflows ->
                totalAuthorsLiveData.switchMap { totalAuthors ->
                    configLiveData.map { configDTO ->

                        val list = mutableListOf<ApprovalFilterDigestUIData>()

                        if (configDTO != null) {

                            // The AllGroups row is always first, and its selection mirrors
                            // allGroupMessagesEnabled.
                            list.add(ApprovalFilterDigestUIData.AllGroups(
                                    title = resources.getString(R.string.approval_filter_all_groups_messages),
                                    isSelected = configDTO.allGroupMessagesEnabled)
                            )

                            // Only the count is shown for activities: 0 gives none_selected, and
                            // any other count, e.g. 2, is passed as the argument of x_selected.
                            val messageActivitiesSubtitle = when(configDTO.enabledMessageActivities.size) {
                                0 -> resources.getString(R.string.none_selected)
                                else -> resources.getString(R.string.x_selected, configDTO.enabledMessageActivities.size)
                            }

                            list.add(ApprovalFilterDigestUIData.MessageActivities(
                                    title = resources.getString(R.string.message_activities),
                                    subTitle = messageActivitiesSubtitle
                            ))

                            // An empty set and a full set both read as all selected. For example,
                            // with 3 total types, enabling none or all 3 shows all_selected, while
                            // enabling Queued and Drafted shows their localized titles, sorted by
                            // plain string order and joined with ", ".
                            val messageTypesSubtitle = when {
                                configDTO.enabledMessageTypes.isEmpty() -> resources.getString(R.string.all_selected)
                                configDTO.enabledMessageTypes.size == totalMessageTypes -> resources.getString(R.string.all_selected)
                                else -> {
                                    buildString {
                                        configDTO.enabledMessageTypes
                                                .map { messageType ->
                                                    resources.getString(messageType.titleResId)
                                                }
                                                .sorted()
                                                .forEachIndexed { index, subtitleSegment ->
                                                    append(subtitleSegment)
                                                    // The mapped list has one entry per enabled type, so
                                                    // the set size minus one is the index of the last
                                                    // segment, which gets no trailing separator.
                                                    if (index != configDTO.enabledMessageTypes.size - 1) {
                                                        append(", ")
                                                    }
                                                }
                                    }
                                }
                            }

                            list.add(ApprovalFilterDigestUIData.MessageTypes(
                                    title = resources.getString(R.string.message_types),
                                    subTitle = messageTypesSubtitle
                            ))

                            if (!configDTO.allGroupMessagesEnabled) { // otherwise workflows and authors are hidden
                                // A count of 0 or one equal to totalWorkflows reads as all
                                // selected; otherwise, e.g. 2 of 5 passes 2 to x_selected. When
                                // totalWorkflows is 0, the two branch values match the same count
                                // and the result is the same.
                                val workflowsSubtitle = when(configDTO.enabledWorkflows.size) {
                                    0, totalWorkflows -> resources.getString(R.string.all_selected)
                                    else -> resources.getString(R.string.x_selected, configDTO.enabledWorkflows.size)
                                }

                                list.add(ApprovalFilterDigestUIData.Workflows(
                                        title = resources.getString(R.string.workflows),
                                        subTitle = workflowsSubtitle
                                ))

                                // Same rule against totalAuthors: none or every author enabled
                                // reads as all selected, and a partial count such as 3 of 7 shows
                                // x_selected with 3.
                                val authorsSubtitle = when(configDTO.enabledAuthors.size) {
                                    0, totalAuthors -> resources.getString(R.string.all_selected)
                                    else -> resources.getString(R.string.x_selected, configDTO.enabledAuthors.size)
                                }

                                list.add(ApprovalFilterDigestUIData.Authors(
                                        title = resources.getString(R.string.authors),
                                        subTitle = authorsSubtitle
                                ))
                            }
                        }

                        // The list holds four rows when allGroupMessagesEnabled is true and six
                        // when it is false.
                        list.toList()
                    }
                }
            }
        }
    }

    /**
     * The CanApprove row is offered only while rejected messages are off, so the rejected view
     * lists just the tagged and commented rows. Each row is selected when its activity is in
     * enabledMessageActivities.
     */
    fun createMessageActivitiesUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO?>
    ): LiveData<List<ApprovalFilterMessageActivityUIData>> {

        return configLiveData.map { configDTO ->

            val list = mutableListOf<ApprovalFilterMessageActivityUIData>()

            if (configDTO != null) {

                if (!configDTO.rejectedMessagesEnabled) {
                    list.add(ApprovalFilterMessageActivityUIData(
                            title = resources.getString(R.string.i_can_approve),
                            isSelected = ApprovalMessageActivity.CanApprove in configDTO.enabledMessageActivities,
                            messageActivity = ApprovalMessageActivity.CanApprove
                    ))
                }

                list.add(ApprovalFilterMessageActivityUIData(
                        title = resources.getString(R.string.i_am_tagged),
                        isSelected = ApprovalMessageActivity.MentionedIn in configDTO.enabledMessageActivities,
                        messageActivity = ApprovalMessageActivity.MentionedIn
                ))

                list.add(ApprovalFilterMessageActivityUIData(
                        title = resources.getString(R.string.i_have_commented),
                        isSelected = ApprovalMessageActivity.CommentedOn in configDTO.enabledMessageActivities,
                        messageActivity = ApprovalMessageActivity.CommentedOn
                ))
            }

            list.toList()
        }
    }

    /**
     * Always offers the same three rows in a fixed order: Drafted, Queued, Scheduled. Each row is
     * selected when its type is in enabledMessageTypes. An empty set leaves all three unselected
     * here, whereas the digest subtitle reads an empty set as all selected.
     */
    fun createMessageTypesUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO?>
    ): LiveData<List<ApprovalFilterMessageTypeUIData>> {

        return configLiveData.map { configDTO ->

            val list = mutableListOf<ApprovalFilterMessageTypeUIData>()

            if (configDTO != null) {

                list.add(ApprovalFilterMessageTypeUIData.Drafted(
                        title = resources.getString(PublishingMessageType.Drafted.titleResId),
                        iconResId = R.drawable.ic_draft,
                        isSelected = PublishingMessageType.Drafted in configDTO.enabledMessageTypes
                ))

                list.add(ApprovalFilterMessageTypeUIData.Queued(
                        title = resources.getString(PublishingMessageType.Queued.titleResId),
                        iconResId = R.drawable.ic_queue_filled,
                        isSelected = PublishingMessageType.Queued in configDTO.enabledMessageTypes
                ))

                list.add(ApprovalFilterMessageTypeUIData.Scheduled(
                        title = resources.getString(PublishingMessageType.Scheduled.titleResId),
                        iconResId = R.drawable.ic_calendar,
                        isSelected = PublishingMessageType.Scheduled in configDTO.enabledMessageTypes
                ))
            }

            list
        }
    }

    /**
     * Same pattern as the author rows: rebuilt on each new workflow list and each config change.
     * Rows follow the order of the workflows list, and a row is selected when enabledWorkflows
     * contains the workflow by equality.
     */
    fun createWorkflowsUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO?>,
        workflowsLiveData: LiveData<List<Workflow>>
    ): LiveData<List<ApprovalFilterWorkflowUIData>> = workflowsLiveData.switchMap { workflows ->
        configLiveData.map { configDTO ->

            val list = mutableListOf<ApprovalFilterWorkflowUIData>()

            if (configDTO != null) {
                workflows.forEach { workflow ->
                    list.add(ApprovalFilterWorkflowUIData(
                            workflow = workflow,
                            isSelected = workflow in configDTO.enabledWorkflows
                    ))
                }
            }

            // A null config gives an empty list even when workflows are loaded.
            list.toList()
        }
    }
}
