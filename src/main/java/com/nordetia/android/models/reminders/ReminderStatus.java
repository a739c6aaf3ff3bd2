/*
 * Status record of a reminder; getStatusType maps name onto StatusType, turning a null or
 * unrecognised name into UNKNOWN.
 */
package com.nordetia.android.models.reminders;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.models.SproutUser;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReminderStatus implements Serializable {
    public Integer id;
    public String name;
    public SproutUser user;
    public Long date;

    public StatusType getStatusType() {
        return StatusType.get(name);
    }
}
