/*
 * Serializable JSON target with no fields; because unknown properties are ignored, any JSON object
 * deserializes into it.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class FBPermissionsProblem implements Serializable {

    private static final long serialVersionUID = 6460938384586720309L;

}
