/*
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (com.google.firebase.remoteconfig),
 * an outside service that no registry serves; written from the app's calls. There is no config
 * server: a fetch activates nothing, so every value is the in-app default that setDefaultsAsync
 * read from the app's XML resource (<defaultsMap><entry><key/><value/></entry>...</defaultsMap>),
 * and a key with no default reads as "", false or 0. The resource is read through the default
 * FirebaseApp's context; without one, setDefaultsAsync's task fails and no defaults are set.
 */
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import androidx.annotation.NonNull;
import androidx.annotation.XmlRes;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new ConcurrentHashMap<>();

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

    /** There is no server to fetch from: nothing new is activated. */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    @NonNull
    public String getString(@NonNull String key) {
        String value = defaults.get(key);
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
