/*
 * Dagger module for the text upload activity. It maps Activity to AssetUploadTextActivity and
 * derives two activity-scoped helpers from that binding: a popup-window factory for strings and an
 * ArrayAdapter listing the text context choices.
 */
package com.nordetia.android.assetlibrary.upload.di;

import android.app.Activity;
import android.widget.ArrayAdapter;

import com.nordetia.android.R;
import com.nordetia.android.application.PerActivity;
import com.nordetia.android.assetlibrary.upload.view.AssetUploadTextActivity;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.common.views.ListPopupWindowFactory;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

@Module(includes = InjectableActivityModule.class)
public abstract class AssetUploadTextActivityModule {

    @PerActivity
    @Binds
    abstract Activity activity(AssetUploadTextActivity contextImpl);

    @PerActivity
    @Provides
    static ListPopupWindowFactory<String> provideListPopupWindowFactory(Activity activity) {
        // The factory receives the Activity bound above as its context.
        return new ListPopupWindowFactory<>(activity);
    }

    @PerActivity
    @Provides
    static ArrayAdapter<String> provideTextContextAdapter(Activity activity) {
        // Each entry is drawn with the platform's spinner dropdown row layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_dropdown_item);
        // The labels are added as compose, reply and then compose-and-reply, so positions 0, 1 and
        // 2 mean those choices to any code reading the selected index. The labels come from string
        // resources, so the text follows the device locale.
        adapter.add(activity.getString(R.string.compose));
        adapter.add(activity.getString(R.string.reply));
        adapter.add(activity.getString(R.string.text_context_compose_and_reply));
        return adapter;
    }
}
