/*
 * Has no fields, and unknown properties are ignored, so any JSON object deserializes into an empty
 * instance.
 */
package com.nordetia.android.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FBPermissionsProblem implements Serializable {
    private static final long serialVersionUID = 6460938384586720309L;
}
