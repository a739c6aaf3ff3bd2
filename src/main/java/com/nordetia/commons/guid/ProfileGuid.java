package com.nordetia.commons.guid;

import com.google.common.base.Objects;

/**
 * A profile type plus native id, written as "prefix:id" by encodeGuid and read back by fromString.
 */
public class ProfileGuid {

	private final ProfileType profileType;
	private final String id;


	/**
	 * Instantiates a new Profile guid.
	 *
	 * @param profileType the profile type
	 * @param id          the id
	 */
	public ProfileGuid(ProfileType profileType, String id) {
		this.profileType = profileType;
		this.id = id;
	}

	/**
	 * Create a GUID from a String representation of the GUID
	 *
	 * @param guid String representation of the GUID
	 * @return a ProfileGuid built from the string
	 */
	public static ProfileGuid fromString(String guid) {
		// The string is scanned twice, once per part; a missing colon throws GuidParseException
		// and a null string throws NullPointerException.
		ProfileType profileType = getProfileTypeForGuid(guid);
		String id = getIdForGuid(guid);
		return new ProfileGuid(profileType, id);
	}

	/**
	 * Gets id.
	 *
	 * @return the id
	 */
	public final String getId() {
		return id;
	}

	/**
	 * Gets profile type.
	 *
	 * @return the profile type
	 */
	public final ProfileType getProfileType() {
		return profileType;
	}

	@Override
	public final String toString() {
		return encodeGuid(profileType, id);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ProfileGuid)) {
			return false;
		}

		ProfileGuid that = (ProfileGuid) obj;
		return Objects.equal(this.profileType, that.profileType) && Objects.equal(this.id, that.id);
	}

	@Override
	public int hashCode() {
		return Objects.hashCode(profileType, id);
	}

	//=================== Functionality ========================

	/**
	 * Encode guid with type and with id and return resulting guid. Result is a type specific guid prefix and the base
	 * id separated by a colon.
	 *
	 * @param type the type
	 * @param id   the id
	 * @return the string
	 */
	public static String encodeGuid(ProfileType type, String id) {
		// A null id is written as "null", so the encoded string parses back to the text "null",
		// not to null.
		return String.format("%s:%s", type.getGuidPrefix(), id);
	}

	/**
	 * Decode guid and return the ProfileType. This method should not be used publicly--use fromString(String) instead;
	 *
	 * @param id is of the format "p:XXXXXX" where p is a prefix that maps to ProfileType and XXX is the source
	 *           native id.  Assumes that the `id` string has not had a top level prefix or suffix (e.g. profiles) pre-pended.
	 * @return the profile type for guid
	 */
	public static ProfileType getProfileTypeForGuid(String id) {
		int locationOfPrefix = id.indexOf(':');
		if (locationOfPrefix < 0) {
			throw new GuidParseException("Missing prefix:" + id);
		}
		// Only text before the first colon is the prefix, so any further colons belong to the
		// native id.
		return ProfileType.profileTypeForGuidPrefix(id.substring(0, locationOfPrefix));
	}

	/**
	 * Gets the ID part of a guid. This method should not be used publicly--use fromString(String) instead to create a ProfileGuid.
	 *
	 * @param id the id
	 * @return the id for guid
	 * @throws GuidParseException the guid parse exception
	 */
	public static String getIdForGuid(String id) {
		int locationOfPrefix = id.indexOf(':');
		if (locationOfPrefix < 0) {
			throw new GuidParseException("Missing prefix:" + id);
		}
		// Keeps everything after the first colon, so "p:" yields an empty id rather than an error.
		return id.substring(locationOfPrefix+1);
	}

	/**
	 * Of string.
	 *
	 * @param profileType the profile type
	 * @param id          the id
	 * @return the string
	 * @see com.nordetia.commons.guid.ProfileGuid#encodeGuid(ProfileType, String)
	 */
	@Deprecated
	public static String of(ProfileType profileType, String id){
		// Same result as encodeGuid; kept only as an alias.
		return encodeGuid(profileType, id);
	}

}
