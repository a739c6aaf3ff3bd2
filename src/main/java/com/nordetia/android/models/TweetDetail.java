/*
 * Jackson-mapped tweet detail holding only the string id and the legacy MessageEntities object.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.nordetia.android.legacy.models.MessageEntities;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TweetDetail implements Serializable {
    public MessageEntities entities;
    public String id_str;
}
