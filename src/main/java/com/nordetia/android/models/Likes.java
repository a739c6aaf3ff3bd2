/*
 * Wraps a like summary parsed by Jackson and exposes its total as an int.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Likes implements Serializable {
    private static final long serialVersionUID = 1L;
    public Summary summary;

    public Likes() {
    }

    public Integer getLikes() {
        // Returns 0 when no summary was parsed, otherwise the summary's total_count narrowed to
        // int.
        return summary != null ? summary.total_count.intValue() : 0;
    }
}
