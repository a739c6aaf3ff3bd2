/*
 * Describes one image by storage key, URLs, extension and size, filled either from JSON or through
 * the constructors. getUrl turns a missing url into an empty string, which lets isGif test it
 * without a null check.
 */
package com.nordetia.android.models;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageData implements Serializable {
    private static final long serialVersionUID = 1L;
    public String key;
    public String expiring_url;
    public String extension;
    public String thumbnail_url;
    public String url;
    public Float image_width;
    public Float image_height;

    public ImageData() {
        // Jackson relies on this no-argument constructor; it starts url and thumbnail_url as empty
        // strings rather than null.
        this("","");
    }

    public ImageData(String url, String thumbnail_url){
        this.url = url;
        this.thumbnail_url = thumbnail_url;
    }
    /**
     * Leaves url and thumbnail_url null, so getUrl returns an empty string for such an instance.
     */
    public ImageData(String key, String expiring_url, String extension, Float image_width, Float image_height) {
        this.key = key;
        this.expiring_url = expiring_url;
        this.extension = extension;
        this.image_width = image_width;
        this.image_height = image_height;
    }

    public boolean isGif() {
        // Matches gif anywhere in the url, case-sensitively, or an extension exactly equal to gif;
        // a url ending in giftcard.png also counts.
        return getUrl().contains("gif") || "gif".equals(extension);
    }


    public String getUrl() {
        return !TextUtils.isEmpty(url) ? url : "";
    }

}
