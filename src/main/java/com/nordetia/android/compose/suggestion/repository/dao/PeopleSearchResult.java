/*
 * A Jackson-bound, serializable search result that splits matching Twitter accounts into two
 * lists, contacts and other. Properties absent from the class are ignored.
 */
package com.nordetia.android.compose.suggestion.repository.dao;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PeopleSearchResult implements Serializable {

	private static final long serialVersionUID = 6045736922227164154L;

	public List<TwitterAccount> contacts;
	
	public List<TwitterAccount> other;

}
