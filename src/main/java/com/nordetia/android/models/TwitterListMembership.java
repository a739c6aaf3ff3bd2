/*
 * Jackson-mapped list membership entry with id, name and description; unlike TwitterList, it has
 * no mode field.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterListMembership implements Serializable {
    private static final long serialVersionUID = -5245627666551990738L;
    public String description;
    public String name;
    public String id;
}
