/*
 * Registers ReviewsRecentSearchFragment with Dagger's Android injector map, mapping its exact
 * class to the factory of a PerFragment subcomponent that lists no modules and so draws on the
 * parent component's bindings plus the fragment itself.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.recentsearch.ReviewsRecentSearchFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ReviewsRecentSearchFragmentInjector.ReviewsRecentSearchFragmentSubcomponent.class)
public abstract class MainActivityModule_ReviewsRecentSearchFragmentInjector {

  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private MainActivityModule_ReviewsRecentSearchFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewsRecentSearchFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsRecentSearchFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ReviewsRecentSearchFragmentSubcomponent extends AndroidInjector<ReviewsRecentSearchFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewsRecentSearchFragment> {}
  }
}
