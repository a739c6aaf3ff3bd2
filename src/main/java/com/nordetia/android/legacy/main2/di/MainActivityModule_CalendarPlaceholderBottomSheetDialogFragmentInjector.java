/*
 * Makes MenuBottomSheetDialogFragment injectable by declaring a per-fragment subcomponent for it
 * and mapping MenuBottomSheetDialogFragment.class to that subcomponent's factory. The map key, not
 * the module's name, decides which fragment this entry serves.
 */
package com.nordetia.android.legacy.main2.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.calendar.content.menu.ui.MenuBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Tells {@link MenuBottomSheetDialogFragment} what its subcomponent is and how to build it.
 */

@dagger.Module(subcomponents = MainActivityModule_CalendarPlaceholderBottomSheetDialogFragmentInjector.MenuBottomSheetDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_CalendarPlaceholderBottomSheetDialogFragmentInjector {

  /**
   * Private constructor: the module only carries abstract declarations and is never instantiated.
   */
  private MainActivityModule_CalendarPlaceholderBottomSheetDialogFragmentInjector() {}

  /**
   * PerFragment-scoped bindings live as long as one subcomponent instance, and one subcomponent is
   * built for each injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface MenuBottomSheetDialogFragmentSubcomponent extends AndroidInjector<MenuBottomSheetDialogFragment> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MenuBottomSheetDialogFragment> {}
  }

  @Binds
  @IntoMap
  @ClassKey(MenuBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MenuBottomSheetDialogFragmentSubcomponent.Factory builder);

}
