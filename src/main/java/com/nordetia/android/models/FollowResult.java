/*
 * Holds a list of user profiles and a separate list of strings under the key more.
 */
package com.nordetia.android.models;

import java.io.Serializable;
import java.util.List;

public class FollowResult implements Serializable {
	private static final long serialVersionUID = 9107818147322088732L;
	public List<User> profiles;
	public List<String> more;
}
