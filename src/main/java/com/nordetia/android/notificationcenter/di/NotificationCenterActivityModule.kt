/*
 * Registers dagger.android injectors for four notification fragments; each abstract method makes
 * Dagger generate a subcomponent for its return type, and @PerFragment-scoped bindings are shared
 * only within one fragment instance.
 */
package com.nordetia.android.notificationcenter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.notificationcenter.ui.collaboration.CollaborationNotificationsFragment
import com.nordetia.android.notificationcenter.ui.inbox.InboxNotificationsFragment
import com.nordetia.android.notificationcenter.ui.publishing.PublishingNotificationsFragment
import com.nordetia.android.notificationcenter.ui.tasks.TasksNotificationFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Abstract because Dagger reads only the method signatures and never instantiates this class.
 */
@Module
internal abstract class NotificationCenterActivityModule {

    /* fragments */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun collaborationNotificationsFragmentInjector(): CollaborationNotificationsFragment

    /**
     * The return type alone decides which fragment class gets injected.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun inboxNotificationsFragmentInjector(): InboxNotificationsFragment

    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun publishingNotificationsFragmentInjector(): PublishingNotificationsFragment

    /**
     * Method names are free, but two methods returning the same fragment type would clash as
     * duplicate bindings.
     */
    @PerFragment
    @ContributesAndroidInjector
    internal abstract fun tasksNotificationFragmentInjector(): TasksNotificationFragment
}
