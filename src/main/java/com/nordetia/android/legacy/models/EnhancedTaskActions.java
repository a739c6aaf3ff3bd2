/*
 * Holds four Action links for a task and is Serializable, so EnhancedTask can write it whole with
 * writeSerializable.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnhancedTaskActions implements Serializable {
    private static final long serialVersionUID = 6529719143808219207L;
    public Action task_open_helpdesk_ticket;
    public Action detail;
    public Action update;
    public Action delete;
}
