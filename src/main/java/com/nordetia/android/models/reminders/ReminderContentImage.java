/*
 * Image attached to a reminder, with URLs for a fixed-size thumbnail and for the full image.
 */
package com.nordetia.android.models.reminders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.api.commands.SproutApiCommand;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReminderContentImage implements Serializable {

    public String key;
    public String image_url;
    public String thumbnail_url;
    public String file_type;

    public static final int IMAGE_SIZE_IN_PIXELS = 500;

    public String getThumbnailImageUrl() {
        // Concatenates BASE_URL, thumbnail_url and the fixed size parameters: a thumbnail_url of
        // "t?id=7" gives BASE_URL + "t?id=7&width=500&height=500", and a null thumbnail_url is
        // appended as the text null.
        return new StringBuilder(SproutApiCommand.BASE_URL)
            .append(thumbnail_url)
            .append("&width=")
            .append(IMAGE_SIZE_IN_PIXELS)
            .append("&height=")
            .append(IMAGE_SIZE_IN_PIXELS)
            .toString();
    }

    public String getFullSizeImageUrl() {
        return image_url;
    }

    public String getFileExtension() {
        return file_type == null ? "" : file_type;
    }
}
