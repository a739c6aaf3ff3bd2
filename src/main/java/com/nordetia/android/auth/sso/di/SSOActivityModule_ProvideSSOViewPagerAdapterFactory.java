/*
 * Exposes SSOActivityModule's static method for SSOViewPagerAdapter through Dagger's Factory
 * interface. Each get() resolves the FragmentManager provider and calls the static provide method.
 * That method delegates to the module, so it yields a new adapter per call.
 */
package com.nordetia.android.auth.sso.di;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.auth.sso.view.SSOViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SSOActivityModule_ProvideSSOViewPagerAdapterFactory implements Factory<SSOViewPagerAdapter> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public SSOActivityModule_ProvideSSOViewPagerAdapterFactory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public SSOViewPagerAdapter get() {
    return provideSSOViewPagerAdapter(fragmentManagerProvider.get());
  }

  public static SSOActivityModule_ProvideSSOViewPagerAdapterFactory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new SSOActivityModule_ProvideSSOViewPagerAdapterFactory(fragmentManagerProvider);
  }

  public static SSOViewPagerAdapter provideSSOViewPagerAdapter(FragmentManager fragmentManager) {
    // A null from the module method throws a NullPointerException with this message, since the
    // binding is not declared @Nullable.
    return Preconditions.checkNotNull(SSOActivityModule.provideSSOViewPagerAdapter(fragmentManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
