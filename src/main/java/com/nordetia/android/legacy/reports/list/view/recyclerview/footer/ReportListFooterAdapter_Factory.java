/*
 * Supplies new ReportListFooterAdapter objects. The adapter takes no dependencies, so the factory
 * keeps no state and one shared factory instance serves every caller.
 */
package com.nordetia.android.legacy.reports.list.view.recyclerview.footer;

import dagger.internal.Factory;

public final class ReportListFooterAdapter_Factory implements Factory<ReportListFooterAdapter> {
  @Override
  public ReportListFooterAdapter get() {
    return newInstance();
  }

  public static ReportListFooterAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportListFooterAdapter newInstance() {
    return new ReportListFooterAdapter();
  }

  /**
   * The JVM builds INSTANCE once, when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ReportListFooterAdapter_Factory INSTANCE = new ReportListFooterAdapter_Factory();
  }
}
