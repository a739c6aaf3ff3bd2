/*
 * Reader account of a group as read from JSON, held by Group in groupReaderAccount; its boxed ids
 * stay null when absent.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupReaderAccount implements Serializable {
    private static final long serialVersionUID = -1513499630083930651L;
    public Integer id;
    public String email;
    public String type;
    public Integer group_id;
}
