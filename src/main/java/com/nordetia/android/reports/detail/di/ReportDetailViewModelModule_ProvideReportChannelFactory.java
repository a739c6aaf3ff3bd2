/*
 * Dagger factory for the Report BroadcastChannel declared in ReportDetailViewModelModule. It has
 * no dependencies, so a single factory instance is shared. Each get() calls the module again,
 * yielding a new channel, and throws if the module returns null.
 */
package com.nordetia.android.reports.detail.di;

import com.nordetia.android.reports.common.repository.domain.model.Report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.channels.BroadcastChannel;

public final class ReportDetailViewModelModule_ProvideReportChannelFactory implements Factory<BroadcastChannel<Report>> {
  @Override
  public BroadcastChannel<Report> get() {
    return provideReportChannel();
  }

  public static ReportDetailViewModelModule_ProvideReportChannelFactory create() {
    // The holder class creates this singleton factory lazily on the first create call, through JVM
    // class initialisation.
    return InstanceHolder.INSTANCE;
  }

  public static BroadcastChannel<Report> provideReportChannel() {
    // checkNotNull turns an unexpected null from the module into an immediate NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(ReportDetailViewModelModule.provideReportChannel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ReportDetailViewModelModule_ProvideReportChannelFactory INSTANCE = new ReportDetailViewModelModule_ProvideReportChannelFactory();
  }
}
