/*
 * Serializable task record without tasked content, holding status, actions, priority, assignee,
 * tasking user and dates as public fields that Jackson fills.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped, so extra fields in the payload do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnhancedTaskNoContent implements Serializable {
    private static final long serialVersionUID = 3431625022485836814L;
    public String status;
    public EnhancedTaskActions actions;
    public Integer tasked_by;
    public Boolean high_priority;
    public String tasked_content_type;
    public Integer id;
    public Long closed_date;
    public String for_guid;
    public Long created_date;
    public String type;
    public Integer tasked_for;
    public EnhancedTaskLastUpdate last_update;
}
