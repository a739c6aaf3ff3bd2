/*
 * Records a task's latest update and is Serializable, so EnhancedTask can write it whole with
 * writeSerializable.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EnhancedTaskLastUpdate implements Serializable {
    private static final long serialVersionUID = 9103055151383804053L;
    public String action;
    public String task_type;
    public Long date;
    public Integer login_id;
    public String comment;
}
