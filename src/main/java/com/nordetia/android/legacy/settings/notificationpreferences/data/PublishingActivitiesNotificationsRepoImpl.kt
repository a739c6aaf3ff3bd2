/*
 * Exposes publishing-activity notification preferences as flows built from the settings LiveData
 * and the global data flow, and lets callers toggle them. The comment flag comes straight from
 * settings. The approval flag is present only when the permission helper grants message approval
 * access. The toggle methods read the current flag once, invert it, and write a copy of the latest
 * settings back through the settings repository.
 */
package com.nordetia.android.legacy.settings.notificationpreferences.data

import androidx.lifecycle.asFlow
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class PublishingActivitiesNotificationsRepoImpl @Inject constructor(
        private val settingsRepository: SettingsRepository,
        globalDataRepository: GlobalDataRepository
) : PublishingActivitiesNotificationsRepository {
    private val globalDataFlow = globalDataRepository.globalDataFlow
    private val settingsFlow = settingsRepository.settingsDataLiveData.asFlow()
    private val postActivityCommentsEnabledFlow: Flow<Boolean?> = settingsFlow.map { it?.receivePostActivityComment }
    private val postActivityCommentsStateFlow: Flow<SettingsRepository.State?> =
            PublishingActivitiesNotificationsRepoImplSpecialInlinedMapClosure2(postActivityCommentsEnabledFlow)

    /**
     * combine emits nothing until both settings and global data have emitted once; null settings
     * or missing access yields null rather than false.
     */
    private val postActivityApprovalsEnabledFlow: Flow<Boolean?> = settingsFlow.combine(globalDataFlow) { settings, globalData ->
        if (globalData.permissionHelper.hasMessageApprovalAccess() && settings != null) {
            settings.receiveMessageApproval
        } else null
    }
    private val postActivityApprovalsStateFlow: Flow<SettingsRepository.State?> =
            PublishingActivitiesNotificationsRepoImplSpecialInlinedMapClosure3(postActivityApprovalsEnabledFlow)

    // Overall state derived from the approval and comment states that are present
    private val allNotificationsStateFlow: Flow<SettingsRepository.State> = combine(
            postActivityApprovalsStateFlow,
            postActivityCommentsStateFlow
    ) { settingsRepository.getStateFromAll(it.filterNotNull().toTypedArray()) }


    /**
     * Nulls emitted while settings are absent are dropped, so collectors only ever see real flags.
     */
    override fun getPostActivityCommentsEnabledFlow(): Flow<Boolean> = postActivityCommentsEnabledFlow.filterNotNull()

    /**
     * Null is passed through here, meaning no access or no settings yet.
     */
    override fun getPostActivityApprovalsEnabledFlow(): Flow<Boolean?> = postActivityApprovalsEnabledFlow

    override fun getAllNotificationsStateFlow(): Flow<SettingsRepository.State> = allNotificationsStateFlow

    override suspend fun onToggleApproval() {
        // first() suspends until a value arrives; on null the method returns without any update.
        val enabled = postActivityApprovalsEnabledFlow.first() ?: return

        settingsFlow.first().also {
            // If settings were null at this point, update receives null.
            settingsRepository.update(it?.copy(receiveMessageApproval = !enabled))
        }
    }

    override suspend fun onToggleComments() {
        val enabled = postActivityCommentsEnabledFlow.first() ?: return

        settingsFlow.first().also {
            settingsRepository.update(it?.copy(receivePostActivityComment = !enabled))
        }
    }
}
