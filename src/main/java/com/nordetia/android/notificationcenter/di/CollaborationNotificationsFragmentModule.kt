/*
 * Dagger module that builds, once per fragment scope, an options header adapter and a
 * collaboration list adapter, both using the injected LayoutInflater. It then joins them into one
 * ConcatAdapter for the fragment's list.
 */
package com.nordetia.android.notificationcenter.di

import android.view.LayoutInflater

import androidx.recyclerview.widget.ConcatAdapter

import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationNotificationsAdapter
import com.nordetia.android.notificationcenter.view.collaboration.recyclerview.CollaborationViewStateItemCallback
import com.nordetia.android.notificationcenter.view.common.recyclerview.NotificationOptionsHeaderAdapter

import dagger.Module
import dagger.Provides

@Module(includes = [InjectableSupportFragmentModule::class])
abstract class CollaborationNotificationsFragmentModule {

    companion object {

        /**
         * Provides the collaboration adapter, which takes the injected item callback and inflater.
         */
        @Provides
        @PerFragment
        fun provideApprovalNotificationsAdapter(
            itemCallback: CollaborationViewStateItemCallback,
            inflater: LayoutInflater
        ) = CollaborationNotificationsAdapter(
            itemCallback,
            inflater
        )

        @Provides
        @PerFragment
        fun provideActionsAdapter(inflater: LayoutInflater) = NotificationOptionsHeaderAdapter(
            inflater
        )

        @Provides
        @PerFragment
        fun provideConcatAdapter(
            optionsHeaderAdapter: NotificationOptionsHeaderAdapter,
            collaborationAdapter: CollaborationNotificationsAdapter
        ) = ConcatAdapter(
            optionsHeaderAdapter, collaborationAdapter
        )
    }
}
