/*
 * Supplies the activity-scoped objects for AssetDetailEditActivity. It binds the activity as
 * Activity, and from that Activity it builds a string popup factory and a prefilled dropdown
 * adapter. All three are marked PerActivity, so one activity component shares a single instance of
 * each.
 */
package com.nordetia.android.assetlibrary.detail.di;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.nordetia.android.R;
import com.nordetia.android.application.PerActivity;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailEditActivity;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.common.views.ListPopupWindowFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = {
        InjectableActivityModule.class
})
public abstract class AssetDetailEditActivityModule {

    @Binds
    @PerActivity
    abstract Activity activity(AssetDetailEditActivity activity);

    // Builds the popup factory from the bound Activity, which is the AssetDetailEditActivity bound
    // above.
    @Provides
    @PerActivity
    static ListPopupWindowFactory<String> provideListPopupWindowFactory(Activity activity) {
        return new ListPopupWindowFactory<>(activity);
    }

    // The three labels are added in a fixed order, so their positions are 0 for compose, 1 for
    // reply and 2 for compose-and-reply. Code that reads the selected position depends on this
    // order.
    @Provides
    @PerActivity
    static ArrayAdapter<String> provideTextContextAdapter(Activity activity) {
        // Uses the platform's spinner dropdown row layout for each entry. The labels come from
        // string resources, so they follow the activity's locale.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_spinner_dropdown_item);
        adapter.add(activity.getString(R.string.compose));
        adapter.add(activity.getString(R.string.reply));
        adapter.add(activity.getString(R.string.text_context_compose_and_reply));
        return adapter;
    }
}
