/*
 * Exposes the post activity comments and approvals notification flags as flows derived from the
 * settings live data, with approvals also depending on global data. Each flag flow is mapped into
 * its own state flow, and the two state flows are merged into one overall state through the
 * settings repository. The toggle methods read the current flag once, flip it in a copy of the
 * current settings and pass that copy to the repository's update.
 */
package com.nordetia.android.settings.notificationpreferences.publishing.activities.repository

import androidx.lifecycle.asFlow
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.settings.repository.SettingsRepository
import com.nordetia.android.settings.repository.model.NotificationSettings
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PublishingActivitiesNotificationsRepoImpl @Inject constructor(
    private val settingsRepository: SettingsRepository,
    globalDataRepository: GlobalDataRepository
) : PublishingActivitiesNotificationsRepository {

    private val globalDataFlow = globalDataRepository.globalDataFlow

    /**
     * Every flow below derives from this conversion of the settings live data, so nothing emits
     * until the live data holds a value.
     */
    private val settingsFlow: Flow<NotificationSettings?> =
        settingsRepository.settingsDataLiveData.asFlow()

    /**
     * Null settings give a null flag, which the toggle methods read as nothing to change.
     */
    override val postActivityCommentsEnabledFlow: Flow<Boolean?> = settingsFlow.map { settings ->
        settings?.receivePostActivityComment
    }

    private val postActivityCommentsStateFlow: Flow<SettingsRepository.State?> =
        PublishingActivitiesNotificationsRepoImplSpecialInlinedMapClosure2(postActivityCommentsEnabledFlow)

    /**
     * Emits again when either settings or global data changes, but only after both have emitted at
     * least once.
     */
    override val postActivityApprovalsEnabledFlow: Flow<Boolean?> = combine(
        settingsFlow,
        globalDataFlow,
        PublishingActivitiesNotificationsRepoImplPostActivityApprovalsEnabledFlowClosure()
    )

    private val postActivityApprovalsStateFlow: Flow<SettingsRepository.State?> =
        PublishingActivitiesNotificationsRepoImplSpecialInlinedMapClosure3(postActivityApprovalsEnabledFlow)

    override val allNotificationsStateFlow =
        combine(
            postActivityApprovalsStateFlow,
            postActivityCommentsStateFlow
        ) { states ->
            val approvalState = states[0]
            val commentState = states[1]
            // Only states that are present take part in the overall state
            val presentStates = ArrayList<SettingsRepository.State>()
            if (approvalState != null) {
                presentStates.add(approvalState)
            }
            if (commentState != null) {
                presentStates.add(commentState)
            }
            // With both states null the call receives zero arguments; with only the comment state
            // present it receives just that one.
            settingsRepository.getStateFromAll(*presentStates.toTypedArray())
        }

    override suspend fun onToggleApproval() {
        // first() reads the current value once instead of collecting; a null flag returns early
        // without writing anything.
        val isEnabled = postActivityApprovalsEnabledFlow.first() ?: return
        // copy keeps every other setting and flips only this field, so an isEnabled of true writes
        // false.
        val updated = settingsFlow.first()?.copy(receiveMessageApproval = !isEnabled)
        settingsRepository.update(updated)
    }

    override suspend fun onToggleComments() {
        // Same read-once pattern as the approval toggle, so a null flag skips the update.
        val isEnabled = postActivityCommentsEnabledFlow.first() ?: return
        val updated = settingsFlow.first()?.copy(receivePostActivityComment = !isEnabled)
        settingsRepository.update(updated)
    }

}
