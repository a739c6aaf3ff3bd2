/*
 * Holds the server's answer to a twitter lists request as two lists, own and follow, bound from
 * JSON by Jackson, which skips unknown properties; Serializable with a fixed serialVersionUID.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the response from server when requesting twitter lists.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@kotlin.Deprecated(message = "Use the updated 'TwitterNetworkListsResponse.kt' model.")
public class TwitterNetworkLists implements Serializable {

    private static final long serialVersionUID = 3571711058840609620L;

    public List<TwitterList> own;
    public List<TwitterList> follow;

}
