/*
 * Groups four MediaSize entries by size name, parsed by Jackson with unknown keys ignored.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaSizes implements Serializable {

    private static final long serialVersionUID = -7638647294208211182L;

    /**
     * These fields are package-private, so only code in this package can read them.
     */
    MediaSize thumb;
    MediaSize small;
    MediaSize medium;
    MediaSize large;

    public MediaSizes() {
    }

}
