/*
 * Aggregate Dagger module that gathers the per-screen view-model modules into one include list and
 * binds ViewModelFactory as the ViewModelProvider.Factory. Installing this module in a component
 * pulls in the bindings of every module listed. Being abstract with only a @Binds method, it holds
 * no state and Dagger never needs to construct it.
 */
package com.nordetia.android.application;

import androidx.lifecycle.ViewModelProvider;

import com.nordetia.android.assetlibrary.di.AssetLibraryViewModelModule;
import com.nordetia.android.auth.di.LoginViewModelModule;
import com.nordetia.android.data.di.SplashScreenViewModelModule;
import com.nordetia.android.engagementdetail.di.EngagementDetailViewModelModule;
import com.nordetia.android.feeds.detail.di.InstagramHashtagDetailViewModelModule;
import com.nordetia.android.feeds.di.FeedViewModelModule2;
import com.nordetia.android.findcontent.di.FindContentViewModelModule;
import com.nordetia.android.fulllscreenviews.di.FullScreenImageViewModalModule;
import com.nordetia.android.grouppicker.di.GroupPickerViewModelModule;
import com.nordetia.android.inbox.di.InboxViewModelModule;
import com.nordetia.android.main2.di.MainViewModelModule;
import com.nordetia.android.notificationcenter.di.NotificationsViewModelModule;
import com.nordetia.android.notificationcenter.view.publishing.post.di.PostStatusViewModelModule;
import com.nordetia.android.onboarding.di.OnboardingViewModelModule;
import com.nordetia.android.profile.twitter.di.TwitterProfileDetailViewModelModule;
import com.nordetia.android.profileconnection.di.ProfileConnectionViewModelModule;
import com.nordetia.android.publishing.viewmodel.PublishingViewModelModule;
import com.nordetia.android.regram.di.InstagramRepostDialogViewModelModule;
import com.nordetia.android.reports.di.ReportsViewModelModule;
import com.nordetia.android.reviews.di.ReviewsViewModelModule;
import com.nordetia.android.savedreplies.di.SavedRepliesViewModelModule;
import com.nordetia.android.search.di.SearchViewModelModule;
import com.nordetia.android.settings.di.SettingsViewModelModule;
import com.nordetia.android.tasks.di.TasksViewModelModule;

import dagger.Binds;

/**
 * Two different classes named TagsViewModelModule are included. The unqualified one is not
 * imported, so it resolves to this package, and the other is written with its full package name to
 * avoid the clash. InlineActionsViewModelModule also resolves from this package. Removing an entry
 * here drops its bindings from any component that installs ViewModelModule.
 */
@dagger.Module(includes = {
        AssetLibraryViewModelModule.class,
        EngagementDetailViewModelModule.class,
        FeedViewModelModule2.class,
        FindContentViewModelModule.class,
        FullScreenImageViewModalModule.class,
        GroupPickerViewModelModule.class,
        InboxViewModelModule.class,
        ReviewsViewModelModule.class,
        InlineActionsViewModelModule.class,
        InstagramHashtagDetailViewModelModule.class,
        InstagramRepostDialogViewModelModule.class,
        LoginViewModelModule.class,
        MainViewModelModule.class,
        NotificationsViewModelModule.class,
        OnboardingViewModelModule.class,
        PostStatusViewModelModule.class,
        ProfileConnectionViewModelModule.class,
        PublishingViewModelModule.class,
        ReportsViewModelModule.class,
        SavedRepliesViewModelModule.class,
        SearchViewModelModule.class,
        SettingsViewModelModule.class,
        SplashScreenViewModelModule.class,
        TagsViewModelModule.class,
        com.nordetia.android.tagging.v2.common.di.TagsViewModelModule.class,
        TasksViewModelModule.class,
        TwitterProfileDetailViewModelModule.class,
})
public abstract class ViewModelModule {
    // @Binds aliases the ViewModelFactory binding to the ViewModelProvider.Factory type without a
    // provider method body, so ViewModelFactory must itself be injectable.
    @Binds
    abstract ViewModelProvider.Factory bindViewModelFactory(ViewModelFactory factory);
}
