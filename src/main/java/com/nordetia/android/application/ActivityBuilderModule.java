/*
 * Registers, for dagger.android, how each listed activity gets its dependencies. Each abstract
 * method stands for one subcomponent: its return type is the activity class used as the map key,
 * its modules element lists the bindings that subcomponent adds, and @PerActivity scopes it.
 * Dagger collects one injector factory per method into a map keyed by activity class. Injecting an
 * activity looks up its exact class there and builds a fresh subcomponent whose parent is the
 * component installing this module. The methods are never called, hold no state and may appear in
 * any order.
 */
package com.nordetia.android.application;

import com.nordetia.android.activities.ComposeActivity;
import com.nordetia.android.activities.ComposeActivityModule;
import com.nordetia.android.activities.CorrespondenceActivity;
import com.nordetia.android.activities.CorrespondenceActivityModule;
import com.nordetia.android.activities.DeveloperSettingsActivity;
import com.nordetia.android.activities.DeveloperSettingsActivityModule;
import com.nordetia.android.activities.FeedlyMessageDetailActivity;
import com.nordetia.android.activities.FeedlyMessageDetailActivityModule;
import com.nordetia.android.activities.InboxNotificationCenterActivity;
import com.nordetia.android.activities.InboxNotificationCenterActivityModule;
import com.nordetia.android.activities.InboxRuleAlertNotificationCenterActivity;
import com.nordetia.android.activities.InboxRuleAlertNotificationCenterActivityModule;
import com.nordetia.android.activities.InstagramReminderNotificationCenterActivity;
import com.nordetia.android.activities.InstagramReminderNotificationCenterActivityModule;
import com.nordetia.android.activities.MessageApprovalNotificationCenterActivity;
import com.nordetia.android.activities.MessageApprovalNotificationCenterActivityModule;
import com.nordetia.android.activities.MessageMetaDataActivity;
import com.nordetia.android.activities.MessageMetaDataActivityModule;
import com.nordetia.android.activities.NetworkViewerActivity;
import com.nordetia.android.activities.NetworkViewerActivityModule;
import com.nordetia.android.activities.ReminderDetailActivity;
import com.nordetia.android.activities.ReminderDetailActivityModule;
import com.nordetia.android.activities.SentMessageDetailActivity;
import com.nordetia.android.activities.SentMessageDetailActivityModule;
import com.nordetia.android.activities.SpikeAlertNotificationCenterActivity;
import com.nordetia.android.activities.SpikeAlertNotificationCenterActivityModule;
import com.nordetia.android.activities.SplashActivity;
import com.nordetia.android.activities.SproutUsersTestActivity;
import com.nordetia.android.activities.SproutUsersTestActivityModule;
import com.nordetia.android.activities.TaskAssignmentActivity;
import com.nordetia.android.activities.TaskAssignmentActivityModule;
import com.nordetia.android.activities.TaskDetailActivity;
import com.nordetia.android.activities.TaskDetailActivityModule;
import com.nordetia.android.activities.TaskNotificationCenterActivity;
import com.nordetia.android.activities.TaskNotificationCenterActivityModule;
import com.nordetia.android.activities.TwitterListPickerActivity;
import com.nordetia.android.activities.TwitterListPickerActivityModule;
import com.nordetia.android.assetlibrary.detail.di.AssetDetailActivityModule;
import com.nordetia.android.assetlibrary.detail.di.AssetDetailEditActivityModule;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailActivity;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailEditActivity;
import com.nordetia.android.assetlibrary.di.AssetLibraryActivityModule;
import com.nordetia.android.assetlibrary.upload.di.AssetUploadMediaActivityModule;
import com.nordetia.android.assetlibrary.upload.di.AssetUploadTextActivityModule;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadMediaActivity;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadTextActivity;
import com.nordetia.android.assetlibrary.view.AssetLibraryActivity;
import com.nordetia.android.auth.di.LoginActivityModule;
import com.nordetia.android.auth.sso.di.SSOActivityModule;
import com.nordetia.android.auth.sso.view.SSOActivity;
import com.nordetia.android.auth.view.LoginActivity;
import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.chat.ui.ChatActivityModule;
import com.nordetia.android.compose.media.settings.di.VideoSettingsActivityModule;
import com.nordetia.android.compose.media.settings.view.VideoSettingsActivity;
import com.nordetia.android.compose.userlist.SelectApproverActivity;
import com.nordetia.android.compose.userlist.SelectApproverActivityModule;
import com.nordetia.android.compose.userlist.SelectMentionsActivity;
import com.nordetia.android.compose.userlist.SelectMentionsActivityModule;
import com.nordetia.android.compose.userlist.SelectSenderActivity;
import com.nordetia.android.compose.userlist.SelectSenderActivityModule;
import com.nordetia.android.engagementdetail.di.EngagementDetailActivityModule;
import com.nordetia.android.engagementdetail.view.EngagementDetailActivity;
import com.nordetia.android.featureflags.FeatureFlagsActivity;
import com.nordetia.android.featureflags.FeatureFlagsActivityModule;
import com.nordetia.android.feeds.detail.di.InstagramHashtagDetailActivityModule;
import com.nordetia.android.feeds.detail.view.InstagramHashtagDetailActivity;
import com.nordetia.android.findcontent.common.di.FindContentActivityBuilderModule;
import com.nordetia.android.firebase.di.headless.PublishingNotificationCenterActivityModule;
import com.nordetia.android.firebase.helpers.publishing.PublishingNotificationCenterActivity;
import com.nordetia.android.fulllscreenviews.FullScreenImageActivity;
import com.nordetia.android.fulllscreenviews.di.FullScreenImageActivityModule;
import com.nordetia.android.grouppicker.di.GroupPickerActivityModule;
import com.nordetia.android.grouppicker.view.GroupPickerActivity;
import com.nordetia.android.kotlinmultiplatformplayground.KotlinMultiplatformPlaygroundActivity;
import com.nordetia.android.kotlinmultiplatformplayground.KotlinMultiplatformPlaygroundActivityModule;
import com.nordetia.android.main2.di.MainActivityModule;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.android.notificationcenter.di.KeywordRollupActivityModule;
import com.nordetia.android.notificationcenter.di.NotificationCenterActivityModule;
import com.nordetia.android.notificationcenter.view.NotificationCenterActivity;
import com.nordetia.android.notificationcenter.view.publishing.post.di.PostStatusDetailActivityModule;
import com.nordetia.android.notificationcenter.view.publishing.post.view.PostStatusDetailActivity;
import com.nordetia.android.notificationcenter.view.rollup.KeywordRollupActivity;
import com.nordetia.android.onboarding.di.OnboardingActivityModule;
import com.nordetia.android.onboarding.view.OnboardingActivity;
import com.nordetia.android.profile.twitter.di.ProfileActivityModule;
import com.nordetia.android.profile.twitter.view.ProfileActivity;
import com.nordetia.android.profileconnection.di.ProfileConnectionActivityModule;
import com.nordetia.android.profileconnection.view.ProfileConnectionActivity;
import com.nordetia.android.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivity;
import com.nordetia.android.publishing.approval.messagedetail.ui.MessageDetailsApprovalActivityModule;
import com.nordetia.android.publishing.approval.notifier.ui.ApprovalNotifiersActivity;
import com.nordetia.android.publishing.approval.notifier.ui.ApprovalNotifiersActivityModule;
import com.nordetia.android.publishing.approval.workflow.ui.WorkflowActivity;
import com.nordetia.android.publishing.approval.workflow.ui.WorkflowActivityModule;
import com.nordetia.android.publishing.calendar.content.note.di.NoteActivityModule;
import com.nordetia.android.publishing.calendar.content.note.ui.NoteActivity;
import com.nordetia.android.publishing.calendar.content.preview.ui.InstagramPreviewActivity;
import com.nordetia.android.publishing.calendar.content.preview.ui.InstagramPreviewActivityModule;
import com.nordetia.android.publishing.datetimepicker.ui.DateTimeListActivity;
import com.nordetia.android.publishing.datetimepicker.ui.DateTimeListActivityModule;
import com.nordetia.android.publishing.googlemybusiness.ui.GoogleMyBusinessOptionsActivity;
import com.nordetia.android.publishing.googlemybusiness.ui.GoogleMyBusinessOptionsActivityModule;
import com.nordetia.android.publishing.instagramfirstcomment.ui.InstagramFirstCommentActivity;
import com.nordetia.android.publishing.instagramfirstcomment.ui.InstagramFirstCommentActivityModule;
import com.nordetia.android.publishing.location.ui.LocationActivity;
import com.nordetia.android.publishing.location.ui.LocationActivityModule;
import com.nordetia.android.publishing.messagedetails.ui.MessageDetailsActivity;
import com.nordetia.android.publishing.messagedetails.ui.MessageDetailsActivityModule;
import com.nordetia.android.publishing.pinterest.ui.PinterestBoardActivity;
import com.nordetia.android.publishing.pinterest.ui.PinterestBoardActivityModule;
import com.nordetia.android.publishing.profilepicker.ui.ProfilePickerActivity;
import com.nordetia.android.publishing.profilepicker.ui.ProfilePickerActivityModule;
import com.nordetia.android.reports.detail.di.ReportDetailActivityModule;
import com.nordetia.android.reports.detail.view.ReportDetailActivity;
import com.nordetia.android.savedreplies.di.SavedRepliesActivityModule;
import com.nordetia.android.savedreplies.views.SavedRepliesActivity;
import com.nordetia.android.search.SearchActivity;
import com.nordetia.android.search.di.SearchActivityModule;
import com.nordetia.android.settings.di.SettingsActivityModule;
import com.nordetia.android.settings.view.SettingsActivity;
import com.nordetia.android.settings.view.SettingsGeneralActivity;
import com.nordetia.android.settings.view.SettingsHelpActivity;
import com.nordetia.android.tagging.di.TagsListActivityModule;
import com.nordetia.android.tagging.view.TagsListActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Bindings from FindContentActivityBuilderModule and ViewModelModule join the component that
 * installs this module, and every activity subcomponent below inherits them as a child;
 * ViewModelModule has no import, so it resolves from this package.
 */
@Module(includes = {FindContentActivityBuilderModule.class,
    ViewModelModule.class})
public abstract class ActivityBuilderModule {

    // Every @Inject member of NoteActivity must be satisfiable from NoteActivityModule, the
    // activity instance itself or the parent graph; a single missing binding stops the build
    // rather than failing at runtime.
    @PerActivity
    @ContributesAndroidInjector(modules = NoteActivityModule.class)
    abstract NoteActivity noteActivityInjector();

    // The subcomponent binds the InstagramPreviewActivity instance being injected, so
    // InstagramPreviewActivityModule may take that activity as a parameter of its provider
    // methods.
    @PerActivity
    @ContributesAndroidInjector(modules = InstagramPreviewActivityModule.class)
    abstract InstagramPreviewActivity instagramPreviewActivityInjector();

    // Sibling subcomponents cannot see each other's bindings: objects from
    // AssetUploadTextActivityModule are invisible to the other asset activities below, so anything
    // the asset screens share has to be bound in the parent graph.
    @PerActivity
    @ContributesAndroidInjector(modules = AssetUploadTextActivityModule.class)
    abstract AssetUploadTextActivity assetUploadTextActivityInjector();

    // A binding marked @PerActivity in AssetUploadMediaActivityModule lives once per subcomponent,
    // and each injection builds a new subcomponent, so a second injected AssetUploadMediaActivity
    // instance gets its own copies.
    @PerActivity
    @ContributesAndroidInjector(modules = AssetUploadMediaActivityModule.class)
    abstract AssetUploadMediaActivity assetUploadMediaActivityInjector();

    // Bindings in AssetDetailEditActivityModule that carry a scope other than @PerActivity, or one
    // held by an ancestor component, are rejected when the graph is built.
    @PerActivity
    @ContributesAndroidInjector(modules = AssetDetailEditActivityModule.class)
    abstract AssetDetailEditActivity assetDetailEditActivityInjector();

    // AssetDetailActivity gets a subcomponent separate from AssetDetailEditActivity, and their
    // modules are not combined; the standalone ActivityBuilderModule_AssetDetailActivityInjector
    // declares this same pairing.
    @PerActivity
    @ContributesAndroidInjector(modules = AssetDetailActivityModule.class)
    abstract AssetDetailActivity assetDetailActivityInjector();

    // The key is the exact class returned here, and lookup uses the runtime class of the activity,
    // so a subclass of AssetLibraryActivity would need its own entry to be injected.
    @PerActivity
    @ContributesAndroidInjector(modules = AssetLibraryActivityModule.class)
    abstract AssetLibraryActivity assetLibraryActivityInjector();

    // Unscoped bindings in InstagramFirstCommentActivityModule are created anew for every
    // injection point that asks for them, even within one activity.
    @PerActivity
    @ContributesAndroidInjector(modules = InstagramFirstCommentActivityModule.class)
    abstract InstagramFirstCommentActivity instagramFirstCommentActivityInjector();

    // SplashActivityModule is not imported, so it comes from this package, while SplashActivity
    // itself comes from the activities package.
    @PerActivity
    @ContributesAndroidInjector(modules = SplashActivityModule.class)
    abstract SplashActivity splashActivityInjector();

    // Removing an entry such as this one leaves KotlinMultiplatformPlaygroundActivity compiling,
    // but its injection then fails at runtime because no factory is found for its class.
    @PerActivity
    @ContributesAndroidInjector(modules = KotlinMultiplatformPlaygroundActivityModule.class)
    abstract KotlinMultiplatformPlaygroundActivity kotlinMultiplatformPlaygroundActivityInjector();

    // These methods take no parameters and are never invoked; Dagger reads only their annotations
    // and return types.
    @PerActivity
    @ContributesAndroidInjector(modules = SentMessageDetailActivityModule.class)
    abstract SentMessageDetailActivity sentMessageDetailActivityInjector();


    // A second method returning SproutUsersTestActivity would put two values under one map key and
    // fail the build, so each activity appears at most once.
    @PerActivity
    @ContributesAndroidInjector(modules = SproutUsersTestActivityModule.class)
    abstract SproutUsersTestActivity sproutUsersTestActivityInjector();

    // FeatureFlagsActivityModule may depend on anything the parent component offers, since a
    // subcomponent reads its parent's bindings but the parent never sees the subcomponent's.
    @PerActivity
    @ContributesAndroidInjector(modules = FeatureFlagsActivityModule.class)
    abstract FeatureFlagsActivity featureFlagsActivityInjector();

    // LocationActivityModule is installed only in this subcomponent, so its bindings do not reach
    // ComposeActivity or the other publishing screens.
    @PerActivity
    @ContributesAndroidInjector(modules = LocationActivityModule.class)
    abstract LocationActivity locationActivityInjector();

    // With no modules, this subcomponent offers only the SettingsGeneralActivity instance and the
    // parent's bindings, so every @Inject member of that activity must come from the parent graph.
    @PerActivity
    @ContributesAndroidInjector
    abstract SettingsGeneralActivity settingsGeneralActivityInjector();

    // SettingsHelpActivity is configured the same way and receives nothing from
    // SettingsActivityModule, which is installed only for SettingsActivity further down.
    @PerActivity
    @ContributesAndroidInjector
    abstract SettingsHelpActivity settingsHelpActivityInjector();

    // @PerActivity marks the subcomponent, not the method's result; the activity itself is handed
    // in by the caller of the injector and never created by Dagger.
    @PerActivity
    @ContributesAndroidInjector(modules = SavedRepliesActivityModule.class)
    abstract SavedRepliesActivity savedRepliesActivityInjector();

    // Listing several classes in the modules element would merge them into this one subcomponent;
    // here ChatActivityModule is the only one.
    @PerActivity
    @ContributesAndroidInjector(modules = ChatActivityModule.class)
    abstract ChatActivity chatActivityInjector();

    // The map filled here holds factories, not subcomponents, so no ReportDetailActivity graph
    // exists until that activity is injected.
    @PerActivity
    @ContributesAndroidInjector(modules = ReportDetailActivityModule.class)
    abstract ReportDetailActivity reportDetailActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = DeveloperSettingsActivityModule.class)
    abstract DeveloperSettingsActivity developerSettingsActivityInjector();

    // TaskAssignmentActivity, TaskNotificationCenterActivity and TaskDetailActivity each get an
    // independent subcomponent; state shared among the task screens has to be bound in the parent
    // graph, not in these modules.
    @PerActivity
    @ContributesAndroidInjector(modules = TaskAssignmentActivityModule.class)
    abstract TaskAssignmentActivity taskAssignmentActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = TaskNotificationCenterActivityModule.class)
    abstract TaskNotificationCenterActivity taskNotificationCenterActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = TaskDetailActivityModule.class)
    abstract TaskDetailActivity taskDetailActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = VideoSettingsActivityModule.class)
    abstract VideoSettingsActivity videoSettingsActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = GroupPickerActivityModule.class)
    abstract GroupPickerActivity groupPickerActivityInjector();

    // The map key comes from the return type, so this entry serves LoginActivity whatever the
    // method is called.
    @PerActivity
    @ContributesAndroidInjector(modules = LoginActivityModule.class)
    abstract LoginActivity newLoginActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = TagsListActivityModule.class)
    abstract TagsListActivity tagsListActivityInjector();

    // SSOActivity and LoginActivity are separate keys with separate modules; bindings in
    // LoginActivityModule are not available to SSOActivity.
    @PerActivity
    @ContributesAndroidInjector(modules = SSOActivityModule.class)
    abstract SSOActivity ssoActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = DateTimeListActivityModule.class)
    abstract DateTimeListActivity dateTimeListActivityInjector();

    // The notification center activities in this block and below each have their own module and
    // subcomponent, with nothing shared between them beyond parent-graph bindings.
    @PerActivity
    @ContributesAndroidInjector(modules = InboxRuleAlertNotificationCenterActivityModule.class)
    abstract InboxRuleAlertNotificationCenterActivity inboxRuleAlertNotificationCenterActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = InboxNotificationCenterActivityModule.class)
    abstract InboxNotificationCenterActivity inboxNotificationCenterActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = MessageApprovalNotificationCenterActivityModule.class)
    abstract MessageApprovalNotificationCenterActivity messageApprovalNotificationCenterActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = TwitterListPickerActivityModule.class)
    abstract TwitterListPickerActivity twitterListPickerActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = SearchActivityModule.class)
    abstract SearchActivity searchActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = ProfileConnectionActivityModule.class)
    abstract ProfileConnectionActivity profileConnectionActivityInjector();

    // MainActivity is injected through MainActivityModule like any other entry; it has no access
    // to the bindings of other activity subcomponents.
    @PerActivity
    @ContributesAndroidInjector(modules = MainActivityModule.class)
    abstract MainActivity mainActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = FullScreenImageActivityModule.class)
    abstract FullScreenImageActivity fullScreenImageActivityInjector();

    // ComposeActivityModule bindings stay inside ComposeActivity's subcomponent; the picker
    // activities further down, such as PinterestBoardActivity or SelectMentionsActivity, each get
    // their own.
    @PerActivity
    @ContributesAndroidInjector(modules = ComposeActivityModule.class)
    abstract ComposeActivity composeActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = PinterestBoardActivityModule.class)
    abstract PinterestBoardActivity pinterestBoardActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = GoogleMyBusinessOptionsActivityModule.class)
    abstract GoogleMyBusinessOptionsActivity googleMyBusinessOptionsActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = MessageDetailsApprovalActivityModule.class)
    abstract MessageDetailsApprovalActivity messageDetailsApprovalActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = WorkflowActivityModule.class)
    abstract WorkflowActivity workflowActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = InstagramHashtagDetailActivityModule.class)
    abstract InstagramHashtagDetailActivity instagramHashtagDetailActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = FeedlyMessageDetailActivityModule.class)
    abstract FeedlyMessageDetailActivity feedlyMessageDetailActivityInjector();

    // This entry is keyed by ProfilePickerActivity, its return type, and installs
    // ProfilePickerActivityModule; the method name plays no part in lookup.
    @PerActivity
    @ContributesAndroidInjector(modules = ProfilePickerActivityModule.class)
    abstract ProfilePickerActivity networkPickerActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = PublishingNotificationCenterActivityModule.class)
    abstract PublishingNotificationCenterActivity publishingNotificationCenterActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = InstagramReminderNotificationCenterActivityModule.class)
    abstract InstagramReminderNotificationCenterActivity instagramReminderNotificationCenterActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = PostStatusDetailActivityModule.class)
    abstract PostStatusDetailActivity postStatusDetailActivityInjector();

    // Keyed by EngagementDetailActivity through its return type and built from
    // EngagementDetailActivityModule.
    @PerActivity
    @ContributesAndroidInjector(modules = EngagementDetailActivityModule.class)
    abstract EngagementDetailActivity detailActivityInjector();

    // SelectMentionsActivity, SelectSenderActivity and SelectApproverActivity share a package but
    // get three separate modules and subcomponents, so a @PerActivity object in one is a different
    // instance from any in the others.
    @PerActivity
    @ContributesAndroidInjector(modules = SelectMentionsActivityModule.class)
    abstract SelectMentionsActivity selectMentionsActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = SelectSenderActivityModule.class)
    abstract SelectSenderActivity selectSenderActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = SelectApproverActivityModule.class)
    abstract SelectApproverActivity selectApproverActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = SpikeAlertNotificationCenterActivityModule.class)
    abstract SpikeAlertNotificationCenterActivity spikeAlertNotificationCenterActivityInjector();

    // KeywordRollupActivityModule comes from the notification center DI package but is installed
    // only for KeywordRollupActivity, not for NotificationCenterActivity.
    @PerActivity
    @ContributesAndroidInjector(modules = KeywordRollupActivityModule.class)
    abstract KeywordRollupActivity keywordRollupActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = NetworkViewerActivityModule.class)
    abstract NetworkViewerActivity networkViewerActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = OnboardingActivityModule.class)
    abstract OnboardingActivity onboardingActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = CorrespondenceActivityModule.class)
    abstract CorrespondenceActivity correspondenceActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = ProfileActivityModule.class)
    abstract ProfileActivity profileActivityInjector();

    // NotificationCenterActivity uses NotificationCenterActivityModule alone;
    // KeywordRollupActivityModule and the other notification modules are not part of its
    // subcomponent.
    @PerActivity
    @ContributesAndroidInjector(modules = NotificationCenterActivityModule.class)
    abstract NotificationCenterActivity notificationCenterActivityInjector();

    // SettingsActivityModule applies only here; SettingsGeneralActivity and SettingsHelpActivity
    // above receive none of its bindings.
    @PerActivity
    @ContributesAndroidInjector(modules = SettingsActivityModule.class)
    abstract SettingsActivity settingsActivityInjector();

    // The standalone ActivityBuilderModule_ApprovalNotifierActivityInjector declares the same
    // pairing of ApprovalNotifiersActivity with ApprovalNotifiersActivityModule under
    // @PerActivity.
    @PerActivity
    @ContributesAndroidInjector(modules = ApprovalNotifiersActivityModule.class)
    abstract ApprovalNotifiersActivity approvalNotifierActivityInjector();

    @PerActivity
    @ContributesAndroidInjector(modules = MessageDetailsActivityModule.class)
    abstract MessageDetailsActivity messageDetailsActivityInjector();

    // The annotation, not the method name, makes this an injector contributor; it is keyed by
    // MessageMetaDataActivity and installs MessageMetaDataActivityModule.
    @PerActivity
    @ContributesAndroidInjector(modules = MessageMetaDataActivityModule.class)
    abstract MessageMetaDataActivity MessageMetaDataActivityInteractor();

    // As with every entry, the lookup key is the return type ReminderDetailActivity, so the
    // method's name has no effect on which activity it serves.
    @PerActivity
    @ContributesAndroidInjector(modules = ReminderDetailActivityModule.class)
    abstract ReminderDetailActivity ReminderDetailActivityInjector();
}
