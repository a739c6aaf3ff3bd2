/*
 * Dagger module for the main activity's scope. It includes the filter modules of the screens the
 * activity hosts and binds MainActivity as the per-activity Activity. It provides a shared
 * view-pager adapter and a select/deselect dropdown adapter. It also declares one
 * @ContributesAndroidInjector method for each hosted fragment. For each of these, dagger.android
 * creates a per-fragment subcomponent, with the extra modules listed if any, and registers its
 * injector factory in a map keyed by the fragment's class. Each fragment subcomponent sees every
 * binding of this module and its includes, plus its own modules.
 */
package com.nordetia.android.main2.di;

import android.app.Activity;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.R;
import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.assetlibrary.di.AssetLibraryFragmentModule;
import com.nordetia.android.assetlibrary.filter.di.AssetLibraryFilterModule;
import com.nordetia.android.assetlibrary.view.AssetLibraryFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.feeds.filter.di.FeedFilterModule;
import com.nordetia.android.feeds.network.instagram.view.FeedInstagramFragment;
import com.nordetia.android.feeds.network.twitter.view.FeedTwitterFragment;
import com.nordetia.android.feeds.rss.view.FeedRssFragment;
import com.nordetia.android.findcontent.list.di.FindContentFragmentModule;
import com.nordetia.android.findcontent.list.filter.di.FindContentListFilterModule;
import com.nordetia.android.findcontent.list.view.FindContentListFragment;
import com.nordetia.android.fragments.DraftFragment;
import com.nordetia.android.fragments.QueueFragment;
import com.nordetia.android.fragments.SentFragment;
import com.nordetia.android.fragments.TasksFragment;
import com.nordetia.android.inbox.di.InboxFragmentModule;
import com.nordetia.android.inbox.filter.di.InboxFilterModule;
import com.nordetia.android.inbox.filter.view.recentsearch.InboxRecentSearchFragment;
import com.nordetia.android.inbox.views.InboxFragment;
import com.nordetia.android.main2.view.MainActivity;
import com.nordetia.android.main2.view.grouppicker.di.GroupPickerFragmentModule;
import com.nordetia.android.main2.view.grouppicker.view.GroupPickerFragment;
import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerContentFragment;
import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerContentViewPagerAdapter;
import com.nordetia.android.publishing.approval.filternectar.di.ApprovalFilterModule;
import com.nordetia.android.publishing.approval.messagelist.ui.ApprovalMessageListFragment;
import com.nordetia.android.publishing.approval.messagelist.ui.ApprovalMessageListFragmentModule;
import com.nordetia.android.publishing.calendar.content.di.CalendarContentModule;
import com.nordetia.android.publishing.calendar.content.menu.ui.MenuBottomSheetDialogFragment;
import com.nordetia.android.publishing.calendar.content.message.ui.CalendarMessageListFragment;
import com.nordetia.android.publishing.calendar.filternectar.di.CalendarFilterModule;
import com.nordetia.android.publishing.draft.filter.di.DraftsFilterModule;
import com.nordetia.android.publishing.notifications.filter.di.ReminderFilterModule;
import com.nordetia.android.publishing.notifications.messagelist.view.RemindersFragment;
import com.nordetia.android.publishing.queue.filter.di.QueueFilterModule;
import com.nordetia.android.publishing.sent.filter.di.SentFilterModule;
import com.nordetia.android.regram.view.InstagramRepostDialogFragment;
import com.nordetia.android.reports.list.di.ReportsFragmentModule;
import com.nordetia.android.reports.list.view.ReportsFragment;
import com.nordetia.android.reviews.filter.di.ReviewsFilterModule;
import com.nordetia.android.reviews.filter.view.recentsearch.ReviewsRecentSearchFragment;
import com.nordetia.android.reviews.views.ReviewsFragment;
import com.nordetia.android.tagging.v2.common.di.TagsFragmentModule;
import com.nordetia.android.tasks.filter.di.TaskFilterModule;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.android.ContributesAndroidInjector;

/**
 * Bindings from all the included modules join this activity's graph and are visible to every
 * fragment subcomponent declared below. If two included modules bind the same key, the Dagger
 * build fails.
 */
@Module(includes = {
        InjectableActivityModule.class,
        ApprovalFilterModule.class,
        AssetLibraryFilterModule.class,
        CalendarFilterModule.class,
        DraftsFilterModule.class,
        FindContentListFilterModule.class,
        InboxFilterModule.class,
        ReviewsFilterModule.class,
        TaskFilterModule.class,
        FeedFilterModule.class,
        QueueFilterModule.class,
        ReminderFilterModule.class,
        SentFilterModule.class,
        TagsFragmentModule.class

})
public abstract class MainActivityModule {

    // Code in this scope can depend on plain Activity and receive the MainActivity instance.
    @PerActivity
    @Binds
    abstract Activity activity(MainActivity activity);

    // Each of these methods is never called; its return type tells Dagger to create a @PerFragment
    // subcomponent for that fragment. Scoped bindings inside it then live as long as one fragment
    // instance.
    @ContributesAndroidInjector
    @PerFragment
    abstract SentFragment sentFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract ReviewsFragment reviewsFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract ReviewsRecentSearchFragment reviewsRecentSearchFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract InboxRecentSearchFragment inboxRecentSearchFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract NavigationDrawerContentFragment navigationDrawerContentFragmentInjector();

    // Needs a FragmentManager binding in this graph. Because of @PerActivity, every injection
    // point in one activity gets the same adapter instance.
    @PerActivity
    @Provides
    static NavigationDrawerContentViewPagerAdapter provideDrawerContentViewPager(FragmentManager fragmentManager) {
        return new NavigationDrawerContentViewPagerAdapter(fragmentManager);
    }

    // Unscoped, so each injection point gets a new adapter built from the graph's Context.
    @Provides
    static ArrayAdapter<String> provideTagFilteringOverflowArrayAdapter(Context context) {
        final ArrayAdapter<String> tagFilteringOverflowArrayAdapter = new ArrayAdapter<>(
                context, android.R.layout.simple_spinner_dropdown_item);
        // The add order fixes the positions: 0 is the select-all entry and 1 the deselect-all
        // entry.
        tagFilteringOverflowArrayAdapter.add(context.getString(R.string.select_all));
        tagFilteringOverflowArrayAdapter.add(context.getString(R.string.deselect_all));
        return tagFilteringOverflowArrayAdapter;
    }

    // The order of these methods has no effect on the graph; only their return types and
    // annotations matter.
    @ContributesAndroidInjector
    @PerFragment
    abstract QueueFragment queueFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract DraftFragment draftFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract TasksFragment tasksFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract RemindersFragment remindersFragmentInjector();

    // Modules listed here are installed only in this fragment's subcomponent, so their bindings
    // are visible to GroupPickerFragment and not to the activity or to sibling fragments.
    @ContributesAndroidInjector(
            modules = {GroupPickerFragmentModule.class}
    )
    @PerFragment
    abstract GroupPickerFragment groupPickerFragmentInjector();

    // FindContentListFilterModule is shared at activity level, while FindContentFragmentModule is
    // installed only for this fragment.
    @ContributesAndroidInjector(
            modules = {FindContentFragmentModule.class}
    )
    @PerFragment
    abstract FindContentListFragment findContentFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract InstagramRepostDialogFragment instagramRepostDialogFragmentInjector();

    // The approval filter bindings come from the activity graph; ApprovalMessageListFragmentModule
    // adds bindings for this fragment alone.
    @ContributesAndroidInjector(
            modules = {ApprovalMessageListFragmentModule.class}
    )
    @PerFragment
    abstract ApprovalMessageListFragment approvalFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract FeedInstagramFragment feedInstagramFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract FeedTwitterFragment feedTwitterFragmentInjector();

    @ContributesAndroidInjector
    @PerFragment
    abstract FeedRssFragment feedRssFragmentInjector();

    // AssetLibraryFilterModule sits at activity level and AssetLibraryFragmentModule only in this
    // subcomponent, so two asset library fragment instances each get their own scoped fragment
    // bindings.
    @ContributesAndroidInjector(
            modules = {AssetLibraryFragmentModule.class}
    )
    @PerFragment
    abstract AssetLibraryFragment assetLibraryFragmentInjector();

    // InboxFilterModule is included at activity level while InboxFragmentModule lives only in the
    // inbox subcomponent, so filter bindings are shared across fragments and inbox fragment
    // bindings are not.
    @ContributesAndroidInjector(
            modules = {InboxFragmentModule.class}

    )
    @PerFragment
    abstract InboxFragment inboxFragmentInjector();

    // No report filter module is included at activity level, so ReportsFragment gets its extra
    // bindings only from ReportsFragmentModule.
    @ContributesAndroidInjector(
            modules = {ReportsFragmentModule.class}
    )
    @PerFragment
    abstract ReportsFragment reportsFragmentInjector();

    // Calendar filter bindings come from the activity graph; CalendarContentModule adds content
    // bindings for this fragment only.
    @ContributesAndroidInjector(
            modules = {CalendarContentModule.class}
    )
    @PerFragment
    abstract CalendarMessageListFragment calendarMessageListFragmentInjector();

    // Empty parentheses add no modules, the same as the bare annotation used above.
    @ContributesAndroidInjector()
    @PerFragment
    abstract MenuBottomSheetDialogFragment calendarPlaceholderBottomSheetDialogFragmentInjector();
}
