/*
 * Dagger module that derives per-activity UI helpers from the bound Activity: its support
 * FragmentManager and a LayoutInflater, both scoped @PerActivity.
 */
package com.nordetia.android.common.di;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.nordetia.android.application.PerActivity;

import dagger.Provides;

@dagger.Module
public abstract class InjectableActivityModule {
    @PerActivity
    @Provides
    static FragmentManager provideSupportFragmentManager(Activity activity) {
        // The cast throws ClassCastException unless the bound Activity is a FragmentActivity, for
        // example an AppCompatActivity.
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    @PerActivity
    @Provides
    static LayoutInflater provideLayoutInflater(Activity activity) {
        return LayoutInflater.from(activity);
    }
}
