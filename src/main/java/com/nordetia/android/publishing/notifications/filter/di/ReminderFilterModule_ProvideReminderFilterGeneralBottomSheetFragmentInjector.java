/*
 * Gives ReminderFilterGeneralBottomSheetFragment its own dagger-android subcomponent, scoped
 * PerFragment. The subcomponent's factory is registered in the class-keyed injector map, so the
 * bottom sheet can be injected through the dispatching injector.
 */
package com.nordetia.android.publishing.notifications.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.notifications.filter.view.general.ReminderFilterGeneralBottomSheetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReminderFilterModule_ProvideReminderFilterGeneralBottomSheetFragmentInjector.ReminderFilterGeneralBottomSheetFragmentSubcomponent.class)
public abstract class ReminderFilterModule_ProvideReminderFilterGeneralBottomSheetFragmentInjector {
  private ReminderFilterModule_ProvideReminderFilterGeneralBottomSheetFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReminderFilterGeneralBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReminderFilterGeneralBottomSheetFragmentSubcomponent.Factory builder);

  @PerFragment
  @Subcomponent
  public interface ReminderFilterGeneralBottomSheetFragmentSubcomponent extends AndroidInjector<ReminderFilterGeneralBottomSheetFragment> {
    /**
     * The factory takes the fragment instance and returns the subcomponent, which then injects
     * that same instance; inside the subcomponent the instance is also available as a binding.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReminderFilterGeneralBottomSheetFragment> {}
  }
}
