/*
 * Supplies LoginViewPagerAdapter to Dagger. get() pulls a FragmentManager from its provider and
 * passes it to the static provideViewPagerAdapter, which calls the module method and rejects a
 * null result.
 */
package com.nordetia.android.auth.di;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.auth.view.LoginViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivityModule_ProvideViewPagerAdapterFactory implements Factory<LoginViewPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public LoginActivityModule_ProvideViewPagerAdapterFactory(Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public LoginViewPagerAdapter get() {
    // Holds no instance, so every call pulls a FragmentManager and builds a new adapter.
    return provideViewPagerAdapter(fmProvider.get());
  }

  public static LoginActivityModule_ProvideViewPagerAdapterFactory create(
      Provider<FragmentManager> fmProvider) {
    return new LoginActivityModule_ProvideViewPagerAdapterFactory(fmProvider);
  }

  public static LoginViewPagerAdapter provideViewPagerAdapter(FragmentManager fm) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, because that method is not marked @Nullable.
    return Preconditions.checkNotNull(LoginActivityModule.provideViewPagerAdapter(fm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
