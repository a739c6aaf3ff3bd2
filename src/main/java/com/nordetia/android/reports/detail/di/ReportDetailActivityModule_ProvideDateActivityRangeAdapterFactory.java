/*
 * Dagger factory for the string ArrayAdapter of the detail screen. It keeps a provider of
 * ReportDetailActivity. On each get() it fetches the activity and passes it to the module method,
 * then rejects a null result.
 */
package com.nordetia.android.reports.detail.di;

import android.widget.ArrayAdapter;

import com.nordetia.android.reports.detail.view.ReportDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportDetailActivityModule_ProvideDateActivityRangeAdapterFactory implements Factory<ArrayAdapter<String>> {
  private final Provider<ReportDetailActivity> activityProvider;

  public ReportDetailActivityModule_ProvideDateActivityRangeAdapterFactory(
      Provider<ReportDetailActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ArrayAdapter<String> get() {
    // The activity is read from the provider at call time, so the adapter is bound to whichever
    // activity instance the provider supplies then.
    return provideDateActivityRangeAdapter(activityProvider.get());
  }

  public static ReportDetailActivityModule_ProvideDateActivityRangeAdapterFactory create(
      Provider<ReportDetailActivity> activityProvider) {
    return new ReportDetailActivityModule_ProvideDateActivityRangeAdapterFactory(activityProvider);
  }

  public static ArrayAdapter<String> provideDateActivityRangeAdapter(
      ReportDetailActivity activity) {
    // A null result from the module throws a NullPointerException with this message, so a missing
    // adapter fails at injection time rather than later in the UI.
    return Preconditions.checkNotNull(ReportDetailActivityModule.provideDateActivityRangeAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
