/*
 * Lets FeedRssFragment be injected through the class-keyed injector map. A PerFragment
 * subcomponent is declared here, and its factory is bound under FeedRssFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.feeds.rss.view.FeedRssFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link FeedRssFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_FeedRssFragmentInjector.FeedRssFragmentSubcomponent.class)
public abstract class MainActivityModule_FeedRssFragmentInjector {

  private MainActivityModule_FeedRssFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface FeedRssFragmentSubcomponent extends AndroidInjector<FeedRssFragment> {

    /**
     * The factory receives the FeedRssFragment being injected and seeds the new subcomponent with
     * it before the fragment's members are injected.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FeedRssFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(FeedRssFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FeedRssFragmentSubcomponent.Factory builder);

}
