/*
 * Groups PermType values into named EnumSets that callers can test with contains. Each set starts
 * empty and is filled in the static block when the class first loads. DRAFT_OR_PUBLISH and
 * CAN_REPLY_OR_PUBLISH each hold two values.
 */
package com.nordetia.android.enums.permissions;

import java.util.EnumSet;

public class PermSet {
    public static EnumSet<PermType> PUBLISH = EnumSet.noneOf(PermType.class);
    public static EnumSet<PermType> DRAFT = EnumSet.noneOf(PermType.class);
    public static EnumSet<PermType> DRAFT_OR_PUBLISH = EnumSet.noneOf(PermType.class);
    public static EnumSet<PermType> APPROVE = EnumSet.noneOf(PermType.class);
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
