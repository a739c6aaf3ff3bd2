package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * This is the account associated with a specific group ID
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupReaderAccount implements Serializable {
    /**
     * group_id holds the owning group's id; see the class comment.
     */
    private static final long serialVersionUID = -1513499630083930651L;
    public Integer id;
    public String type;
    public String email;
    public Integer group_id;
}
