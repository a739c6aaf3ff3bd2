/*
 * Lists the kinds of secondary info that a SecondaryInfo can hold.
 */
package com.nordetia.android.legacy.models.modelprocessors;

public enum SecondaryInfoType {
    BRAND_KEYWORD_PIC_TWITTER,
    RETWEET_WITH_COMMENT
}
