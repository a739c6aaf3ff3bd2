/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig),
 * an outside service that no registry serves; written from the app's calls. The config server is
 * the file stubs/data/remote-config.json (key to value, as the project's console holds them): a fetch
 * activates its values; where the file is missing there is nothing to fetch. A key that no fetched
 * value names reads as the in-app default that setDefaultsAsync read from the app's XML resource
 * (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>), and a key with neither reads as "",
 * false or 0. The resource is read through the default FirebaseApp's context; without one,
 * setDefaultsAsync's task fails and no defaults are set.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private static final Path SERVER = Path.of("stubs", "data", "remote-config.json");

    private final Map<String, String> defaults = new ConcurrentHashMap<>();
    private final Map<String, String> activated = new ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {
    }

    @NonNull
    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** There is no fetch, so the settings change nothing. */
    @NonNull
    public Task<Void> setConfigSettingsAsync(@NonNull FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Reads the in-app defaults from an XML resource; they replace any set before. */
    @NonNull
    public Task<Void> setDefaultsAsync(@XmlRes int resourceId) {
        try {
            Map<String, String> read = new ConcurrentHashMap<>();
            try (XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext()
                    .getResources().getXml(resourceId)) {
                String key = null;
                String value = null;
                String tag = null;
                for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                    if (event == XmlPullParser.START_TAG) {
                        tag = parser.getName();
                    } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                        key = parser.getText();
                    } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                        value = parser.getText();
                    } else if (event == XmlPullParser.END_TAG) {
                        if ("entry".equals(parser.getName()) && key != null) {
                            read.put(key.trim(), value == null ? "" : value.trim());
                        }
                        if ("entry".equals(parser.getName())) {
                            key = null;
                            value = null;
                        }
                        tag = null;
                    }
                }
            }
            defaults.clear();
            defaults.putAll(read);
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    /** Fetches the server's values and activates them; true when there were values to fetch. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        if (!Files.exists(SERVER)) {
            return Tasks.forResult(false);
        }
        try {
            JSONObject values = new JSONObject(Files.readString(SERVER));
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                activated.put(key, values.getString(key));
            }
            return Tasks.forResult(true);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(@NonNull String key) {
        String value = getString(key);
        return value.equalsIgnoreCase("true") || value.equals("1");
    }

    /** Throws NumberFormatException where the value is no number. */
    public long getLong(@NonNull String key) {
        String value = getString(key);
        return value.isEmpty() ? 0L : Long.parseLong(value);
    }

    /** Throws NumberFormatException where the value is no number. */
    public double getDouble(@NonNull String key) {
        String value = getString(key);
        return value.isEmpty() ? 0d : Double.parseDouble(value);
    }
}
