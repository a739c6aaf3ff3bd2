/*
 * Kinds of secondary info, each mapped to a processor by MessageProcessorFactory.
 */
package com.nordetia.android.models.modelprocessors;

public enum SecondaryInfoType {
    BRAND_KEYWORD_PIC_TWITTER,
    RETWEET_WITH_COMMENT
}
