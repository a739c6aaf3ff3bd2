/*
 * Registers an injector for SubListArticlesActivity. The subcomponent factory is bound into the
 * class-keyed injector map, so dagger.android finds it from the activity's class at injection
 * time. It then builds a subcomponent with FindContentSubListActivityModule, whose @PerActivity
 * bindings last as long as that subcomponent.
 */
package com.nordetia.android.findcontent.common.di;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.findcontent.sublist.di.FindContentSubListActivityModule;
import com.nordetia.android.findcontent.sublist.view.SubListArticlesActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FindContentActivityBuilderModule_ArticlesSubListActivityInjector.SubListArticlesActivitySubcomponent.class)
public abstract class FindContentActivityBuilderModule_ArticlesSubListActivityInjector {
    /**
     * Private constructor: the module is only read for its annotations, never instantiated.
     */
    private FindContentActivityBuilderModule_ArticlesSubListActivityInjector() {}

    @Binds
    @IntoMap
    @ClassKey(SubListArticlesActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SubListArticlesActivitySubcomponent.Factory builder);

    @PerActivity
    @Subcomponent(modules = {FindContentSubListActivityModule.class})
    public interface SubListArticlesActivitySubcomponent extends AndroidInjector<SubListArticlesActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SubListArticlesActivity> {}
    }
}
