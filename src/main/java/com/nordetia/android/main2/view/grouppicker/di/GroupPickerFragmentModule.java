/*
 * Binds GroupPickerAdapter for fragment scope, building it from an inflater, resources and the
 * host activity's package name.
 */
package com.nordetia.android.main2.view.grouppicker.di;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.main2.view.grouppicker.view.GroupPickerAdapter;

import dagger.Provides;

@dagger.Module
public abstract class GroupPickerFragmentModule {

  @PerFragment
  @Provides
  static GroupPickerAdapter provideGroupPickerAdapter(LayoutInflater layoutInflater, Resources resources, Activity activity) {
    // The adapter receives only the activity's package-name string, not the activity itself.
    String packageName = activity.getPackageName();
    return new GroupPickerAdapter(layoutInflater, resources, packageName);
  }
}
