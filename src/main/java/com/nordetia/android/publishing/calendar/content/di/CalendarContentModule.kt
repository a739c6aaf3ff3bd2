/*
 * Supplies the calendar content screen with a single ConcatAdapter that stacks two lists in one
 * RecyclerView. The trending content adapter comes first and the date-grouped message list follows
 * it. The included modules provide those two adapters. The qualifier marks which ConcatAdapter
 * binding this is.
 */
package com.nordetia.android.publishing.calendar.content.di

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.nordetia.android.application.PerFragment
import com.nordetia.android.publishing.calendar.content.message.repository.domain.CalendarItem
import com.nordetia.android.publishing.calendar.content.message.ui.CalendarMessageListFragmentModule
import com.nordetia.android.publishing.calendar.content.message.ui.stickysideheader.StickySideHeaderRecyclerViewAdapter
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.FindContentModule
import com.nordetia.android.publishing.calendar.content.trendingcontent.ui.TrendingContentAdapter
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

@Module(includes = [CalendarMessageListFragmentModule::class, FindContentModule::class])
class CalendarContentModule {

  /**
   * One instance per fragment scope, so the fragment and anything else injected with it share the
   * same adapter.
   */
  @PerFragment
  @CalendarContentConcatAdapter
  @Provides
  fun provideCalendarContentConcatAdapter(
    trendingContentAdapter: TrendingContentAdapter,
    dateContentListAdapter: StickySideHeaderRecyclerViewAdapter<RecyclerView.ViewHolder, CalendarItem>
  ): ConcatAdapter {
    // With ISOLATED_STABLE_IDS, the adapter remaps each child's stable ids so equal ids from the
    // two adapters cannot collide. Every child must report stable ids, or adding it throws
    // IllegalArgumentException.
    return ConcatAdapter(
      ConcatAdapter.Config.Builder()
        .setStableIdMode(ConcatAdapter.Config.StableIdMode.ISOLATED_STABLE_IDS)
        .build(),
      trendingContentAdapter,
      dateContentListAdapter
    )
  }

  /**
   * Injection sites need this annotation to receive the binding above instead of another
   * ConcatAdapter.
   */
  @Qualifier
  @Retention(AnnotationRetention.RUNTIME)
  annotation class CalendarContentConcatAdapter

}
