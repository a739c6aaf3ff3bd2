/*
 * Video attached to a reminder; each String getter turns a null field into an empty string.
 */
package com.nordetia.android.models.reminders;

import com.nordetia.android.api.commands.SproutApiCommand;

import java.io.Serializable;

public class ReminderContentVideo implements Serializable {
    public String key;
    public String thumbnail_url;
    public String media_url;
    public String media_type;
    public String file_type;
    public long file_size;

    public String getMediaType() {
        return media_type == null ? "" : media_type;
    }

    public String getFileExtension() {
        return file_type == null ? "" : file_type;
    }

    public String getKey() {
        return key == null ? "" : key;
    }

    public String getThumbnailUrl() {
        // Only the thumbnail path gets BASE_URL in front, and only when it is non-null;
        // getMediaUrl returns media_url unchanged.
        return thumbnail_url != null ? SproutApiCommand.BASE_URL + thumbnail_url : "";
    }

    public String getMediaUrl() {
        return media_url == null ? "" : media_url;
    }

    public long getFileSize() {
        return file_size;
    }

}
