/*
 * Serializable JSON model pairing a video URL with a preview URL; its getters turn null into an
 * empty string.
 */
package com.nordetia.android.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoData implements Serializable {
    public String url;

    private static final long serialVersionUID = 1L;

    public String preview_url;

    public VideoData(String url, String previewUrl) {
        this.url = url;
        this.preview_url = previewUrl;
    }

    /**
     * Starts both URLs empty instead of null.
     */
    public VideoData() {
        this("", "");
    }

    public String getUrl() {
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return "";
    }

    /**
     * Prefers preview_url, falls back to the video url, and returns "" when both are empty.
     */
    public String getThumbUrl() {
        if (!TextUtils.isEmpty(preview_url)) {
            return preview_url;
        }
        if (!TextUtils.isEmpty(url)) {
            return url;

        }
        return "";
    }
}
