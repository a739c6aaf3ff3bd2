/*
 * Builds the pieces of a compose publish request from ComposeDataProvider: the endpoint URL, the
 * request body and the access token. Inner builder classes join many provider flows into one
 * ComposeRequestData. Each combine step copies the previous value and fills in one group of
 * fields. A shared base builder fills the common fields, and the feed and story builders add more
 * steps on top of its flow. getUrl and getRequestBody read only the first combined value, and
 * combine emits nothing until every input flow has emitted once, so a silent input flow leaves
 * either call suspended.
 */
package com.nordetia.android.legacy.compose.domain

import com.nordetia.android.legacy.compose.data.mapper.ComposeApiRequestMapper
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.util.ComposeBuilder
import com.nordetia.android.legacy.publishing.approval.workflow.repository.domain.WorkflowState
import com.nordetia.android.legacy.publishing.pinterest.repository.domain.PinterestBoardFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import okhttp3.RequestBody

/**
 * pinterestBoardFactory is public and is passed into the Pinterest and media closures through this
 * provider, so those closures can reach it and the other fields.
 */
class ComposeApiRequestProvider @Inject constructor(
    internal val composeDataProvider: ComposeDataProvider,
    val pinterestBoardFactory: PinterestBoardFactory,
    private val apiRequestMapper: ComposeApiRequestMapper
) {

    /**
     * A new UrlBuilder is made on each call and only its first emission is used, so later changes
     * to networks, action, type or duplicate state do not affect a URL that has already been
     * returned.
     */
    suspend fun getUrl(): String {
        return UrlBuilder().build().first()
    }

    suspend fun getRequestBody(): RequestBody {
        // The closure receives the current isStorySelected value and this provider, and the first
        // value of the flow it yields goes to the mapper; the request data is read once, not
        // observed.
        return ComposeApiRequestProviderGetRequestBodyInlinedMapClosure(composeDataProvider.isStorySelected, this).let {
            apiRequestMapper.toApiRequestBody(it.first())
        }
    }

    suspend fun getAccessToken(): String {
        return composeDataProvider.getAccessToken()
    }

    /**
     * Shared base for the feed and story builders; subclasses call super.build() and extend the
     * returned flow rather than rebuilding the common fields.
     */
    internal abstract inner class ComposeRequestDataBuilder : ComposeBuilder<ComposeRequestData> {
        override suspend fun build(): Flow<ComposeRequestData> {
            // The group id is read once when build() runs and is not a flow, so a group change
            // after this point is not reflected in emitted values.
            val data = ComposeRequestData(composeDataProvider.getSelectedGroupId())
            return combine(
                combine(
                    composeDataProvider.publishingMessageFlow,
                    composeDataProvider.composeTypeFlow,
                    composeDataProvider.isDuplicateFlow
                ) { message, type, isDuplicate ->
                    data.copy(
                        messageId = if (!isDuplicate) message?.key else null,
                        messageVersion = message?.version,
                        messageType = type,
                        clonedFromData = ComposeRequestData.ClonedFromData(
                            clonedFromId = if (isDuplicate) message?.key else null,
                            clonedFromType = if (isDuplicate) message?.type else null
                        )

                    )
                }.combine(
                    composeDataProvider.networksFlow
                ) { data, networks ->
                    data.copy(
                        networkId = ComposeRequestData.NetworkData(
                            networkIds = networks.map { it.id.toString() },
                            cpIds = networks.map { it.cpId.toString() },
                            instagramBusinessAccountId = networks.firstOrNull { it.isInstagramBusinessPage() }?.businessAccountId
                        )
                    )
                }.combine(
                    composeDataProvider.mobilePublisherNotifiersFlow
                ) { data, notifiers ->
                    data.copy(
                        notifierData = ComposeRequestData.NotifierData(
                            sendNotifyId = notifiers.firstOrNull(),
                            // Push notifications are needed when notifiers are set or an Instagram business account is selected
                            notifyMethod = if (notifiers.isNotEmpty()) {
                                "PUSH"
                            } else {
                                // With no notifiers, push is chosen only when an earlier step
                                // found an Instagram business account; otherwise notifyMethod
                                // stays null. For example, no notifiers plus a business account id
                                // gives sendNotifyId null and notifyMethod "PUSH", while no
                                // notifiers and no such account gives both null.
                                data.networkId?.instagramBusinessAccountId?.run {
                                    "PUSH"
                                }
                            }
                        )
                    )
                }.combine(
                    composeDataProvider.scheduledDateTimeFlow
                ) { data, scheduledDateTime ->
                    data.copy(
                        dates = if (data.messageType == ComposeType.STANDARD) {
                            // Standard messages never carry dates, even when a schedule value is
                            // set, because the type check runs before the schedule is looked at.
                            null
                        } else {
                            // A null schedule leaves dates null. Otherwise each value is divided
                            // by 1000 and turned into a string; for whole-number values the
                            // division truncates, so 1234567 becomes "1234".
                            scheduledDateTime?.map {
                                (it / 1000).toString()
                            }
                        }
                    )
                }.combine(
                    composeDataProvider.queueOrderFlow
                ) { data, queueOrder ->
                    data.copy(
                        queueOrder = queueOrder.takeIf { data.messageType == ComposeType.QUEUE }
                    )
                }.combine(
                    composeDataProvider.mediaListFlow,
                    ComposeApiRequestProviderComposeRequestDataBuilderBuildMediaListFlowClosure(this@ComposeApiRequestProvider)
                ).combine(
                    composeDataProvider.workflowIdFlow
                ) { data, workflowId ->
                    data.copy(
                        approvalWorkflowData = ComposeRequestData.ApprovalWorkflowData(
                            workflowId = workflowId,
                            workflowState = WorkflowState.IN_WORKFLOW.value
                        )
                    )
                },
                composeDataProvider.sproutTagIdsFlow
            ) { data, tagIds ->
                data.copy(
                    sproutTags = tagIds
                )
            }
        }
    }

    /**
     * Adds the feed-only fields on top of the base data. networksFlow is combined again at several
     * steps so that each network-dependent closure gets the current network list next to the data
     * built so far.
     */
    internal inner class FeedRequestDataBuilder : ComposeRequestDataBuilder() {
        override suspend fun build(): Flow<ComposeRequestData> {
            // super.build() is called once here; every later step takes the previous step's flow
            // as its first input, so the order of the steps decides which fields a closure can
            // already see.
            return super.build().let { flow ->
                combine(
                    flow,
                    composeDataProvider.networksFlow,
                    composeDataProvider.textDataFlow,
                    ComposeApiRequestProviderFeedRequestDataBuilderBuildTextFlowClosure()
                ).let {
                    // Facebook feed, Facebook and LinkedIn targeting are given to one closure
                    // together, along with the data built so far.
                    combine(
                        it,
                        composeDataProvider.facebookFeedTargetingFlow,
                        composeDataProvider.facebookTargetingFlow,
                        composeDataProvider.linkedInTargetingFlow,
                        ComposeApiRequestProviderFeedRequestDataBuilderBuildTargetingFlowClosure()
                    )
                }.combine(
                    composeDataProvider.locationsFlow,
                    ComposeApiRequestProviderFeedRequestDataBuilderBuildLocationsFlowClosure()
                ).combine(
                    composeDataProvider.messageLinkMetaDataFlow,
                    ComposeApiRequestProviderFeedRequestDataBuilderBuildMetaDataFlowClosure()
                ).let {
                    // The retweet id and its metadata go to the same closure, so it sees both in
                    // one emission.
                    combine(
                        it,
                        composeDataProvider.retweetIdFlow,
                        composeDataProvider.retweetMetaDataFlow,
                        ComposeApiRequestProviderFeedRequestDataBuilderBuildRetweetFlowClosure()
                    )
                }.let {
                    // The Pinterest closure gets the networks, the selected boards, the
                    // destination URL and the pin title, plus this provider for access to its
                    // fields.
                    combine(
                        it,
                        composeDataProvider.networksFlow,
                        composeDataProvider.pinterestSelectedBoardsFlow,
                        composeDataProvider.pinterestDestinationUrlFlow,
                        composeDataProvider.pinterestPinTitleFlow,
                        ComposeApiRequestProviderFeedRequestDataBuilderBuildPinterestFlowClosure(this@ComposeApiRequestProvider)
                    )
                }.let {
                    // The Instagram first comment is paired with the networks so the closure can
                    // check which networks are selected.
                    combine(
                        it,
                        composeDataProvider.networksFlow,
                        composeDataProvider.instagramFirstCommentFlow,
                        ComposeApiRequestProviderFeedRequestDataBuilderBuildInstagramCommentFlowClosure()
                    )
                }.let {
                    // The reels-to-feed flag and the link option are handled together with the
                    // networks in one step.
                    combine(
                        it,
                        composeDataProvider.networksFlow,
                        composeDataProvider.shareReelsToFeedFlow,
                        composeDataProvider.instagramSproutLinkFlow,
                        ComposeApiRequestProviderFeedRequestDataBuilderBuildInstagramOptionsFlowClosure()
                    )
                }.combine(
                    composeDataProvider.tikTokOptionsFlow,
                    ComposeApiRequestProviderFeedRequestDataBuilderBuildTikTokOptionsFlowClosure()
                ).let {
                    // Last feed step; the result of this Google My Business closure is the flow
                    // that build() returns.
                    combine(
                        it,
                        composeDataProvider.networksFlow,
                        composeDataProvider.googleMyBusinessOptionsApiFlow,
                        ComposeApiRequestProviderFeedRequestDataBuilderBuildFeedRequestDataFlowClosure()
                    )
                }
            }
        }
    }

    /**
     * Story requests add only one step, a second media-list pass whose closure also receives this
     * provider; the base builder has already applied media once.
     */
    internal inner class StoryRequestDataBuilder : ComposeRequestDataBuilder() {
        override suspend fun build(): Flow<ComposeRequestData> {
            return super.build().let { flow ->
                combine(
                    flow,
                    composeDataProvider.mediaListFlow,
                    ComposeApiRequestProviderStoryRequestDataBuilderBuildStoryRequestDataFlowClosure(this@ComposeApiRequestProvider)
                )
            }
        }
    }

    /**
     * The URL is built from the networks, compose action, compose type and duplicate state; any of
     * these changing makes the flow emit again, but getUrl keeps only the first value.
     */
    private inner class UrlBuilder : ComposeBuilder<String> {
        override suspend fun build(): Flow<String> {
            return combine(
                composeDataProvider.networksFlow,
                composeDataProvider.composeActionFlow,
                composeDataProvider.composeTypeFlow,
                composeDataProvider.isDuplicateFlow,
                ComposeApiRequestProviderUrlBuilderBuildClosure2()
            )
        }
    }
}
