/*
 * Wires ReminderFilterGeneralBottomSheetFragment into dagger.android injection. The module
 * declares a subcomponent for that bottom sheet and registers the subcomponent's factory in the
 * injector map under the fragment's class. When the fragment is injected, that factory builds the
 * subcomponent.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.ReminderFilterGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ReminderFilterModule_ProvideReminderFilterGeneralBottomSheetFragmentInjector.ReminderFilterGeneralBottomSheetFragmentSubcomponent.class
)
public abstract class ReminderFilterModule_ProvideReminderFilterGeneralBottomSheetFragmentInjector {
  /**
   * Never instantiated; only the abstract binding is used.
   */
  private ReminderFilterModule_ProvideReminderFilterGeneralBottomSheetFragmentInjector() {
  }

  /**
   * Keyed by the bottom sheet's class, so only that exact class resolves to this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(ReminderFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReminderFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * One subcomponent is built per injected fragment, so PerFragment-scoped objects are not shared
   * between two instances of the bottom sheet.
   */
  @PerFragment
  @Subcomponent
  public interface ReminderFilterGeneralBottomSheetFragmentSubcomponent extends AndroidInjector<ReminderFilterGeneralBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFilterGeneralBottomSheetFragment> {
    }
  }
}
