package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.nordetia.android.R;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteActivity;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A calendar note written from the main screen's compose menu and saved (NoteRepository's
 * NoteInsertApiCommand posts it) against the API stand-in; a save that can't reach the API says so.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class CalendarNoteTest {

    private AppStart start;

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        start.close();
    }

    @Test
    public void aSavedNoteIsKeptForTheGroupAndAFailedSaveSaysSo() {
        Activity screen = start.launch();
        screen.findViewById(R.id.close_button).performClick();
        Activity main = start.settle();
        assertEquals(MainActivity.class, main.getClass());

        save(openNote(main), "Gift card week");
        // saved: the screen closes, and the note is the group's
        assertEquals(MainActivity.class, start.settle().getClass());
        ObjectNode note = start.server.state().rows("calendar_notes").stream()
                .filter(row -> row.path("title").asText().equals("Gift card week")).findFirst().orElseThrow();
        assertEquals(11, note.path("group_id").asLong());
        assertEquals("Cards at the counter", note.path("text").asText());

        NoteActivity again = openNote(main);
        start.server.stop();
        save(again, "Cake week");
        assertEquals(again, start.settle());
        String text = AppStart.screenText(again);
        assertTrue(text, text.contains("Could not create the note"));
    }

    @Test
    public void aCalendarNoteIsEditedAndDeleted() {
        Activity main = start.startToMain();
        NoteActivity note = editedNote(main);
        // deleted from the edited note's preview, the screen closes
        note.findViewById(R.id.action_delete).performClick();
        CalendarPostsTest.confirm();
        assertEquals(main, start.settle());
        assertTrue(start.server.state().rows("calendar_notes").stream().noneMatch(row -> row.path("id").asLong() == 8701));
        assertTrue(CalendarPostsTest.inLists(main, "Bake-off week") == null);
    }

    @Test
    public void aNoteThatCantBeDeletedAfterAnEditStaysWithItsError() {
        NoteActivity note = editedNote(start.startToMain());
        // deleted elsewhere meanwhile: the server answers this delete with an error
        ArrayNode notes = start.server.state().table("calendar_notes");
        for (int i = notes.size() - 1; i >= 0; i--) if (notes.get(i).path("id").asLong() == 8701) notes.remove(i);
        note.findViewById(R.id.action_delete).performClick();
        CalendarPostsTest.confirm();
        // the edit's earlier success doesn't close the screen: it waits for the delete's own answer
        assertEquals(note, start.settle());
        String text = AppStart.screenText(note);
        assertTrue(text, text.contains("Could not delete the note") && text.contains("Bake-off week"));
    }

    @Test
    public void anEndDatePickedBeforeTheStartDateIsSetToTheStartDate() {
        NoteActivity screen = openNote(start.startToMain());
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        View form = fragments.get(fragments.size() - 1).requireView();
        ((TextView) form.findViewById(R.id.title)).setText("Gift card week");
        ((TextView) form.findViewById(R.id.description)).setText("Cards at the counter");
        TextView startDate = form.findViewById(R.id.start_date);
        TextView endDate = form.findViewById(R.id.end_date);
        String first = startDate.getText().toString();
        // the end date picked a day before the start, in the date picker
        endDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate dayBefore = LocalDate.now().minusDays(1);
        picker.updateDate(dayBefore.getYear(), dayBefore.getMonthValue() - 1, dayBefore.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        start.settle();
        assertEquals(first, endDate.getText().toString());
        assertTrue(shadowOf(screen).getOptionsMenu().findItem(R.id.save_note).isEnabled());
    }

    /** The calendar's note opened, edited and saved: its preview shows the new title. */
    private NoteActivity editedNote(Activity main) {
        start.openSection(main, "calendar");
        CalendarPostsTest.tap(CalendarPostsTest.listItem(start, main, "Holiday bake-off week"));
        Activity note = start.settle();
        assertEquals(NoteActivity.class, note.getClass());
        note.findViewById(R.id.action_edit).performClick();
        start.settle();
        save((NoteActivity) note, "Bake-off week");
        start.waitForText(note, "Bake-off week");
        return (NoteActivity) note;
    }

    /** The compose menu's note button, as the user taps it: the note screen for the group. */
    private NoteActivity openNote(Activity main) {
        View button = main.findViewById(R.id.compose_button_calendar);
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        Activity screen = start.settle();
        assertEquals(NoteActivity.class, screen.getClass());
        return (NoteActivity) screen;
    }

    /** Fills in the note's title and text and taps save in the toolbar's menu. */
    private void save(NoteActivity screen, String title) {
        List<Fragment> fragments = screen.getSupportFragmentManager().getFragments();
        View form = fragments.get(fragments.size() - 1).requireView();
        ((TextView) form.findViewById(R.id.title)).setText(title);
        ((TextView) form.findViewById(R.id.description)).setText("Cards at the counter");
        assertTrue(shadowOf(screen).clickMenuItem(R.id.save_note));
    }
}
