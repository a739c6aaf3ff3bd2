/*
 * Media and text of a reminder; hasVideo and getVideo expose only the first entry of videos.
 */
package com.nordetia.android.models.reminders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReminderContent implements Serializable {

    public List<ReminderContentImage> images;
    public List<ReminderContentVideo> videos;
    public String notificationType;
    public String text;

    public boolean hasVideo() {
        return videos != null && !videos.isEmpty();
    }

    public ReminderContentVideo getVideo() {
        // Returns null rather than throwing when videos is null or empty.
        return hasVideo() ? videos.get(0) : null;
    }

}
