/*
 * Builds the Video Upload Failed analytics event, whose properties are an upload status and the
 * time from upload start to failure.
 */
package com.nordetia.android.analytics;

import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class VideoUploadEvent extends Event {

    private static final String EVENT_NAME = "Video Upload Failed";

    /**
     * Status values meant for Builder.status, which itself accepts any string.
     */
    public static final String UPLOAD_AWS_PAUSED = "video upload paused";
    public static final String UPLOAD_AWS_FAIL = "video upload failed";
    public static final String UPLOAD_PLATFORM_FAIL = "platform failure";
    public static final String UPLOAD_TERMINATED = "terminated";


    /**
     * Protected, so code outside this package that does not subclass this type must use the
     * Builder to create one.
     */
    protected VideoUploadEvent(String name, JSONObject properties) {
        super(name, properties);
    }

    public static final class Builder {

        private JSONObject properties;
        private String name;

        public Builder() {
            properties = new JSONObject();
            name = EVENT_NAME;
        }

        public VideoUploadEvent.Builder status(String uploadStatus) {
            addParam(Property.VideoUpload.PARAM_STATUS, uploadStatus);
            return this;
        }

        public VideoUploadEvent.Builder durationStartToFailure(int duration) {
            addParam(Property.VideoUpload.PARAM_UPLOAD_START_TO_FAILURE_DURATION, duration);
            return this;
        }

        public VideoUploadEvent build() {
            return new VideoUploadEvent(name, properties);
        }

        /**
         * Same swallow-and-log handling as PublishedMessageEvent's builder: a failed put leaves
         * the key out without stopping the chain.
         */
        private void addParam(String key, Object value) {
            try {
                properties.put(key, value);
            } catch (JSONException e) {
                Timber.e("failure to generate logging json");
            }
        }
    }
}
