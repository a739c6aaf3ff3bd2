/*
 * Jackson-mapped user profile, deprecated in favour of UserDTO, with a short display-name helper.
 */
package com.nordetia.android.legacy.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@kotlin.Deprecated(message = "Use UserDTO instead")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Me implements Serializable {

	private static final long serialVersionUID = 6792632392253957205L;

	public Integer id;

	/**
	 * Default to "" so JSON without these keys still leaves strings in place.
	 */
	public String first_name = "";
	public String last_name = "";
	public Boolean online;
	public String email;
	public String image;

	public Integer group_last_used_id;

	/**
	 * First name plus last initial: first "A", last "Bc" gives "A B."; an empty last name gives "A
	 * " with a trailing space.
	 */
	public String getAbbreviatedName() {
		String lastInitial = "";
		if (last_name.length() > 0)
			lastInitial = last_name.charAt(0) + ".";
		return first_name + " " + lastInitial;
	}
}
