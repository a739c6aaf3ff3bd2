/*
 * Jackson-mapped followed and owned lists built from the top-level TwitterList class, not
 * TwitterLists.TwitterList; marked deprecated through Kotlin's annotation.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@kotlin.Deprecated(
        message = "Use the updated 'TwitterNetworkListsResponse.kt' model."
)
public class TwitterNetworkLists implements Serializable {
    private static final long serialVersionUID = 3571711058840609620L;
    public List<TwitterList> follow;
    public List<TwitterList> own;
}
