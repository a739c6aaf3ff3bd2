/*
 * Jackson-mapped reply to a task update, carrying the task id, a detail string and the inbox
 * message involved.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskUpdateResponse implements Serializable {
    
    private static final long serialVersionUID = -995601863288735491L;
    public Integer task_id;
    public String task_detail;
    public InboxMessage message;

}
