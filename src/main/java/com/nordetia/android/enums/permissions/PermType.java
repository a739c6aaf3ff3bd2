/*
 * Four permission kinds, kept by EnumSet in this declared order.
 */
package com.nordetia.android.enums.permissions;

public enum PermType
{
    DRAFT, PUBLISH, APPROVE, REPLY_ONLY
}
