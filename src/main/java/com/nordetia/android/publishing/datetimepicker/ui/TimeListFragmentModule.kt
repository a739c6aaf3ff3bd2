/*
 * Dagger module for TimeListFragment. It binds the fragment as both the picker dialogs'
 * OnDateTimeChangedListener and the time list's OnListItemClickListener. It also provides the
 * TimeListRecyclerViewAdapter and DateTimePickerDialogManager, each scoped to the fragment.
 */
package com.nordetia.android.publishing.datetimepicker.ui

import android.app.Activity
import dagger.Provides
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.publishing.util.DateTimePickerDialogManager
import com.nordetia.android.util.DateTimeUtils
import dagger.Binds
import dagger.Module
import kotlin.jvm.JvmStatic

@Module(includes = [InjectableSupportFragmentModule::class])
abstract class TimeListFragmentModule {

	@PerFragment
	@Binds
	abstract fun bindTimeListFragmentToDateTimeChangedListener(
			timeListFragment: TimeListFragment
	): DateTimePickerDialogManager.OnDateTimeChangedListener

	@PerFragment
	@Binds
	abstract fun bindTimeListFragmentToListItemClickListener(timeListFragment: TimeListFragment): OnListItemClickListener

	@Module
	companion object {
		/**
		 * The adapter reports clicks to the listener bound above, which is this fragment.
		 */
		@PerFragment
		@Provides
		@JvmStatic
		fun provideTimeListRecyclerViewAdapter(
				onListItemClickListener: OnListItemClickListener,
				dateTimeUtils: DateTimeUtils
		): TimeListRecyclerViewAdapter {
			return TimeListRecyclerViewAdapter(onListItemClickListener, dateTimeUtils)
		}

		/**
		 * The dialog manager is created once per fragment scope from the Activity and
		 * DateTimeUtils in the graph.
		 */
		@PerFragment
		@Provides
		@JvmStatic
		fun provideDateTimePickerDialogManager(
				activity: Activity,
				dateTimeUtils: DateTimeUtils
		): DateTimePickerDialogManager {
			return DateTimePickerDialogManager(activity, dateTimeUtils)
		}
	}
}
