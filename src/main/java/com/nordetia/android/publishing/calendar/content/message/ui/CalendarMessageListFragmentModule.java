/*
 * Wires the calendar message list screen for Dagger, including the fragment-level bindings from
 * InjectableSupportFragmentModule and the sticky side header decoration. Every binding here is
 * @PerFragment, so one instance of each is reused within a fragment's scope. The Activity obtained
 * from the included bindings feeds the divider decoration and the ExternalAppLauncher. VideoUtils
 * in turn depends on that launcher, and the fragment itself is exposed as both click listener
 * types.
 */
package com.nordetia.android.publishing.calendar.content.message.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableSupportFragmentModule;
import com.nordetia.android.common.listeners.MediaItemClickListener;
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem;
import com.nordetia.android.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderDecorationModule;
import com.nordetia.android.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderRecyclerViewAdapter;
import com.nordetia.android.publishing.calendar.content.message.util.CalendarItemDiffCallback;
import com.nordetia.android.util.ExternalAppLauncher;
import com.nordetia.android.util.VideoUtils;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Qualifier;

@dagger.Module(
        includes = {
                InjectableSupportFragmentModule.class,
                StickySideHeaderDecorationModule.class
        }
)
public abstract class CalendarMessageListFragmentModule {

    // Requests for the generic sticky-header adapter type receive the CalendarMessageListAdapter
    // instance, so the adapter class must extend StickySideHeaderRecyclerViewAdapter with those
    // type arguments.
    @PerFragment @Binds abstract StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>
    bindCalendarAdapter(CalendarMessageListAdapter adapter);

    @Provides
    @PerFragment
    static CalendarItemDiffCallback provideCalendarItemDiffCallback() {
        return new CalendarItemDiffCallback();
    }

    @Qualifier
    public @interface CalendarDividerItemDecoration {}

    // The Activity serves as the Context that CalendarDividerDecoration uses to load its divider
    // drawable and highlight colour.
    @Provides
    @PerFragment
    static RecyclerView.ItemDecoration provideCalendarDividerDecoration(Activity activity) {
        return new CalendarDividerDecoration(activity);
    }

    @Provides
    @PerFragment
    static ExternalAppLauncher provideExternalAppLauncher(Activity activity) {
        return new ExternalAppLauncher(activity);
    }

    // Takes the launcher from provideExternalAppLauncher, so VideoUtils and any other consumer in
    // the fragment share one launcher.
    @Provides
    @PerFragment
    static VideoUtils provideVideoUtils(ExternalAppLauncher externalAppLauncher) {
        return new VideoUtils(externalAppLauncher);
    }

    // Binding the fragment to OnCalendarItemClickListener requires CalendarMessageListFragment to
    // implement that interface. The adapter then calls back into the fragment.
    @PerFragment @Binds abstract OnCalendarItemClickListener onCalendarItemClickListener( CalendarMessageListFragment fragment);

    // The same fragment also serves as the MediaItemClickListener, so it must implement this
    // interface too.
    @PerFragment @Binds abstract MediaItemClickListener mediaItemClickListener( CalendarMessageListFragment fragment);
}
