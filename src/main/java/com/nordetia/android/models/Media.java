/*
 * A media item with its URL, size, bitrate and duration, classified as thumbnail, video or neither
 * from its type text.
 */
package com.nordetia.android.models;

import android.text.TextUtils;

import java.io.Serializable;

public class Media implements Serializable {

    private static final long serialVersionUID = 1L;

    public int bitrate;
    public int duration_millis;

    public String type; //thumb, video

    public String url;
    public int width;
    public int height;

    /**
     * A null URL is returned as "".
     */
    public String getUrl() {
        return (url == null) ? "" : url;
    }

    public enum Type {
        THUMB,
        VIDEO,
        NO_TYPE,
    }

    public Type getType() {
        if (!TextUtils.isEmpty(type)) {
            // Matches by substring and checks "thumb" first, so a type of "video_thumb" counts as
            // THUMB.
            if (type.contains("thumb")) {
                return Type.THUMB;
            } else if (type.contains("video")) {
                return Type.VIDEO;
            }
        }
        return Type.NO_TYPE;
    }

    public Media() {
    }

    /**
     * Boxes the int field; it reads 0 when no height was set.
     */
    public Integer height() {
        return this.height;
    }

    public Integer width() {
        return this.width;
    }

}
