/*
 * Declares the activity-level subcomponent. It is built with a MediaPickerActivityModule and
 * injects a MediaPickerActivity. Its scoped bindings live as long as the component.
 */
package com.nordetia.mediapicker.di;

import com.nordetia.mediapicker.view.MediaPickerActivity;

import dagger.Subcomponent;

@MediaPickerActivityScope
@Subcomponent(modules = {MediaPickerActivityModule.class})
public interface MediaPickerActivityComponent {

    void inject(MediaPickerActivity mediaPickerActivity);

    @Subcomponent.Builder
    interface Builder {
        Builder activityModule(MediaPickerActivityModule activityModule);
        MediaPickerActivityComponent build();
    }
}
