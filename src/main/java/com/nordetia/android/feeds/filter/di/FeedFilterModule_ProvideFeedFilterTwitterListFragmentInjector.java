/*
 * Declares the subcomponent that injects FeedFilterTwitterListFragment and puts its factory into
 * the class-keyed injector map.
 */
package com.nordetia.android.feeds.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.filter.view.twitter.lists.FeedFilterTwitterListFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FeedFilterModule_ProvideFeedFilterTwitterListFragmentInjector.FeedFilterTwitterListFragmentSubcomponent.class)
public abstract class FeedFilterModule_ProvideFeedFilterTwitterListFragmentInjector {
  private FeedFilterModule_ProvideFeedFilterTwitterListFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedFilterTwitterListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedFilterTwitterListFragmentSubcomponent.Factory builder);

  /**
   * Because this subcomponent is scoped PerFragment, any PerFragment binding inside it is created
   * once per injected fragment and shared only within that fragment.
   */
  @Subcomponent
  @PerFragment
  public interface FeedFilterTwitterListFragmentSubcomponent extends AndroidInjector<FeedFilterTwitterListFragment> {
    /**
     * The factory takes the fragment instance as its only argument and binds that instance inside
     * the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedFilterTwitterListFragment> {}
  }
}
