/*
 * Wires injection for FeedRssFragment by declaring a child subcomponent of whatever component
 * installs this module and binding that subcomponent's factory into the class-keyed injector map.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.feeds.rss.view.FeedRssFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_FeedRssFragmentInjector.FeedRssFragmentSubcomponent.class)
public abstract class MainActivityModule_FeedRssFragmentInjector {

  private MainActivityModule_FeedRssFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(FeedRssFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedRssFragmentSubcomponent.Factory builder);

  /**
   * Carries the PerFragment scope, so any binding scoped that way is kept once per subcomponent,
   * and a new subcomponent is made for each fragment injected.
   */
  @PerFragment
  @Subcomponent
  public interface FeedRssFragmentSubcomponent extends AndroidInjector<FeedRssFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedRssFragment> {}
  }
}
