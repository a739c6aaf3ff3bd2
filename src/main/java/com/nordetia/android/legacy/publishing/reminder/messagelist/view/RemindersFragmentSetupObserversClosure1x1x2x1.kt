/*
 * Refreshes the fragment's reminder adapter whenever a config arrives and ignores what the config
 * contains.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.view

import com.nordetia.android.legacy.publishing.reminder.filter.repository.model.ReminderConfigDTO

internal class RemindersFragmentSetupObserversClosure1x1x2x1(
    private val fragment: RemindersFragment
) : suspend (ReminderConfigDTO) -> Unit {

    override suspend fun invoke(config: ReminderConfigDTO) {
        fragment.remindersPagingAdapter.refresh()
    }
}
