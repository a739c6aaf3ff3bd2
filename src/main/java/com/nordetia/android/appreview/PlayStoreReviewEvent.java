/*
 * Analytics event for app-review actions. Every instance carries the fixed description "App Review
 * Action" and a JSON properties object holding one "Name" entry, whose value is the string given
 * to the Builder, such as one of the constants declared here.
 */
package com.nordetia.android.appreview;

import com.nordetia.android.analytics.Event;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class PlayStoreReviewEvent extends Event {
  public static final String CLOSE_TAP = "close tap";
  public static final String LOVE_TAP = "love tap";
  public static final String PROMPT = "prompt";
  public static final String YES = "yes";
  public static final String NO = "no";
  public static final String LATER = "later";
  public static final String PARAM_NAME = "Name";

  private static final String EVENT_NAME = "App Review Action";

  public static final class Builder {
    private JSONObject properties = new JSONObject();

    public Builder(String name) {
      addParam(PARAM_NAME, name);
    }

    /**
     * A JSONException is only logged, so the event is still built, just without that property.
     */
    private void addParam(String key, Object value) {
      try {
        properties.put(key, value);
      }
      catch (JSONException e) {
        Timber.e("failure to generate logging json");
      }
    }

    public PlayStoreReviewEvent build() {
      return new PlayStoreReviewEvent(PlayStoreReviewEvent.EVENT_NAME,
              properties);
    }
  }

  /**
   * Protected, so instances come through the Builder or a subclass.
   */
  protected PlayStoreReviewEvent(String description, JSONObject properties) {
    super(description, properties);
  }
}
