/*
 * Lets ReviewsFragment be injected by declaring a PerFragment subcomponent for it and binding the
 * subcomponent's factory into the injector map keyed by ReviewsFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.views.ReviewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link ReviewsFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_ReviewsFragmentInjector.ReviewsFragmentSubcomponent.class)
public abstract class MainActivityModule_ReviewsFragmentInjector {

  private MainActivityModule_ReviewsFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface ReviewsFragmentSubcomponent extends AndroidInjector<ReviewsFragment> {

    /**
     * Each create call builds a fresh subcomponent holding the given ReviewsFragment, so scoped
     * objects exist once per fragment instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewsFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(ReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFragmentSubcomponent.Factory builder);

}
