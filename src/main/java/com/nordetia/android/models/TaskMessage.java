/*
 * Jackson-mapped pairing of an inbox message with its task history list; it uses the legacy
 * InboxMessage type, not one from this package.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.models.InboxMessage;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaskMessage implements Serializable {

    private static final long serialVersionUID = -7410533372169875902L;

    public List<TaskHistory> task_history;
    public InboxMessage original;

}
