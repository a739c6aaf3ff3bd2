/*
 * Registers an injector for FindContentFirstUseActivity. The binding method places the
 * subcomponent factory in the map keyed by FindContentFirstUseActivity.class, and dagger.android
 * uses that key to find the factory when the activity is injected. The factory then builds a
 * subcomponent using FindContentFirstUseActivityModule.
 */
package com.nordetia.android.findcontent.common.di;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.findcontent.firstuse.di.FindContentFirstUseActivityModule;
import com.nordetia.android.findcontent.firstuse.view.FindContentFirstUseActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FindContentActivityBuilderModule_FindContentFirstUseActivityInjector.FindContentFirstUseActivitySubcomponent.class)
public abstract class FindContentActivityBuilderModule_FindContentFirstUseActivityInjector {

    /**
     * Private so that nothing instantiates this module, which is used only as a binding
     * declaration.
     */
    private FindContentActivityBuilderModule_FindContentFirstUseActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(FindContentFirstUseActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(FindContentFirstUseActivitySubcomponent.Factory factory);

    @PerActivity
    @Subcomponent(modules = {FindContentFirstUseActivityModule.class})
    public interface FindContentFirstUseActivitySubcomponent extends AndroidInjector<FindContentFirstUseActivity> {

        // The create method comes from AndroidInjector.Factory and takes the activity being
        // injected.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<FindContentFirstUseActivity> {}
    }
}
