/*
 * Exposes SSOActivityModule's static adapter method through Dagger's Factory interface for
 * SSOInterruptViewPagerAdapter. get() resolves the FragmentManager provider on every call and
 * passes it to the static provide method. That method delegates to the module, so it returns a new
 * adapter each time.
 */
package com.nordetia.android.auth.sso.di;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.auth.sso.view.SSOInterruptViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSOActivityModule_ProvideSSOInterruptViewPagerAdapterFactory implements Factory<SSOInterruptViewPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public SSOActivityModule_ProvideSSOInterruptViewPagerAdapterFactory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public SSOInterruptViewPagerAdapter get() {
    return provideSSOInterruptViewPagerAdapter(fragmentManagerProvider.get());
  }

  public static SSOActivityModule_ProvideSSOInterruptViewPagerAdapterFactory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new SSOActivityModule_ProvideSSOInterruptViewPagerAdapterFactory(fragmentManagerProvider);
  }

  public static SSOInterruptViewPagerAdapter provideSSOInterruptViewPagerAdapter(
      FragmentManager fragmentManager) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // method returns null, because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(SSOActivityModule.provideSSOInterruptViewPagerAdapter(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
