/*
 * Gathers the feature view-model modules into one Dagger module and binds the app's
 * ViewModelFactory as ViewModelProvider.Factory, so any class that injects that interface receives
 * the factory. Any component that installs this module also gets every binding of the included
 * modules, and removing a module here drops its bindings from those components.
 */
package com.nordetia.android.core.application

import androidx.lifecycle.ViewModelProvider

import com.nordetia.android.legacy.assetlibrary.di.AssetLibraryViewModelModule
import com.nordetia.android.legacy.engagementdetail.di.EngagementDetailViewModelModule
import com.nordetia.android.legacy.feeds.di.FeedViewModelModule2
import com.nordetia.android.legacy.findcontent.di.FindContentViewModelModule
import com.nordetia.android.legacy.inbox.di.InboxViewModelModule
import com.nordetia.android.legacy.onboarding.di.OnboardingViewModelModule
import com.nordetia.android.legacy.profileconnection.di.ProfileConnectionViewModelModule
import com.nordetia.android.legacy.publishing.viewmodel.PublishingViewModelModule
import com.nordetia.android.legacy.reports.di.ReportsViewModelModule
import com.nordetia.android.legacy.reviews.di.ReviewsViewModelModule
import com.nordetia.android.legacy.tagging.v2.selectable.di.TagSelectionViewModelModule
import com.nordetia.android.legacy.tagging.v2.viewonly.di.TagsViewOnlyViewModelModule
import com.nordetia.android.legacy.tasks.di.TasksViewModelModule
import com.nordetia.android.notificationcenter.di.NotificationsViewModelModule
import com.nordetia.android.notificationcenter.ui.publishing.post.di.PostStatusViewModelModule

import dagger.Binds
import dagger.Module

/**
 * Listing a module twice here is harmless, but two included modules that bind the same key cause a
 * Dagger duplicate-binding error at compile time.
 */
@Module(includes = [
    AssetLibraryViewModelModule::class,
    EngagementDetailViewModelModule::class,
    FeedViewModelModule2::class,
    FindContentViewModelModule::class,
    InboxViewModelModule::class,
    ReviewsViewModelModule::class,
    InlineActionsViewModelModule::class,
    NotificationsViewModelModule::class,
    OnboardingViewModelModule::class,
    PostStatusViewModelModule::class,
    ProfileConnectionViewModelModule::class,
    PublishingViewModelModule::class,
    ReportsViewModelModule::class,
    TasksViewModelModule::class,
    TagSelectionViewModelModule::class,
    TagsViewOnlyViewModelModule::class
])
abstract class ViewModelModule {
    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory
}
