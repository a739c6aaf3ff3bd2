/*
 * Carries a single count read from the favorite_count JSON key; it stays null when that key is
 * absent.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FavoriteCount implements Serializable {
    private static final long serialVersionUID = 2629883169150441700L;
    public Integer favorite_count;
}
