/*
 * Jackson-mapped keyword entry with id, text and phrase flag; unknown JSON keys are ignored.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Keyword implements Serializable {

	public Integer id;
	public String keyword;
	public Boolean phrase;

}
