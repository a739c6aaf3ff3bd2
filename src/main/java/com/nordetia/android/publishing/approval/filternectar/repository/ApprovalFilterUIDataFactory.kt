/*
 * Turns a stream of approval filter configuration, together with streams of authors, workflows and
 * item totals, into streams of row lists for the approval filter screen. Each create method wraps
 * its sources with map or switchMap, so a fresh list is built whenever the config emits. Methods
 * that combine sources switch on the other source first and map the config inside it. As a result,
 * they emit only once both sources hold a value, and each outer emission rebuilds the inner
 * subscription. The injected Resources is the only shared state: it resolves row titles, and the
 * closure classes read it through this factory.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.team.model.SproutUserDTO
import com.nordetia.android.main2.view.UtilityBarUIEvent
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalConfigDTO
import com.nordetia.android.publishing.approval.filternectar.repository.model.ApprovalMessageActivity
import com.nordetia.android.publishing.approval.filternectar.view.general.authors.ApprovalFilterAuthorUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.messageactivities.ApprovalFilterMessageActivityUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.messagetypes.ApprovalFilterMessageTypeUIData
import com.nordetia.android.publishing.approval.filternectar.view.general.workflows.ApprovalFilterWorkflowUIData
import com.nordetia.android.publishing.approval.filternectar.view.status.ApprovalFilterStatusUIData
import com.nordetia.android.publishing.approval.workflow.repository.domain.Workflow
import com.nordetia.android.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.babylon.components.view.utilitybar.UtilityBarData
import javax.inject.Inject

/**
 * Resources is internal rather than private because the closure objects reach it through the
 * factory reference they hold.
 */
class ApprovalFilterUIDataFactory @Inject constructor(
    internal val resources: Resources
) {

    /**
     * The mapping logic lives in the closure object, which receives this factory and the mutable
     * event LiveData; the bar list is recomputed on each config emission.
     */
    fun createUtilityBarLiveData(
        configLiveData: LiveData<ApprovalConfigDTO>,
        utilityBarUIEventLiveData: MutableLiveData<Event<UtilityBarUIEvent>>
    ): LiveData<List<UtilityBarData>> =
        Transformations.map(
            configLiveData,
            ApprovalFilterUIDataFactoryCreateUtilityBarLiveDataInlinedMapClosure(this, utilityBarUIEventLiveData)
        )

    fun createStatusUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO>
    ): LiveData<List<ApprovalFilterStatusUIData>> =
        configLiveData.map { config ->
            arrayListOf<ApprovalFilterStatusUIData>().apply {
                // The lambda parameter comes from Java LiveData and can still be null at runtime;
                // a null config yields an empty list instead of skipping the emission.
                config?.let {
                    // Both flags derive from rejectedMessagesEnabled, so exactly one of the two
                    // status rows is enabled: false selects NeedsApproval, true selects Rejected.
                    add(
                        ApprovalFilterStatusUIData.NeedsApproval(
                            resources.getString(R.string.need_approval),
                            R.drawable.custom_mobile_24_px_approval,
                            !config.rejectedMessagesEnabled
                        )
                    )
                    add(
                        ApprovalFilterStatusUIData.Rejected(
                            resources.getString(R.string.rejected),
                            R.drawable.fa_5_mobile_24_px_reject,
                            config.rejectedMessagesEnabled
                        )
                    )
                }
            }
        }

    /**
     * Each new authors list re-subscribes to the config, so nothing is emitted until both streams
     * have a value; rows keep the order of the authors list.
     */
    fun createAuthorsUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO>,
        authorsLiveData: LiveData<List<SproutUserDTO>>
    ): LiveData<List<ApprovalFilterAuthorUIData>> =
        authorsLiveData.switchMap { authors ->
            configLiveData.map { config ->
                arrayListOf<ApprovalFilterAuthorUIData>().apply {
                    config?.let {
                        authors.forEach { author ->
                            val enabled = config.enabledAuthors.contains(author)
                            add(
                                ApprovalFilterAuthorUIData(
                                    author = author,
                                    enabled = enabled
                                )
                            )
                        }
                    }
                }.toList()
            }
        }

    fun createMessageTypesUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO>
    ): LiveData<List<ApprovalFilterMessageTypeUIData>> =
        configLiveData.map {
            // A non-null config always gives three rows in the fixed order Drafted, Queued,
            // Scheduled, each enabled when the config lists that type.
            ArrayList<ApprovalFilterMessageTypeUIData>().apply {
                it?.let {
                    addAll(
                        listOf(
                            ApprovalFilterMessageTypeUIData.Drafted(
                                title = resources.getString(PublishingMessageType.Drafted.titleResId),
                                iconResId = R.drawable.fa_5_mobile_24_px_drafts,
                                enabled = it.enabledMessageTypes.contains(PublishingMessageType.Drafted)
                            ),
                            ApprovalFilterMessageTypeUIData.Queued(
                                title = resources.getString(PublishingMessageType.Queued.titleResId),
                                iconResId = R.drawable.custom_mobile_24_px_queue,
                                enabled = it.enabledMessageTypes.contains(PublishingMessageType.Queued)
                            ),
                            ApprovalFilterMessageTypeUIData.Scheduled(
                                title = resources.getString(PublishingMessageType.Scheduled.titleResId),
                                iconResId = R.drawable.fa_5_mobile_24_px_calendar,
                                enabled = it.enabledMessageTypes.contains(PublishingMessageType.Scheduled)
                            )
                        )
                    )
                }
            }
        }

    /**
     * The closure chains switchMap through the message-activity, message-type and workflow totals,
     * then the author total, and maps the config last. No digest appears until every source has
     * emitted, and a change in any total rebuilds the rest of the chain.
     */
    fun createDigestUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO>,
        totalMessageActivitiesLiveData: LiveData<Int>,
        totalMessageTypesLiveData: LiveData<Int>,
        totalWorkflowsLiveData: LiveData<Int>,
        totalAuthorsLiveData: LiveData<Int>
    ): LiveData<List<ApprovalFilterDigestUIData>> =
        Transformations.switchMap(
            totalMessageActivitiesLiveData,
            ApprovalFilterUIDataFactoryCreateDigestUIDataLiveDataInlinedSwitchMapClosure(
                this,
                totalMessageTypesLiveData,
                totalWorkflowsLiveData,
                totalAuthorsLiveData,
                configLiveData
            )
        )

    /**
     * Unlike the digest closure, this closure is given only the config stream, not the factory.
     */
    fun createWorkflowsUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO>,
        workflowsLiveData: LiveData<List<Workflow>>
    ): LiveData<List<ApprovalFilterWorkflowUIData>> =
        Transformations.switchMap(
            workflowsLiveData,
            ApprovalFilterUIDataFactoryCreateWorkflowsUIDataLiveDataInlinedSwitchMapClosure(
                configLiveData
            )
        )

    fun createMessageActivitiesUIDataLiveData(
        configLiveData: LiveData<ApprovalConfigDTO>
    ): LiveData<List<ApprovalFilterMessageActivityUIData>> =
        configLiveData.map {
            arrayListOf<ApprovalFilterMessageActivityUIData>().apply {
                it?.let {
                    // The CanApprove row appears only while rejected messages are off. For
                    // example, rejectedMessagesEnabled = true gives just the two rows MentionedIn
                    // and CommentedOn, and false gives three.
                    if (!it.rejectedMessagesEnabled) {
                        add(
                            ApprovalFilterMessageActivityUIData(
                                title = resources.getString(R.string.i_can_approve),
                                enabled = it.enabledMessageActivities.contains(ApprovalMessageActivity.CanApprove),
                                messageActivity = ApprovalMessageActivity.CanApprove
                            )
                        )
                    }
                    add(
                        ApprovalFilterMessageActivityUIData(
                            title = resources.getString(R.string.i_am_tagged),
                            enabled = it.enabledMessageActivities.contains(ApprovalMessageActivity.MentionedIn),
                            messageActivity = ApprovalMessageActivity.MentionedIn
                        )
                    )
                    add(
                        ApprovalFilterMessageActivityUIData(
                            title = resources.getString(R.string.i_have_commented),
                            enabled = it.enabledMessageActivities.contains(ApprovalMessageActivity.CommentedOn),
                            messageActivity = ApprovalMessageActivity.CommentedOn
                        )
                    )
                }
            }.toList()
        }

}
