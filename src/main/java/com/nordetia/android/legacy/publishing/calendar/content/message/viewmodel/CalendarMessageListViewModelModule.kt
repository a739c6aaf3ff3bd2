/*
 * Dagger module supplying one singleton PagedList.Config, qualified by CalendarPagedListConfig,
 * for calendar message paging.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.viewmodel

import androidx.paging.PagedList

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Singleton

@Module
abstract class CalendarMessageListViewModelModule {
  @Retention(AnnotationRetention.RUNTIME)
  @Qualifier
  annotation class CalendarPagedListConfig

  companion object {
    @Provides
    @Singleton
    @CalendarPagedListConfig
    @JvmStatic
    fun provideCalendarPagedListConfig(): PagedList.Config {
      // Pages hold 36 items; without placeholders the list contains only loaded items, with no
      // nulls for unloaded ones.
      return PagedList.Config.Builder()
          .setPageSize(36)
          .setEnablePlaceholders(false)
          .build()
    }
  }
}
