/*
 * Provides a NavigationDrawerContentViewPagerAdapter to Dagger's graph by pulling a
 * FragmentManager from its provider and passing it to
 * MainActivityModule.provideDrawerContentViewPager, rejecting a null result.
 */
package com.nordetia.android.main2.di;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.main2.view.navigationdrawer.NavigationDrawerContentViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideDrawerContentViewPagerFactory implements Factory<NavigationDrawerContentViewPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public MainActivityModule_ProvideDrawerContentViewPagerFactory(
      Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public NavigationDrawerContentViewPagerAdapter get() {
    // The FragmentManager is fetched anew on each get, and this class keeps no adapter between
    // calls.
    return provideDrawerContentViewPager(fmProvider.get());
  }

  public static MainActivityModule_ProvideDrawerContentViewPagerFactory create(
      Provider<FragmentManager> fmProvider) {
    return new MainActivityModule_ProvideDrawerContentViewPagerFactory(fmProvider);
  }

  public static NavigationDrawerContentViewPagerAdapter provideDrawerContentViewPager(
      FragmentManager fm) {
    // A null return from the module method throws NullPointerException carrying the given message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(MainActivityModule.provideDrawerContentViewPager(fm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
