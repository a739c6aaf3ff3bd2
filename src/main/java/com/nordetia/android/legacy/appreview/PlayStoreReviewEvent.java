/*
 * Describes an analytics event for app review actions. A Builder collects a JSON property map
 * holding a single Name entry and wraps it in an event under a fixed event name.
 */
package com.nordetia.android.legacy.appreview;

import com.nordetia.android.core.analytics.Event;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PlayStoreReviewEvent extends Event {
    private static final String EVENT_NAME = "App Review Action";

    public static final String YES = "yes";
    public static final String LATER = "later";
    public static final String CLOSE_TAP = "close tap";
    public static final String LOVE_TAP = "love tap";
    public static final String NO = "no";
    public static final String PROMPT = "prompt";


    /**
     * Key under which the Builder stores the action name.
     */
    public static final String PARAM_NAME = "Name";

    protected PlayStoreReviewEvent(String eventName, JSONObject properties) {
        super(eventName, properties);
    }


    public static final class Builder {

        private JSONObject properties;

        public Builder(String name) {
            properties = new JSONObject();
            addParam(PARAM_NAME, name);
        }

        /**
         * A JSON failure is only logged, so build still returns an event, just without that
         * property.
         */
        private void addParam(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                Timber.e("failure to generate logging json");
            }
        }

        public PlayStoreReviewEvent build() {
            return new PlayStoreReviewEvent(EVENT_NAME, properties);
        }
    }
}
