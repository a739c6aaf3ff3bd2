/*
 * Groups PermType values into named EnumSets that callers can test a permission against, such as
 * draft-or-publish. The static initializer fills every set once, when the class loads.
 */
package com.nordetia.android.legacy.enums.permissions;

import java.util.EnumSet;

public class PermSet {

	public static EnumSet<PermType> PUBLISH = EnumSet.noneOf(PermType.class);
	public static EnumSet<PermType> DRAFT = EnumSet.noneOf(PermType.class);
	public static EnumSet<PermType> DRAFT_OR_PUBLISH = EnumSet.noneOf(PermType.class);

	public static EnumSet<PermType> APPROVE = EnumSet.noneOf(PermType.class);
	/**
	 * Holds PUBLISH and REPLY_ONLY, so contains() is true for exactly those two types.
	 */
	public static EnumSet<PermType> CAN_REPLY_OR_PUBLISH = EnumSet.noneOf(PermType.class);

	static {
		PUBLISH.add(PermType.PUBLISH);

		DRAFT.add(PermType.DRAFT);

		DRAFT_OR_PUBLISH.add(PermType.DRAFT);
		DRAFT_OR_PUBLISH.add(PermType.PUBLISH);

		APPROVE.add(PermType.APPROVE);

		CAN_REPLY_OR_PUBLISH.add(PermType.PUBLISH);
		CAN_REPLY_OR_PUBLISH.add(PermType.REPLY_ONLY);

	}

}
