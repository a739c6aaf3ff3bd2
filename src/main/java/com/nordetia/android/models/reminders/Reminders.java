/*
 * One page of reminders from a paged response; isNewerMessages is true only on page 1.
 */
package com.nordetia.android.models.reminders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.models.reminders.Reminder;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Reminders implements Serializable {

    public Integer count;
    public Integer page;
    public Integer page_size;
    public Boolean has_next_page;
    /**
     * Holds the legacy Reminder type, not the Reminder class of this package.
     */
    public List<Reminder> data;

    public boolean isNewerMessages() {
        return page == 1;
    }
}
