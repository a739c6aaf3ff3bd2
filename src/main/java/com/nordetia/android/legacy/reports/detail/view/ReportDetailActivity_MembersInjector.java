/*
 * Fills the androidInjector field of a ReportDetailActivity: injectMembers reads one
 * DispatchingAndroidInjector from the stored provider and passes it to the static
 * injectAndroidInjector, which does the assignment.
 */
package com.nordetia.android.legacy.reports.detail.view;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReportDetailActivity_MembersInjector implements MembersInjector<ReportDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public ReportDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<ReportDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new ReportDetailActivity_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(ReportDetailActivity instance) {
    // The provider is asked again on every injection, so each activity receives whatever the
    // provider returns at that moment.
    injectAndroidInjector(instance, androidInjectorProvider.get());
  }

  public static void injectAndroidInjector(ReportDetailActivity instance,
      DispatchingAndroidInjector<Object> androidInjector) {
    // A direct field write, so the field must be reachable from this package, and any earlier
    // value is overwritten.
    instance.androidInjector = androidInjector;
  }
}
