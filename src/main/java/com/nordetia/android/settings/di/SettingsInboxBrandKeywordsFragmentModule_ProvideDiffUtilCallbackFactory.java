/*
 * Supplies the DiffUtil item callback for BrandKeywordViewData by delegating to
 * SettingsInboxBrandKeywordsFragmentModule.provideDiffUtilCallback. The factory has no
 * dependencies, so create() hands out one shared instance held in a nested holder class. get()
 * still builds a new callback on every call.
 */
package com.nordetia.android.settings.di;

import androidx.recyclerview.widget.DiffUtil;

import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.BrandKeywordViewData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsInboxBrandKeywordsFragmentModule_ProvideDiffUtilCallbackFactory implements Factory<DiffUtil.ItemCallback<BrandKeywordViewData>> {
  @Override
  public DiffUtil.ItemCallback<BrandKeywordViewData> get() {
    // The factory object is shared, but each returned callback is a new BrandKeywordDiffUtil.
    return provideDiffUtilCallback();
  }

  public static SettingsInboxBrandKeywordsFragmentModule_ProvideDiffUtilCallbackFactory create() {
    // Always returns the same instance, since a factory with no dependencies holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static DiffUtil.ItemCallback<BrandKeywordViewData> provideDiffUtilCallback() {
    return Preconditions.checkNotNull(SettingsInboxBrandKeywordsFragmentModule.provideDiffUtilCallback(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The JVM initializes this holder class only on first access to INSTANCE, so the shared factory
   * is created lazily.
   */
  private static final class InstanceHolder {
    private static final SettingsInboxBrandKeywordsFragmentModule_ProvideDiffUtilCallbackFactory INSTANCE = new SettingsInboxBrandKeywordsFragmentModule_ProvideDiffUtilCallbackFactory();
  }
}
