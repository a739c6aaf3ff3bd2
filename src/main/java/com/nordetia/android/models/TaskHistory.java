/*
 * Jackson-mapped task history entry holding a date, action, type, optional comment, and the ids of
 * the entry, its author and its recipient.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskHistory implements Serializable {

    private static final long serialVersionUID = 8638345078807063870L;
    public Long date;
    public String action;
    public String comment;
    public String type;
    public Integer id;
    public Integer author_id;
    public Integer recipient_id;

}
