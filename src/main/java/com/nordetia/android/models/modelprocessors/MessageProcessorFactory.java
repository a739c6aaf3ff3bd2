/*
 * Builds a new processor for each SecondaryInfoType on every call, and the default branch raises
 * an Error for any type without a case here.
 */
package com.nordetia.android.models.modelprocessors;

public class MessageProcessorFactory {

    public static AbstractMessageInfoProcessor getProcessorForType(SecondaryInfoType type) {
        switch(type) {
            case RETWEET_WITH_COMMENT:
                return new RetweetWithCommentProcessor();
            case BRAND_KEYWORD_PIC_TWITTER:
                return new BrandKeywordImageProcessor();
            default:
                throw new Error("unsupported secondary info type");
        }
    }

}
