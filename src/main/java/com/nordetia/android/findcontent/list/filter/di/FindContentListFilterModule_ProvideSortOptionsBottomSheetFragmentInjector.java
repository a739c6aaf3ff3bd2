/*
 * Declares the subcomponent that injects ListFilterSortOptionsBottomSheetFragment and registers
 * its factory in the AndroidInjector.Factory map under that fragment's class. Looking up the
 * sheet's class returns this factory, which creates the subcomponent for the sheet instance and
 * then injects it.
 */
package com.nordetia.android.findcontent.list.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.list.filter.sort.view.ListFilterSortOptionsBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FindContentListFilterModule_ProvideSortOptionsBottomSheetFragmentInjector.ListFilterSortOptionsBottomSheetFragmentSubcomponent.class)
public abstract class FindContentListFilterModule_ProvideSortOptionsBottomSheetFragmentInjector {
  private FindContentListFilterModule_ProvideSortOptionsBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ListFilterSortOptionsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ListFilterSortOptionsBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scope makes bindings with that scope live once per subcomponent, meaning once per
   * injection of the sort options sheet, and not beyond it.
   */
  @PerFragment
  @Subcomponent
  public interface ListFilterSortOptionsBottomSheetFragmentSubcomponent
      extends AndroidInjector<ListFilterSortOptionsBottomSheetFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ListFilterSortOptionsBottomSheetFragment> {}
  }
}
