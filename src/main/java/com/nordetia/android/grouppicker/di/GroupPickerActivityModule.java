/*
 * Dagger module that gives code asking for a plain Activity the GroupPickerActivity, and pulls in
 * InjectableActivityModule's bindings alongside.
 */
package com.nordetia.android.grouppicker.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.grouppicker.view.GroupPickerActivity;

import dagger.Binds;

@dagger.Module(includes = InjectableActivityModule.class)
public abstract class GroupPickerActivityModule {

    @Binds
    @PerActivity
    abstract Activity activity(GroupPickerActivity activity);
}
