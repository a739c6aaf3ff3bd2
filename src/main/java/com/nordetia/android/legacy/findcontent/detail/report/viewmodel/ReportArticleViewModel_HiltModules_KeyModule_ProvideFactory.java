/*
 * Exposes KeyModule's constant true as a Dagger factory backed by one shared instance.
 */
package com.nordetia.android.legacy.findcontent.detail.report.viewmodel;

import dagger.internal.Factory;

public final class ReportArticleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReportArticleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReportArticleViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first use in create, so every create call returns the same
   * INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ReportArticleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReportArticleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
