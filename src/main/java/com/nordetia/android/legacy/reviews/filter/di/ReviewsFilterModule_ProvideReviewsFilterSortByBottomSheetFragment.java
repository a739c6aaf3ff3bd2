/*
 * Connects ReviewsFilterSortByBottomSheetFragment to class-keyed injection. A nested subcomponent
 * injects the fragment, and its factory is bound into a map under the fragment's class. When this
 * fragment requests injection, the dispatching injector looks up the factory by class, builds a
 * subcomponent for that instance and injects its fields.
 */
package com.nordetia.android.legacy.reviews.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.reviews.filter.view.sort.ReviewsFilterSortByBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module from which ReviewsFilterSortByBottomSheetFragmentSubcomponent is created
 */
@dagger.Module(subcomponents = ReviewsFilterModule_ProvideReviewsFilterSortByBottomSheetFragment.ReviewsFilterSortByBottomSheetFragmentSubcomponent.class)
public abstract class ReviewsFilterModule_ProvideReviewsFilterSortByBottomSheetFragment {
  /**
   * Stops instantiation, because the module is read only through its annotations and the abstract
   * binding method.
   */
  private ReviewsFilterModule_ProvideReviewsFilterSortByBottomSheetFragment() {}

  /**
   * PerFragment-scoped bindings are held by one subcomponent, which serves exactly the fragment it
   * was created for.
   */
  @Subcomponent
  @PerFragment
  public interface ReviewsFilterSortByBottomSheetFragmentSubcomponent extends AndroidInjector<ReviewsFilterSortByBottomSheetFragment> {
    /**
     * The map binding returns this factory, and its create method accepts the fragment to be
     * injected.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterSortByBottomSheetFragment> {}
  }

  /**
   * Binds the factory so ReviewsFilterSortByBottomSheetFragmentSubcomponent can be created
   */
  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterSortByBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?>
          bindAndroidInjectorFactory(ReviewsFilterSortByBottomSheetFragmentSubcomponent.Factory factory);

}
