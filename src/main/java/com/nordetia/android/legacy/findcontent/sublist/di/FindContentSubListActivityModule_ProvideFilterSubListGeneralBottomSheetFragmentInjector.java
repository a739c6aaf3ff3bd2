/*
 * Adds SubListFilterGeneralBottomSheetFragment to dagger.android's class-keyed injector map. The
 * module's annotation names the subcomponent it owns. The abstract binding maps the fragment class
 * to that subcomponent's Factory. When the fragment is injected, the factory creates a
 * subcomponent, which then fills the fragment's injected members.
 */
package com.nordetia.android.legacy.findcontent.sublist.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.findcontent.sublist.filter.general.view.SubListFilterGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = 
        FindContentSubListActivityModule_ProvideFilterSubListGeneralBottomSheetFragmentInjector.SubListFilterGeneralBottomSheetFragmentSubcomponent.class
)
public abstract class FindContentSubListActivityModule_ProvideFilterSubListGeneralBottomSheetFragmentInjector {
  private FindContentSubListActivityModule_ProvideFilterSubListGeneralBottomSheetFragmentInjector() {}

  /**
   * ClassKey must name the exact fragment class. A subclass would not match this map key and would
   * need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SubListFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubListFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scope ties any scoped bindings to this subcomponent rather than to the enclosing
   * activity graph.
   */
  @PerFragment
  @Subcomponent
  public interface SubListFilterGeneralBottomSheetFragmentSubcomponent extends AndroidInjector<SubListFilterGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubListFilterGeneralBottomSheetFragment> {}
  }
}
