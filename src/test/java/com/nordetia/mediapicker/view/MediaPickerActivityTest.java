package com.nordetia.mediapicker.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import com.nordetia.android.core.application.SproutApplication;
import com.nordetia.mediapicker.MediaPicker;
import com.nordetia.mediapicker.R;
import com.nordetia.mediapicker.rules.MediaPickerRuleSet;
import com.nordetia.mediapicker.viewmodel.MediaPickerViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app starts through Hilt, and the media picker gets its dependencies and its view model from it. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerActivityTest {

    @Test
    public void thePickerIsInjectedFromTheAppsGraph() {
        Application app = ApplicationProvider.getApplicationContext();
        assertTrue(app instanceof SproutApplication);

        MediaPickerActivity activity = Robolectric.buildActivity(MediaPickerActivity.class,
                MediaPicker.getLaunchIntent(app, new MediaPickerRuleSet())).setup().get();

        // the activity module's providers filled the @Inject fields
        assertNotNull(activity.getGridItemDecoration());
        assertNotNull(activity.getMediaLayoutManager());
        assertEquals(app.getString(R.string.more_ellipses), activity.getPopupWindowAdapter().getItem(0));
        assertNotNull(activity.getPopupWindow());

        // the view model that the activity's viewModels() made, with the app-wide repository injected
        MediaPickerViewModel viewModel = new ViewModelProvider(activity).get(MediaPickerViewModel.class);
        assertEquals(MediaPickerViewModel.class, viewModel.getClass());
        assertSame(MediaPicker.getRepository().getPagedListLiveData(), viewModel.getMediaItemsLiveData());
    }
}
