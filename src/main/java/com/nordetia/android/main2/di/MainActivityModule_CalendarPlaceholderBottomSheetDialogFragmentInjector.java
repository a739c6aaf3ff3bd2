/*
 * Registers a dagger.android injector for MenuBottomSheetDialogFragment. The @Binds method places
 * this subcomponent's Factory in the class-keyed injector map under
 * MenuBottomSheetDialogFragment.class. A lookup by that class creates a @PerFragment subcomponent
 * that injects the dialog fragment.
 */
package com.nordetia.android.main2.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.content.menu.ui.MenuBottomSheetDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_CalendarPlaceholderBottomSheetDialogFragmentInjector.MenuBottomSheetDialogFragmentSubcomponent.class)
public abstract class MainActivityModule_CalendarPlaceholderBottomSheetDialogFragmentInjector {
    private MainActivityModule_CalendarPlaceholderBottomSheetDialogFragmentInjector() {
    }

    @Binds
    @IntoMap
    @ClassKey(MenuBottomSheetDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            MenuBottomSheetDialogFragmentSubcomponent.Factory factory);

    /**
     * With no modules listed, the dialog can receive only bindings from the enclosing activity
     * graph and types Dagger can construct itself.
     */
    @PerFragment
    @Subcomponent()
    public interface MenuBottomSheetDialogFragmentSubcomponent
            extends AndroidInjector<MenuBottomSheetDialogFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MenuBottomSheetDialogFragment> {
        }
    }

}
