/*
 * Forms one stage of the digest chain built by the factory. It holds the message-type total from
 * an outer stage, receives the workflow total in apply, then switches onto the author total and
 * maps the config into digest rows. Shared inputs and the factory's Resources are reached through
 * parent.closure. AllGroups, MessageActivities and MessageTypes rows are always added for a
 * non-null config; Workflows and Authors rows are added only when all-group messages are off.
 */
package com.nordetia.android.publishing.approval.filternectar.repository

import android.content.res.Resources
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.nordetia.android.R
import com.nordetia.android.publishing.approval.filternectar.view.general.digest.ApprovalFilterDigestUIData

/**
 * Receives the total number of workflows and builds the digest rows from the
 * total authors count and the current approval config.
 */
class ApprovalFilterUIDataFactoryCreateDigestUIDataLiveDataInlinedSwitchMapLambda1x1x1(
    private val totalMessageTypes: Int,
    private val parent: ApprovalFilterUIDataFactoryCreateDigestUIDataLiveDataInlinedSwitchMapLambda1x1
) : Function<Int, LiveData<List<ApprovalFilterDigestUIData>>> {

    /**
     * Resolved through the parent chain on every access, so it always refers to the factory's
     * injected Resources.
     */
    private val resources: Resources
        get() = parent.closure.factory.resources

    /**
     * A new workflow total builds a fresh author subscription, and each author total rebuilds the
     * config mapping, so every string reflects the latest totals.
     */
    override fun apply(totalWorkflows: Int): LiveData<List<ApprovalFilterDigestUIData>> =
        parent.closure.totalAuthorsLiveData.switchMap { totalAuthors ->
            parent.closure.configLiveData.map { config ->
                arrayListOf<ApprovalFilterDigestUIData>().apply {
                    // A null config leaves the digest list empty.
                    config?.let {
                        add(
                            ApprovalFilterDigestUIData.AllGroups(
                                title = resources.getString(R.string.approval_filter_all_groups_messages),
                                enabled = config.allGroupMessagesEnabled
                            )
                        )
                        // Unlike the other rows, an empty activity set reads as none selected, not
                        // all selected; three enabled activities format x_selected with 3.
                        val activitiesString = if (config.enabledMessageActivities.isEmpty()) {
                            resources.getString(R.string.none_selected)
                        } else {
                            resources.getString(
                                R.string.x_selected,
                                config.enabledMessageActivities.size
                            )
                        }
                        add(
                            ApprovalFilterDigestUIData.MessageActivities(
                                title = resources.getString(R.string.message_activities),
                                description = activitiesString
                            )
                        )
                        // Sorted, comma-separated titles unless none or all types are enabled
                        val messageTypesString =
                            if (config.enabledMessageTypes.isEmpty() || config.enabledMessageTypes.size == totalMessageTypes) {
                                resources.getString(R.string.all_selected)
                            } else {
                                buildString {
                                    // Titles are resolved first and then sorted alphabetically, so
                                    // the order follows the localized text, not the enum order.
                                    val sortedTypes = config.enabledMessageTypes.map {
                                        resources.getString(it.titleResId)
                                    }.sorted().withIndex()
                                    sortedTypes.forEach { indexedValue ->
                                        append(indexedValue.value)
                                        // The separator check compares against the enabled-type
                                        // count, which equals the number of titles. With titles A
                                        // and B, index 0 gets ", " and index 1 does not, giving
                                        // "A, B".
                                        if (indexedValue.index != config.enabledMessageTypes.size - 1) {
                                            append(", ")
                                        }
                                    }
                                }.toString()
                            }
                        add(
                            ApprovalFilterDigestUIData.MessageTypes(
                                title = resources.getString(R.string.message_types),
                                description = messageTypesString
                            )
                        )
                        // When all-group messages are enabled, the workflow and author rows are
                        // omitted entirely, not shown as disabled.
                        if (!config.allGroupMessagesEnabled) {
                            val workflowString =
                                if (config.enabledWorkflows.size == 0 || config.enabledWorkflows.size == totalWorkflows) {
                                    resources.getString(R.string.all_selected)
                                } else {
                                    resources.getString(
                                        R.string.x_selected,
                                        config.enabledWorkflows.size
                                    )
                                }
                            add(
                                ApprovalFilterDigestUIData.Workflows(
                                    title = resources.getString(R.string.workflows),
                                    description = workflowString
                                )
                            )
                            val authorString =
                                if (config.enabledAuthors.size == 0 || config.enabledAuthors.size == totalAuthors) {
                                    resources.getString(R.string.all_selected)
                                } else {
                                    resources.getString(
                                        R.string.x_selected,
                                        config.enabledAuthors.size
                                    )
                                }
                            add(
                                ApprovalFilterDigestUIData.Authors(
                                    title = resources.getString(R.string.authors),
                                    description = authorString
                                )
                            )
                        }
                    }
                }.toList()
            }
        }
}
