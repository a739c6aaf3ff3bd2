/*
 * One media size parsed by Jackson: a resize mode with width w and height h.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MediaSize implements Serializable {

    public String resize;
    public Integer w;
    public Integer h;

    public MediaSize() {
    }
}
