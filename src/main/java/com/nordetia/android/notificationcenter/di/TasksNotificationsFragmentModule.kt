/*
 * Dagger module that supplies the tasks fragment's NotificationsAdapter, scoped to the fragment.
 */
package com.nordetia.android.notificationcenter.di

import android.view.LayoutInflater

import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil
import com.nordetia.android.notificationcenter.view.NotificationsAdapter
import com.nordetia.android.notificationcenter.view.tasks.TasksNotificationFragment
import com.nordetia.android.util.TextFormatter

import dagger.Module
import dagger.Provides

@Module(includes = [InjectableSupportFragmentModule::class])
class TasksNotificationsFragmentModule {

    /**
     * Same as the inbox provider, but passes true as the fifth NotificationsAdapter argument.
     * requireContext() throws IllegalStateException if the fragment is not yet attached.
     */
    @Provides
    @PerFragment
    internal fun provideTaskNotificationsAdapter(
        fragment: TasksNotificationFragment,
        layoutInflater: LayoutInflater,
        formatter: TextFormatter,
        itemCallback: NotificationItemDiffUtil
    ) = NotificationsAdapter(fragment.requireContext(), layoutInflater, formatter, itemCallback, true)
}
