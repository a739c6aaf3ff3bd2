/*
 * Connects ReviewsFragment to Dagger's Android injection through a class-keyed map entry whose
 * value is the factory of a module-less PerFragment subcomponent.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.views.ReviewsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_ReviewsFragmentInjector.ReviewsFragmentSubcomponent.class)
public abstract class MainActivityModule_ReviewsFragmentInjector {

  private MainActivityModule_ReviewsFragmentInjector() {}

  /**
   * The binding method has no body; its parameter type names the factory Dagger supplies, and its
   * return type places it in the injector map.
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ReviewsFragmentSubcomponent extends AndroidInjector<ReviewsFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReviewsFragment> {}
  }
}
