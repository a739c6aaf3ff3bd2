/*
 * Flags tweets that mention the business and link a pic.twitter.com image, returning a
 * SecondaryInfo that carries the message id and asks for a placeholder. Any other message,
 * including null, yields null.
 */
package com.nordetia.android.models.modelprocessors;

import com.nordetia.android.models.InboxMessage;
import com.nordetia.android.models.MessageEntity;

public class BrandKeywordImageProcessor extends AbstractMessageInfoProcessor {

    @Override
    public SecondaryInfo getSecondaryInfoForMessage(InboxMessage message) {
        if (message == null) { return null; }
        SecondaryInfo secondaryInfo = null;
        // Both checks must hold: a tweet without a business mention, or a mention whose type is
        // not "tweet", returns null.
        if (message.isBizMention() && "tweet".equals(message.type)) {
            boolean containsTwitterPicUrl = false;
            // Missing entities or URL lists count as no picture link, and the loop stops at the
            // first URL containing pic.twitter.com.
            if (message.message.entities != null && message.message.entities.getUrls() != null) {
                for(MessageEntity entity : message.message.entities.getUrls()) {
                    if (entity.getUrl() != null && entity.getUrl().contains("pic.twitter.com")) {
                        containsTwitterPicUrl = true;
                        break;
                    }
                }
            }
            if (containsTwitterPicUrl) {
                secondaryInfo = new SecondaryInfo();
                secondaryInfo.setSecondaryData(message.id);
                secondaryInfo.setType(SecondaryInfoType.BRAND_KEYWORD_PIC_TWITTER);
                secondaryInfo.setShouldDisplayPlaceholder(true);
            }
        }
        return secondaryInfo;
    }
}
