/*
 * Registers the injector for GroupPickerFragment: its class keys an entry in the Android injector
 * map whose value is the factory of a PerFragment subcomponent configured by
 * GroupPickerFragmentModule.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.main2.view.grouppicker.di.GroupPickerFragmentModule;
import com.nordetia.android.main2.view.grouppicker.view.GroupPickerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainActivityModule_GroupPickerFragmentInjector.GroupPickerFragmentSubcomponent.class)
public abstract class MainActivityModule_GroupPickerFragmentInjector {

  /**
   * The class only declares bindings for Dagger to read, so it is never instantiated; the abstract
   * binding method needs no instance.
   */
  private MainActivityModule_GroupPickerFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(GroupPickerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GroupPickerFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent(modules = GroupPickerFragmentModule.class)
  public interface GroupPickerFragmentSubcomponent extends AndroidInjector<GroupPickerFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GroupPickerFragment> {}
  }
}
