/*
 * Makes ReviewsRecentSearchFragment injectable: a PerFragment subcomponent is declared here, and
 * its factory is mapped under ReviewsRecentSearchFragment.class in Dagger's Android injector map.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.recentsearch.ReviewsRecentSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link ReviewsRecentSearchFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_ReviewsRecentSearchFragmentInjector.ReviewsRecentSearchFragmentSubcomponent.class)
public abstract class MainActivityModule_ReviewsRecentSearchFragmentInjector {

  private MainActivityModule_ReviewsRecentSearchFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface ReviewsRecentSearchFragmentSubcomponent extends AndroidInjector<ReviewsRecentSearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewsRecentSearchFragment> {}
  }

  /**
   * Binds maps the factory with no provider code; Dagger matches the entry to the exact class of
   * the fragment being injected, so subclasses need entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsRecentSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsRecentSearchFragmentSubcomponent.Factory builder);

}
