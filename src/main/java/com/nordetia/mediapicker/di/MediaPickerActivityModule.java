/*
 * Tells the dependency graph how to build the media picker screen's pieces from the host Activity:
 * an inflater, the rule set read from its launch intent, a grid layout manager and spacing
 * decoration sized from resources, a diffing adapter, and a popup list. The adapter depends on the
 * inflater and on a differ config built around a MediaViewStateCallback, and the popup window
 * wraps the string adapter. No method carries a scope annotation, so each injection site gets
 * fresh instances.
 */
package com.nordetia.mediapicker.di;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.GridLayoutManager;

import com.nordetia.mediapicker.R;
import com.nordetia.mediapicker.rules.MediaPickerRuleSet;
import com.nordetia.mediapicker.view.MediaItemViewState;
import com.nordetia.android.views.components.recyclerview.GridItemDecoration;
import com.nordetia.mediapicker.view.recyclerview.MediaAdapter;
import com.nordetia.mediapicker.view.recyclerview.MediaViewStateCallback;

import dagger.Module;
import dagger.Provides;

@Module
public class MediaPickerActivityModule {

    @Provides MediaViewStateCallback provideMediaViewStateCallback() {
        return new MediaViewStateCallback();
    }

    @Provides AsyncDifferConfig<MediaItemViewState> provideDifferConfig(MediaViewStateCallback itemCallback) {
        return new AsyncDifferConfig.Builder<>(itemCallback).build();
    }

    @Provides LayoutInflater provideLayoutInflator(Activity activity) {
        return activity.getLayoutInflater();
    }

    @Provides MediaPickerRuleSet provideRuleSet(Activity activity) {
        // Returns null when the intent has no extra under this key; the factory's null check then
        // turns that into a NullPointerException.
        return activity.getIntent().getParcelableExtra("extra_rule_set");
    }

    @Provides MediaAdapter provideMediaAdapter2(final LayoutInflater layoutInflater, final AsyncDifferConfig<MediaItemViewState> differConfig) {
        return new MediaAdapter(layoutInflater, differConfig);
    }

    @Provides GridItemDecoration provideGridItemDecoration(Activity activity) {
        return new GridItemDecoration(activity.getResources(), R.dimen.grid_spacing);
    }

    @Provides GridLayoutManager provideGridLayoutManager(Activity activity) {
        // Column count is read from the grid_column_count integer resource.
        return new GridLayoutManager(activity, activity.getResources().getInteger(R.integer.grid_column_count));
    }

    @Provides ArrayAdapter<String> provideListPopupAdapter(Activity activity) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item);
        // The adapter starts with exactly one entry, the more_ellipses string.
        adapter.add(activity.getString(R.string.more_ellipses));
        return adapter;
    }

    @Provides ListPopupWindow providePopupWindow(Activity activity, ArrayAdapter<String> adapter){
        ListPopupWindow listPopupWindow = new ListPopupWindow(activity);
        listPopupWindow.setAdapter(adapter);
        return listPopupWindow;
    }
}
