/*
 * Dagger module for DateTimeListFragment. It uses the fragment itself as the adapter's click
 * listener and builds one ScheduledDateTimeAdapter per fragment scope from that listener and
 * DateTimeUtils.
 */
package com.nordetia.android.publishing.datetimepicker.ui

import dagger.Provides
import com.nordetia.android.adapters.ScheduledDateTimeAdapter
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.util.DateTimeUtils
import dagger.Binds
import dagger.Module
import kotlin.jvm.JvmStatic

@Module(includes = [InjectableSupportFragmentModule::class])
abstract class DateTimeListFragmentModule {

	/**
	 * This binding lets the adapter's listener dependency resolve to the injected fragment
	 * instance.
	 */
	@PerFragment
	@Binds
	abstract fun bindDateTimeListFragmentToListItemClickListener(
			dateTimeListFragment: DateTimeListFragment
	): ScheduledDateTimeAdapter.OnListItemClickListener

	@Module
	companion object {
		@PerFragment
		@JvmStatic
		@Provides
		fun provideScheduledDateTimeAdapter(
				onListItemClickListener: ScheduledDateTimeAdapter.OnListItemClickListener,
				dateTimeUtils: DateTimeUtils
		): ScheduledDateTimeAdapter {
			return ScheduledDateTimeAdapter(onListItemClickListener, dateTimeUtils)
		}
	}
}
