/*
 * Jackson-bound queue settings: a timestamp plus a default configuration, with unknown fields
 * ignored and a fixed serialization id.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
public class QueueSettings implements Serializable {
	
	private static final long serialVersionUID = 1L;
	public long timestamp;
	public DefaultConfig default_config;
}
