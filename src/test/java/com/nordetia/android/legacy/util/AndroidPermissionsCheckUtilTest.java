/*
 * Checks that checkPermissions for ACCESS_EXTERNAL_MEDIA returns false and asks the activity only
 * for the media permissions not yet granted. It then returns true once both media permissions are
 * granted. Robolectric's shadows grant permissions to the application and expose the last request
 * the activity made.
 */
package com.nordetia.android.legacy.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;

import com.nordetia.android.legacy.util.AndroidPermissionsCheckUtil.PermUseCase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Runtime permissions for picking media (API 33+: images and videos apart). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AndroidPermissionsCheckUtilTest {

    @Test
    public void onlyTheMissingPermissionsAreRequested() {
        // A real activity, built and set up by Robolectric, because the permission request goes
        // through an activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only images are granted up front, leaving video as the one missing permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        assertFalse(AndroidPermissionsCheckUtil.checkPermissions(activity, PermUseCase.ACCESS_EXTERNAL_MEDIA));
        // The request holds just READ_MEDIA_VIDEO, so the permission already granted is not asked
        // for again.
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        // With both permissions granted, the check passes.
        assertTrue(AndroidPermissionsCheckUtil.checkPermissions(activity, PermUseCase.ACCESS_EXTERNAL_MEDIA));
    }
}
