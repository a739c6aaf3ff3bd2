/*
 * Lists the four permission kinds that PermSet combines into named sets.
 */
package com.nordetia.android.legacy.enums.permissions;

public enum PermType {

	DRAFT,
	PUBLISH,
	APPROVE,
	REPLY_ONLY
}
