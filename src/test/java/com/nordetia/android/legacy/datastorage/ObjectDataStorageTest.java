package com.nordetia.android.legacy.datastorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The stored API address (developer settings point the app at a server with it). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ObjectDataStorageTest {

    @Test
    public void aSavedAddressIsReadBackAndAnUnreadableFileIsDropped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        APIAddressStorage storage = new APIAddressStorage(app);
        storage.save("http://127.0.0.1:8080/");
        assertEquals("http://127.0.0.1:8080/", new APIAddressStorage(app).fetch());

        // a file that is no serialized object reads as nothing and is deleted
        try (FileOutputStream out = app.openFileOutput("api_address", 0)) {
            out.write(new byte[] {1, 2, 3});
        }
        assertNull(storage.fetch());
        assertFalse(app.getFileStreamPath("api_address").exists());
    }
}
