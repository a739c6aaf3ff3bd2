/*
 * Registers GroupPickerFragment with the Android injector map: a PerFragment subcomponent is
 * declared for it, and its factory is bound under GroupPickerFragment.class.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.main2.view.grouppicker.view.GroupPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link GroupPickerFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_GroupPickerFragmentInjector.GroupPickerFragmentSubcomponent.class)
public abstract class MainActivityModule_GroupPickerFragmentInjector {

  /**
   * Never instantiated; Dagger reads only the abstract declarations and the subcomponent listed in
   * the module annotation.
   */
  private MainActivityModule_GroupPickerFragmentInjector() {}

  @PerFragment
  @Subcomponent
  public interface GroupPickerFragmentSubcomponent extends AndroidInjector<GroupPickerFragment> {

    /**
     * create takes the GroupPickerFragment and binds it into the new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupPickerFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(GroupPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupPickerFragmentSubcomponent.Factory builder);

}
