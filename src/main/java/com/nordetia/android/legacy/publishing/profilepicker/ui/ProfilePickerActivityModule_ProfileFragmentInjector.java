/*
 * Lets dagger.android inject ProfileFragment. The declared subcomponent's factory is bound into
 * the class-keyed injector map, and looking up ProfileFragment there yields a factory that builds
 * one subcomponent per instance and runs its members injection.
 */
package com.nordetia.android.legacy.publishing.profilepicker.ui;

import com.nordetia.android.core.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is for dagger to generate the dependency injection code for the ProfileFragment.
 */
@dagger.Module(subcomponents = ProfilePickerActivityModule_ProfileFragmentInjector.ProfileFragmentSubcomponent.class)
public abstract class ProfilePickerActivityModule_ProfileFragmentInjector {
    private ProfilePickerActivityModule_ProfileFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(ProfileFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(final ProfileFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
        /**
         * The empty body is enough, because create(instance) comes from AndroidInjector.Factory
         * and binds the fragment into the new subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
    }
}
