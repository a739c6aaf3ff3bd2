/*
 * Holds a people-search response as two lists of XAccount. Jackson skips unknown JSON fields, and
 * a list that is absent from the JSON stays null.
 */
package com.nordetia.android.legacy.compose.repository.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeopleSearchResult implements Serializable {
    private static final long serialVersionUID = 6045736922227164154L;
    public List<XAccount> other;
    public List<XAccount> contacts;
}
