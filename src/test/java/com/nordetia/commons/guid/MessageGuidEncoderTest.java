package com.nordetia.commons.guid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.nordetia.commons.category.MessageCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Message guids ("<type prefix>:<id>"), which chat messages and their actions are keyed by. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a rule of the library: no need of the app's own start
public class MessageGuidEncoderTest {

    @Test
    public void aGuidRoundTripsThroughItsTypeAndId() throws Exception {
        String guid = MessageGuidEncoder.encodeGuid(MessageType.FACEBOOK_POST.getValue(), "123_456:7");
        assertEquals("p:123_456:7", guid);
        assertEquals(MessageType.FACEBOOK_POST, MessageGuidEncoder.getMessageTypeForGuid(guid));
        assertEquals("123_456:7", MessageGuidEncoder.getIdForGuid(guid));
        assertEquals(MessageCategory.POST, MessageGuidEncoder.getMessageCategoryForGuid(guid));
        // the legacy value of a Facebook post encodes to the same prefix
        assertEquals("p:1", MessageGuidEncoder.encodeGuid(102, "1"));
        // a prefix that two types share is read as the one that owns it
        assertEquals(MessageType.TWEET, MessageGuidEncoder.getMessageTypeForGuid("t:9"));
    }

    @Test
    public void unknownTypesAndGuidsWithoutAPrefixAreRejected() {
        assertThrows(UnknownMessageTypeException.class, () -> MessageGuidEncoder.encodeGuid(-5, "1"));
        assertThrows(GuidParseException.class, () -> MessageGuidEncoder.getIdForGuid("12345"));
        assertThrows(GuidParseException.class, () -> MessageGuidEncoder.getMessageTypeForGuid("zz:1"));
        assertEquals(MessageCategory.UNKNOWN, MessageGuidEncoder.getMessageCategoryForGuid(null));
    }
}
