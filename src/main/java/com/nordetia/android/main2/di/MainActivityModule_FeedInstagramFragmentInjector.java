/*
 * Lets Dagger's Android injection build a FeedInstagramFragment's dependencies: the module
 * declares a fragment-level subcomponent and files its factory in a map keyed by class, which the
 * injector consults when a FeedInstagramFragment asks to be injected.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.network.instagram.view.FeedInstagramFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_FeedInstagramFragmentInjector.FeedInstagramFragmentSubcomponent.class)
public abstract class MainActivityModule_FeedInstagramFragmentInjector {

  private MainActivityModule_FeedInstagramFragmentInjector() {}

  /**
   * Lookup uses the fragment's exact class, so a subclass would find no entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(FeedInstagramFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedInstagramFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface FeedInstagramFragmentSubcomponent extends AndroidInjector<FeedInstagramFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedInstagramFragment> {}
  }
}
