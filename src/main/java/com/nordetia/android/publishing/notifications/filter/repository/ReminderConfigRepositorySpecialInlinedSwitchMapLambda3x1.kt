/*
 * Builds the DTO LiveData for one stored config entity. Given global data, it loads the entity's
 * enabled authors from either the customer-wide or the group team, chosen by cross-group
 * collaboration permission. It then combines each author list with the captured entity into a DTO.
 */
package com.nordetia.android.publishing.notifications.filter.repository

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.publishing.notifications.filter.repository.db.model.ReminderConfigEntity
import com.nordetia.android.publishing.notifications.filter.repository.extensions.toDTO
import com.nordetia.android.publishing.notifications.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.data.repository.team.model.SproutUserDTO

class ReminderConfigRepositorySpecialInlinedSwitchMapLambda3x1(
  private val configEntity: ReminderConfigEntity,
  private val owner: ReminderConfigRepositorySpecialInlinedSwitchMapClosure3
) : Function<GlobalData, LiveData<ReminderConfigDTO>> {
  /**
   * The parameter carries GlobalData despite its name; only its permission helper is read.
   */
  override fun apply(valuesPair: GlobalData): LiveData<ReminderConfigDTO> {
    val authorsLive: LiveData<List<SproutUserDTO>> = when (valuesPair.permissionHelper.hasCrossGroupCollaborationPermission()) {
      true -> owner.repository.teamRepository.getTeamMembersForCustomerLiveData(configEntity.enabledAuthorIds)
      false -> owner.repository.teamRepository.getTeamMembersForGroupLiveData(configEntity.enabledAuthorIds)
    }
    // Every new author list yields a fresh DTO from the same captured entity, so team changes
    // re-emit without a new entity.
    return authorsLive.map { configEntity.toDTO(it) }
  }
}
