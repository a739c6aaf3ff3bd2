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
     * A non-static inner class, so every instance keeps a reference to its enclosing TwitterLists.
     */
    public class TwitterList {
        public String id;
        public String description;
        public String name;
        public String mode;
    }
}
