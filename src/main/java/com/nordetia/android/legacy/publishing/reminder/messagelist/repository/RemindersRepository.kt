/*
 * Builds a Paging 3 pager of reminders for the user's selected group customer, authenticated with
 * the user's access token. As a singleton, the repository shares one pagingSource field among all
 * callers, and the pager's factory overwrites it with each source it creates.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.nordetia.android.legacy.data.repository.group.GroupRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderApiResponse
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService
import com.nordetia.android.legacy.publishing.reminder.filter.repository.ReminderConfigRepository
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.adapter.RemindersPagingSource
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemindersRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val groupRepository: GroupRepository,
    private val remindersService: ReminderService,
    private val reminderConfigRepository: ReminderConfigRepository
) {

    /**
     * Refers to the newest source built by the factory below; after an invalidation the pager
     * builds a new source, which replaces the old one here.
     */
    private var pagingSource: RemindersPagingSource? = null

    // Returns null when there is no access token or no selected customer.
    suspend fun getRemindersPager(): Pager<Long, ReminderApiResponse>? {
        val accessToken = userRepository.getAccessToken() ?: return null
        val customer = groupRepository.getSelectedGroupCustomer() ?: return null
        // The token and customer id are read once, when the pager is built, so every later source
        // reuses them; calling again picks up a changed token or customer.
        val customerId = customer.id
        return Pager(
            config = PagingConfig(pageSize = 20),
            initialKey = null,
            pagingSourceFactory = {
                RemindersPagingSource(
                    custId = customerId,
                    token = accessToken,
                    remindersService = remindersService,
                    configRepo = reminderConfigRepository
                ).also { pagingSource = it }
            }
        )
    }
}
