/*
 * Converts paged reminders into paged view states for a reminder list, and exposes the filter
 * repository's event and config LiveData. Each reminder is paired with the network found by its
 * cpId and the user repository's access token, then mapped. Unmappable reminders are filtered out,
 * and a missing pager yields empty paging data.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.main2.view.UtilityBarUIEvent
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository
import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO
import com.nordetia.android.legacy.publishing.reminder.messagelist.repository.RemindersRepository
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.RemindersUIEvent
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewState
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.ReminderViewStateMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEmpty
import javax.inject.Inject

class ReminderListViewModel @Inject constructor(
    private val remindersRepository: RemindersRepository,
    val viewStateMapper: ReminderViewStateMapper,
    filterRepository: ReminderConfigRepository,
    val networksRepository: NetworksRepository,
    val userRepository: UserRepository
) : ViewModel() {

    /**
     * filterRepository is not kept as a property; these fields hold the LiveData objects it
     * exposes, so observers see whatever it posts.
     */
    val utilityBarUIEventLiveData: LiveData<Event<UtilityBarUIEvent>> = filterRepository.utilityBarUIEventLiveData
    val uiEventLiveData: LiveData<Event<RemindersUIEvent>> = filterRepository.uiEventLiveData
    val configLiveData: LiveData<ReminderConfigDTO> = filterRepository.configLiveData

    /**
     * Maps each reminder to a view state and keeps only the ones that mapped to an item
     */
    suspend fun getRemindersFlow(): Flow<PagingData<ReminderViewState>> {
        // A null pager makes every safe call short-circuit to the final flowOf, so collectors get
        // one empty page instead of no flow.
        return remindersRepository.getRemindersPager()
            ?.flow
            ?.map { pagingData ->
                return@map pagingData.map { reminderResponse ->
                    val networkDTO = networksRepository.getNetworkByCpId(reminderResponse.cpId)
                    // The token is read again for every reminder as each page is mapped; a null
                    // token becomes an empty string instead of skipping the item.
                    val userName = userRepository.getAccessToken() ?: ""

                    // An unknown cpId and a null mapper result both become Error, which then faces
                    // the ReminderItem check below.
                    if (networkDTO == null) {
                        ReminderViewState.Error
                    } else {
                        viewStateMapper.makeViewStateFrom(
                            reminderResponse = reminderResponse,
                            networkDTO = networkDTO,
                            accessToken = userName
                        ) ?: ReminderViewState.Error
                    }
                }.filter { it is ReminderViewState.ReminderItem }
            }
            ?.onEmpty { emit(PagingData.empty()) }
            ?: flowOf(PagingData.empty())
    }
}
