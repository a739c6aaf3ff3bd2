/*
 * Dagger module that supplies the inbox fragment's NotificationsAdapter, scoped to the fragment.
 */
package com.nordetia.android.notificationcenter.di

import android.view.LayoutInflater

import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.notificationcenter.view.NotificationItemDiffUtil
import com.nordetia.android.notificationcenter.view.NotificationsAdapter
import com.nordetia.android.notificationcenter.view.inbox.InboxNotificationsFragment
import com.nordetia.android.util.TextFormatter

import dagger.Module
import dagger.Provides

@Module(includes = [InjectableSupportFragmentModule::class])
class InboxNotificationsFragmentModule {

    /**
     * Uses fragment.requireContext(), which throws IllegalStateException when the fragment is not
     * attached, so this provider can only run after attachment. The tasks module passes true as a
     * fifth argument, which this provider leaves out.
     */
    @Provides
    @PerFragment
    internal fun provideInboxNotificationsAdapter(
        fragment: InboxNotificationsFragment,
        layoutInflater: LayoutInflater,
        formatter: TextFormatter,
        itemCallback: NotificationItemDiffUtil
    ) = NotificationsAdapter(fragment.requireContext(), layoutInflater, formatter, itemCallback)
}
