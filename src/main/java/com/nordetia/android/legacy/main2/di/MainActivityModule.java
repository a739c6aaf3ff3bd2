/*
 * Lists the main-screen fragments that receive member injection through dagger.android and brings
 * seven filter modules into the same graph. Each abstract method marked
 * @ContributesAndroidInjector stands for a per-fragment subcomponent. The matching
 * MainActivityModule_*Injector modules declare that subcomponent and enter its factory in the
 * injector map, keyed by fragment class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.assetlibrary.filter.di.AssetLibraryFilterModule;
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryFragment;
import com.nordetia.android.legacy.fragments.DraftFragment;
import com.nordetia.android.legacy.fragments.QueueFragment;
import com.nordetia.android.legacy.publishing.approval.messagelist.ui.ApprovalMessageListFragment;
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.CalendarMessageListFragment;
import com.nordetia.android.legacy.publishing.calendar.filternectar.di.CalendarFilterModule;
import com.nordetia.android.legacy.publishing.draft.filter.di.DraftsFilterModule;
import com.nordetia.android.legacy.publishing.queue.filter.di.QueueFilterModule;
import com.nordetia.android.legacy.publishing.reminder.filter.di.ReminderFilterModule;
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.RemindersFragment;
import com.nordetia.android.legacy.publishing.sent.filter.di.SentFilterModule;
import com.nordetia.android.legacy.reports.list.view.ReportsFragment;
import com.nordetia.android.legacy.tasks.filter.di.TaskFilterModule;

import dagger.android.ContributesAndroidInjector;

/**
 * The bindings of the included filter modules become available to whichever component installs
 * this module, and so to the fragment subcomponents beneath it.
 */
@dagger.Module(includes = {
        AssetLibraryFilterModule.class,
        CalendarFilterModule.class,
        DraftsFilterModule.class,
        TaskFilterModule.class,
        QueueFilterModule.class,
        ReminderFilterModule.class,
        SentFilterModule.class
})
@Deprecated
public abstract class MainActivityModule {

    // @PerFragment on each method becomes the scope of that fragment's subcomponent. As a result,
    // @PerFragment bindings are created once per subcomponent, which means once for each injection
    // of a fragment instance.
    @PerFragment
    @ContributesAndroidInjector
    abstract ReportsFragment reportsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract AssetLibraryFragment assetLibraryFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract RemindersFragment remindersFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract DraftFragment draftFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract QueueFragment queueFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ApprovalMessageListFragment approvalFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract CalendarMessageListFragment calendarMessageListFragmentInjector();

}
