/*
 * Connects ChatActivity to Dagger injection through a subcomponent that installs
 * ChatActivityModule, with a factory stored in the class-keyed injector map.
 */
package com.nordetia.android.application;

import com.nordetia.android.chat.ui.ChatActivity;
import com.nordetia.android.chat.ui.ChatActivityModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBuilderModule_ChatActivityInjector.ChatActivitySubcomponent.class)
public abstract class ActivityBuilderModule_ChatActivityInjector {
    private ActivityBuilderModule_ChatActivityInjector() {
    }

    @PerActivity
    @Subcomponent(modules = ChatActivityModule.class)
    public interface ChatActivitySubcomponent extends AndroidInjector<ChatActivity> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChatActivity> {
        }
    }

    /**
     * The declared return type is the wildcard factory type the map requires.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatActivity.class)
     abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChatActivitySubcomponent.Factory builder);
}
