/*
 * Makes ReviewsFilterSortByBottomSheetFragment injectable through dagger.android. The nested
 * PerFragment subcomponent injects the sort bottom sheet, and its Factory sits in the class-keyed
 * map of injector factories. On an injection request, the sheet's class picks this factory, which
 * creates a subcomponent whose scoped bindings last as long as that subcomponent.
 */
package com.nordetia.android.reviews.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.reviews.filter.view.sort.ReviewsFilterSortByBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = ReviewsFilterModule_ProvideReviewsFilterSortByBottomSheetFragment.ReviewsFilterSortByBottomSheetFragmentSubcomponent.class
)
  public abstract class ReviewsFilterModule_ProvideReviewsFilterSortByBottomSheetFragment {
  @PerFragment
  @Subcomponent
  public interface ReviewsFilterSortByBottomSheetFragmentSubcomponent extends AndroidInjector<ReviewsFilterSortByBottomSheetFragment> {
    /**
     * Dagger implements this factory and binds it below; it takes the fragment and returns its
     * injector.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ReviewsFilterSortByBottomSheetFragment> {}
  }

  /**
   * Private constructor keeps the module from ever being instantiated.
   */
  private ReviewsFilterModule_ProvideReviewsFilterSortByBottomSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ReviewsFilterSortByBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReviewsFilterSortByBottomSheetFragmentSubcomponent.Factory builder);
}
