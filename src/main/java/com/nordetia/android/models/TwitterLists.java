package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TwitterLists implements Serializable {

    private static final long serialVersionUID = -9163888996933172385L;

    public List<TwitterList> own;
    public List<TwitterList> follow;

    /**
     * A static nested class, so instances hold no reference to an enclosing TwitterLists.
     */
    public static class TwitterList implements Serializable {
        public String id;
        public String description;
        public String name;
        public String mode;
    }
}
