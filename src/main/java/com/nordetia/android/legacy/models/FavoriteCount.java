/*
 * Serializable JSON holder for a single favorite_count value; the boxed Integer stays null when
 * the field is absent.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteCount implements Serializable {
    private static final long serialVersionUID = 2629883169150441700L;

    public Integer favorite_count;

}
