/*
 * Supplies an IntervalHelper to the graph. On each get() it pulls the
 * InboxBrandKeywordsSettingsFragment from its provider and passes it to the module's static
 * provideIntervalHelper. Nothing is cached here, so any reuse has to come from the component that
 * holds this factory.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.settings.notificationpreferences.brandkeywords.IntervalHelper;
import com.nordetia.android.settings.notificationpreferences.brandkeywords.view.InboxBrandKeywordsSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsInboxBrandKeywordsFragmentModule_ProvideIntervalHelperFactory
    implements Factory<IntervalHelper> {
  private final Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider;

  public SettingsInboxBrandKeywordsFragmentModule_ProvideIntervalHelperFactory(
      Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public IntervalHelper get() {
    // The fragment provider is read again on every call, so each call goes back through the module
    // method.
    return provideIntervalHelper(fragmentProvider.get());
  }

  public static SettingsInboxBrandKeywordsFragmentModule_ProvideIntervalHelperFactory create(
      Provider<InboxBrandKeywordsSettingsFragment> fragmentProvider) {
    return new SettingsInboxBrandKeywordsFragmentModule_ProvideIntervalHelperFactory(fragmentProvider);
  }

  public static IntervalHelper provideIntervalHelper(
      InboxBrandKeywordsSettingsFragment fragment) {
    // If the module returns null, this throws a NullPointerException with this message, because
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(
        SettingsInboxBrandKeywordsFragmentModule.provideIntervalHelper(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
