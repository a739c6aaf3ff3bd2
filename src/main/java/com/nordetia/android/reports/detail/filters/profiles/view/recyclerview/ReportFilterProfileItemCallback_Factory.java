/*
 * Creates ReportFilterProfileItemCallback objects, which need no dependencies. create() hands out
 * one shared factory held in a lazily initialised holder class, while get() and newInstance()
 * still build a new callback on every call.
 */
package com.nordetia.android.reports.detail.filters.profiles.view.recyclerview;

import dagger.internal.Factory;

public final class ReportFilterProfileItemCallback_Factory implements Factory<ReportFilterProfileItemCallback> {
  @Override
  public ReportFilterProfileItemCallback get() {
    return newInstance();
  }

  public static ReportFilterProfileItemCallback_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportFilterProfileItemCallback newInstance() {
    return new ReportFilterProfileItemCallback();
  }

  private static final class InstanceHolder {
    private static final ReportFilterProfileItemCallback_Factory INSTANCE = new ReportFilterProfileItemCallback_Factory();
  }
}
