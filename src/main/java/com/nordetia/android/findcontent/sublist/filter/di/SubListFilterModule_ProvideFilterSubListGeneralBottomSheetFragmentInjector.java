package com.nordetia.android.findcontent.sublist.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.sublist.filter.general.view.SubListFilterGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, in the scope of a
 * {@link SubListFilterGeneralBottomSheetFragment} instance. Any injectable dependency
 * in the graph of this module will have access to:
 *
 * - the {@link SubListFilterGeneralBottomSheetFragment} instance.
 */
@dagger.Module(subcomponents = SubListFilterModule_ProvideFilterSubListGeneralBottomSheetFragmentInjector.SubListFilterGeneralBottomSheetFragmentSubcomponent.class)
public abstract class SubListFilterModule_ProvideFilterSubListGeneralBottomSheetFragmentInjector {
  private SubListFilterModule_ProvideFilterSubListGeneralBottomSheetFragmentInjector() {}

  /**
   * Maps the bottom sheet fragment class to its subcomponent factory so dispatching injection
   * finds it by the fragment's exact runtime class, not a superclass.
   */
  @Binds
  @IntoMap
  @ClassKey(SubListFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubListFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scope ties each scoped binding to a single bottom sheet instance; a new sheet gets
   * a new subcomponent and new scoped objects.
   */
  @PerFragment
  @Subcomponent
  public interface SubListFilterGeneralBottomSheetFragmentSubcomponent extends AndroidInjector<SubListFilterGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterGeneralBottomSheetFragment> {}
  }
}
