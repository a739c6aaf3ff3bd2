/*
 * Declares the application-level component. Its Builder binds the Application, and the built
 * component hands out activity subcomponent builders and the shared repository.
 */
package com.nordetia.mediapicker.di;

import android.app.Application;

import com.nordetia.mediapicker.repository.MediaPickerRepository;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Provider;

@MediaPickerScope
@Component(modules = MediaPickerModule.class)
public interface MediaPickerComponent {

    /**
     * Returns a Provider so that each get() can yield a fresh builder.
     */
    Provider<MediaPickerActivityComponent.Builder> activityComponentBuilder();

    MediaPickerRepository getRepo();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(Application application);
        MediaPickerComponent build();
    }

}
