/*
 * Checks CalendarConfigAPIParamsMapper in both directions. getRequestParams turns the selected
 * PublishingMessageType objects into the set of msgtype codes sent with a calendar request.
 * getPublishingTypeFromParam maps a code or a response word back to a type object. The types are
 * single INSTANCE objects, so the results are compared by identity with assertSame.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType;

import java.util.List;
import java.util.Set;

import org.junit.Test;

/** The calendar list's msgtype request codes, and the message type read back from a message. */
public class CalendarConfigAPIParamsMapperTest {

    @Test
    public void theRequestAsksForTheSelectedTypesOrForEveryTypeWhenNoneIsSelected() {
        // An empty selection asks for all five codes; one code string, PS,WS, carries two values
        // joined by a comma.
        assertEquals(Set.of("D", "PS,WS", "Q", "S", "SENT"), CalendarConfigAPIParamsMapper.getRequestParams(List.of()));
        // Queued given twice still yields a single Q, since the result is a Set.
        assertEquals(Set.of("Q", "S"), CalendarConfigAPIParamsMapper.getRequestParams(List.of(
                PublishingMessageType.Queued.INSTANCE, PublishingMessageType.Queued.INSTANCE,
                PublishingMessageType.Scheduled.INSTANCE)));
    }

    @Test
    public void aTypeReadsBackFromItsCodeOrItsResponseWordAndAnUnknownOneIsScheduled() {
        // Both the short code and the lower-case word lead to Queued.
        assertSame(PublishingMessageType.Queued.INSTANCE, CalendarConfigAPIParamsMapper.getPublishingTypeFromParam("Q"));
        assertSame(PublishingMessageType.Queued.INSTANCE, CalendarConfigAPIParamsMapper.getPublishingTypeFromParam("queued"));
        assertSame(PublishingMessageType.Approval.INSTANCE, CalendarConfigAPIParamsMapper.getPublishingTypeFromParam("approval"));
        assertSame(PublishingMessageType.Drafted.INSTANCE, CalendarConfigAPIParamsMapper.getPublishingTypeFromParam("draft"));
        assertSame(PublishingMessageType.Sent.INSTANCE, CalendarConfigAPIParamsMapper.getPublishingTypeFromParam("SENT"));
        // An empty string maps to Sent, while an unrecognised word maps to Scheduled.
        assertSame(PublishingMessageType.Sent.INSTANCE, CalendarConfigAPIParamsMapper.getPublishingTypeFromParam(""));
        assertSame(PublishingMessageType.Scheduled.INSTANCE, CalendarConfigAPIParamsMapper.getPublishingTypeFromParam("unknown"));
    }
}
