/*
 * Provides the FirstUseViewPagerAdapter binding by calling the module's static provider method
 * with a FragmentManager taken from its provider. The static helper wraps that call in a null
 * check. A null result therefore fails immediately with an explicit message instead of reaching a
 * consumer.
 */
package com.nordetia.android.findcontent.firstuse.di;

import androidx.fragment.app.FragmentManager;

import com.nordetia.android.findcontent.firstuse.view.FirstUseViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindContentFirstUseActivityModule_ProvideDrawerContentViewPagerFactory implements Factory<FirstUseViewPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  public FindContentFirstUseActivityModule_ProvideDrawerContentViewPagerFactory(
      Provider<FragmentManager> fmProvider) {
    this.fmProvider = fmProvider;
  }

  @Override
  public FirstUseViewPagerAdapter get() {
    // This factory itself caches nothing. Each get fetches a FragmentManager and builds a fresh
    // adapter.
    return provideDrawerContentViewPager(fmProvider.get());
  }

  public static FindContentFirstUseActivityModule_ProvideDrawerContentViewPagerFactory create(
      Provider<FragmentManager> fmProvider) {
    // create only wraps the provider; no FragmentManager is requested until get runs.
    return new FindContentFirstUseActivityModule_ProvideDrawerContentViewPagerFactory(fmProvider);
  }

  public static FirstUseViewPagerAdapter provideDrawerContentViewPager(FragmentManager fm) {
    return Preconditions.checkNotNull(FindContentFirstUseActivityModule.provideDrawerContentViewPager(fm), "Cannot return null from a non-@Nullable @Provides method");
  }
}
