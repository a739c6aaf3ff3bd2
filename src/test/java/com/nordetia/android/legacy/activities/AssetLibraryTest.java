/*
 * Drives the asset library screens through Robolectric as a signed-in user would, then checks both
 * what the lists show and what start.server.state() kept. Each test opens the main screen's
 * asset_library section through library(), then taps, types and picks on views found by their
 * text. Text is looked up in the window's view tree and, for Compose content, in its semantics
 * tree, so a label matches whether a TextView or a composable draws it. The waiting helpers,
 * listed and sheet, call start.settle() in a loop against a 30-second wall-clock deadline, because
 * lists reload and sheets open after background work. setUp must run before any helper, since they
 * all use the AppStart it makes.
 */
package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.nordetia.android.R;
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailActivity;
import com.nordetia.android.legacy.assetlibrary.detail.view.AssetDetailEditActivity;
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadMediaActivity;
import com.nordetia.android.legacy.assetlibrary.upload.view.AssetUploadTextActivity;
import com.nordetia.android.legacy.compose.view.ComposeActivity;
import com.nordetia.android.legacy.assetlibrarytext.views.AssetLibraryTextActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The asset library from the main screen's navigation, against the API stand-in: its tag filter
 * and search, an asset's edit, the uploads, its actions sheet, and the text library where a reply opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class AssetLibraryTest {

    // Made fresh in setUp for each test and closed in tearDown; every helper reaches the app, its
    // activities and the server's state through it.
    private AppStart start;

    @Before
    public void setUp() throws Exception {
        start = AppStart.withStandIn();
        // Each test begins signed in with this account, so the screens load that account's assets.
        start.signIn("ada@example.com", "northwind-ada-1");
    }

    @After
    public void tearDown() {
        // Pairs with withStandIn in setUp, so each AppStart made is closed when its test ends.
        start.close();
    }

    @Test
    public void theTagFilterAndSearchChangeTheAssetsListed() {
        // library() returns only once a known asset shows, so the list has its first page before
        // the search is typed.
        Activity main = library();
        View bar = main.findViewById(R.id.utility_bar_view);
        // the search: the names that hold the text
        EditText search = bar.findViewById(R.id.text_input);
        // Focus is given first, as a user's tap on the field would, before the text is set.
        search.requestFocus();
        search.setText("thank");
        // listed polls until the rows read exactly this, so the lower-case query must match the
        // capitalised name.
        assertEquals("Thank-you reply", listed(main, "Thank-you reply"));
        // Emptying the search brings back the full list, read top to bottom with the names joined
        // by spaces.
        search.setText("");
        assertEquals("Thank-you reply Weekend opening hours", listed(main, "Thank-you reply Weekend opening hours"));
        // the filter sheet's tags: a campaign's tag
        chips(bar, new ArrayList<>()).get(0).performClick();
        // Each sheet call waits for the topmost sheet holding that text, so these taps run in
        // order: the tags section, the tag, then Save, each on whichever sheet shows it by then.
        tapText(sheet(main, "Message tags"), "Message tags");
        tapText(sheet(main, "Holiday bake-off"), "Holiday bake-off");
        tapText(sheet(main, "Save"), "Save");
        // Only the asset carrying the chosen tag is left.
        assertEquals("Weekend opening hours", listed(main, "Weekend opening hours"));
    }

    @Test
    public void theTypeFilterAndSortChangeTheAssetsListed() {
        Activity main = library();
        View bar = main.findViewById(R.id.utility_bar_view);
        // the sort sheet from the list's sort bar: names from Z to A, kept for the list's next requests
        // (the list shows its cached page newest first, as AssetsDao orders it)
        tapText(main.getWindow().getDecorView(), "Name (A to Z)");
        tapText(sheet(main, "Name (Z to A)"), "Name (Z to A)");
        // Waiting for the new label on the main screen shows that the sheet's choice reached the
        // sort bar; neither sheet nor tapText waits for that.
        start.waitForText(main, "Name (Z to A)");
        // the filter sheet's asset types: images alone, which the library lacks, then text too
        chips(bar, new ArrayList<>()).get(0).performClick();
        tapText(sheet(main, "Asset type"), "Asset type");
        tapText(sheet(main, "Images"), "Images");
        // The sheet's end icon applies the type choice; with only images picked, the list turns
        // into the empty-state text waited for next.
        sheet(main, "Images").findViewById(R.id.end_icon_container).performClick();
        start.waitForText(main, "No results match these filters");
        chips(bar, new ArrayList<>()).get(0).performClick();
        tapText(sheet(main, "Asset type"), "Asset type");
        // No end icon tap follows this time; listed waits up to 30 seconds for both text assets to
        // show.
        tapText(sheet(main, "Text"), "Text");
        assertEquals("Thank-you reply Weekend opening hours", listed(main, "Thank-you reply Weekend opening hours"));
    }

    /** The names of the assets that the library lists, once they are these (the list reloads after a change). */
    private String listed(Activity main, String expected) {
        // The wait is wall-clock time, not the Robolectric clock; on timeout the last names read
        // are returned, so the caller's assertEquals shows them against the expected.
        long deadline = System.currentTimeMillis() + 30_000;
        String names = "";
        while (!names.equals(expected) && System.currentTimeMillis() < deadline) {
            start.settle();
            // The fragment and its list are looked up again on each pass; requireView throws while
            // the fragment has no view.
            RecyclerView list = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("asset_library_fragment").requireView().findViewById(R.id.recycler_view);
            StringBuilder out = new StringBuilder();
            // Only rows laid out as children are read, so a row scrolled out of view is missed;
            // children without an asset_name view are skipped.
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.asset_name);
                // Names are joined by single spaces: rows A and B give "A B", and a single row
                // gives just its name with no leading space.
                if (name != null) out.append(out.length() == 0 ? "" : " ").append(name.getText());
            }
            names = out.toString();
        }
        return names;
    }

    @Test
    public void anAssetsNameAndTagsAreEditedAndKept() {
        Activity main = library();
        // tapText climbs from the name to the nearest ancestor with a click listener, so the row
        // itself is tapped.
        tapText(main.getWindow().getDecorView(), "Thank-you reply");
        Activity detail = start.settle();
        assertEquals(AssetDetailActivity.class, detail.getClass());
        start.waitForText(detail, "Thank you for the kind words");
        // clickMenuItem reports whether the item click was handled, so assertTrue stops the test
        // here if the menu lacks edit.
        assertTrue(shadowOf(detail).clickMenuItem(R.id.edit));
        Activity edit = start.settle();
        assertEquals(AssetDetailEditActivity.class, edit.getClass());
        start.waitForText(edit, "Thank-you reply");
        ((EditText) edit.findViewById(R.id.title_edit_text)).setText("Thank-you reply (short)");
        // the tags sheet: a campaign's tag
        edit.findViewById(R.id.select_tags_button).performClick();
        tapText(sheet(edit, "Holiday bake-off"), "Holiday bake-off");
        tapText(sheet(edit, "Save"), "Save");
        // The tag's name showing on the edit screen confirms the sheet's Save took effect before
        // the edit is saved.
        start.waitForText(edit, "Holiday bake-off");
        assertTrue(shadowOf(edit).clickMenuItem(R.id.done_button));
        // Done returns to the same detail instance, not a new one, so that instance must show the
        // edit itself.
        assertEquals(detail, start.settle());
        // The text waitForText returns is then checked for the tag as well.
        String text = start.waitForText(detail, "Thank-you reply (short)");
        assertTrue(text, text.contains("Holiday bake-off"));
        // the stand-in keeps both: the library lists the new name, its row holds the tag
        ((ComponentActivity) detail).getOnBackPressedDispatcher().onBackPressed();
        // Back from the detail lands on the same main instance the test began with.
        assertEquals(main, start.settle());
        assertEquals("Thank-you reply (short) Weekend opening hours", listed(main, "Thank-you reply (short) Weekend opening hours"));
        // 8302 is the asset edited here, the one the delete test also removes; its tag_ids printed
        // as JSON must hold 6103 and nothing else.
        assertEquals("[6103]", start.server.state().find("assets", 8302).path("tag_ids").toString());
    }

    @Test
    public void aTextAssetUploadedShowsInTheLibrary() {
        Activity main = library();
        // The text upload button opens its own screen, checked by class next.
        main.findViewById(R.id.asset_library_upload_text_button).performClick();
        Activity upload = start.settle();
        assertEquals(AssetUploadTextActivity.class, upload.getClass());
        ((EditText) upload.findViewById(R.id.title_edit_text)).setText("Rainy day special");
        ((EditText) upload.findViewById(R.id.description_edit_text)).setText("Hot chocolate and a bun for 5 euros.");
        assertTrue(shadowOf(upload).clickMenuItem(R.id.done_button));
        assertEquals(main, start.settle());
        // the stand-in's list, by name: the new asset first
        assertEquals("Rainy day special Thank-you reply", listed(main, "Rainy day special Thank-you reply"));
    }

    @Test
    public void aPictureUploadedShowsInTheLibrary() {
        // install runs before putPicture in both picture tests; the item's uri is what the picker
        // result hands back below.
        DeviceMedia.Companion.install();
        // A 64 by 48 picture is made; only its uri reaches the upload screen.
        DeviceMedia.Item rye = DeviceMedia.Companion.putPicture("rye.png", 64, 48, Color.ORANGE);
        Activity main = library();
        main.findViewById(R.id.asset_library_upload_media_button).performClick();
        Activity upload = start.settle();
        assertEquals(AssetUploadMediaActivity.class, upload.getClass());
        // the system's photo picker, where the user picks the picture
        Intent ask = start.systemIntents.poll();
        assertNotNull(ask);
        // receiveResult answers that same request with RESULT_OK and the picture's uri, as the
        // picker would.
        shadowOf(upload).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(rye.getUri()));
        start.settle();
        EditText title = upload.findViewById(R.id.title_edit_text);
        // Focus is taken before and given up after the text is set, as typing into the field and
        // leaving it would.
        title.requestFocus();
        title.setText("Rye loaf");
        title.clearFocus();
        assertTrue(shadowOf(upload).clickMenuItem(R.id.done_button));
        assertEquals(main, start.settle());
        // the stand-in takes the asset only with its file in the S3 stand-in
        assertEquals("Rye loaf Thank-you reply", listed(main, "Rye loaf Thank-you reply"));
    }

    @Test
    public void aPictureBeingUploadedStaysWhenTheScreenTurns() {
        DeviceMedia.Companion.install();
        DeviceMedia.Item rye = DeviceMedia.Companion.putPicture("rye.png", 64, 48, Color.ORANGE);
        Activity main = library();
        main.findViewById(R.id.asset_library_upload_media_button).performClick();
        Activity upload = start.settle();
        // The first picker request is taken here, so the null check after recreate sees only
        // requests made by the recreated screen.
        Intent ask = start.systemIntents.poll();
        assertNotNull(ask);
        shadowOf(upload).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(rye.getUri()));
        start.settle();
        // the screen turns: the picture's page shows again, and the photo picker is not asked again
        Activity turned = start.recreate();
        assertTrue(turned != upload);
        assertNull(start.systemIntents.poll());
        EditText title = turned.findViewById(R.id.title_edit_text);
        title.requestFocus();
        title.setText("Rye loaf");
        title.clearFocus();
        // The recreated activity, not the old one, takes the done click.
        assertTrue(shadowOf(turned).clickMenuItem(R.id.done_button));
        assertEquals(main, start.settle());
        assertEquals("Rye loaf Thank-you reply", listed(main, "Rye loaf Thank-you reply"));
    }

    @Test
    public void anAssetsActionsSheetSendsItToCompose() {
        Activity main = library();
        // bulk mode from a long press: the picks are numbered in order and the bar counts them
        assertTrue(row(main, "Weekend opening hours").performLongClick());
        start.waitForText(main, "1 selected");
        // In bulk mode a plain tap picks the row instead of opening it.
        assertTrue(row(main, "Thank-you reply").performClick());
        start.waitForText(main, "2 selected");
        // pickNumber reads the order label inside each row's checkbox.
        assertEquals("1", pickNumber(main, "Weekend opening hours"));
        assertEquals("2", pickNumber(main, "Thank-you reply"));
        // one unpicked: the other is first
        assertTrue(row(main, "Weekend opening hours").performClick());
        start.waitForText(main, "1 selected");
        assertEquals("1", pickNumber(main, "Thank-you reply"));
        // the bar's close ends bulk mode
        assertTrue(main.findViewById(R.id.action_mode_close_button).performClick());
        // Settling after the close lets the rows redraw before their overflow icon is looked up.
        start.settle();
        // From the name, the loop below climbs to the first ancestor containing an overflow_icon,
        // the one in that asset's own row.
        View row = findText(main.getWindow().getDecorView(), "Weekend opening hours");
        while (row.findViewById(R.id.overflow_icon) == null) row = (View) row.getParent();
        row.findViewById(R.id.overflow_icon).performClick();
        tapText(sheet(main, "Send to compose"), "Send to compose");
        // the sheet slides away before compose covers the library
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Activity compose = start.settle();
        assertEquals(ComposeActivity.class, compose.getClass());
        // The compose text is that asset's body, so the picked asset is the one sent.
        start.waitForText(compose, "Open Saturday and Sunday 7:00-15:00. Fresh cinnamon buns from 8:00!");
    }

    @Test
    public void anAssetsActionsSheetDeletesIt() {
        Activity main = library();
        View row = findText(main.getWindow().getDecorView(), "Thank-you reply");
        while (row.findViewById(R.id.overflow_icon) == null) row = (View) row.getParent();
        row.findViewById(R.id.overflow_icon).performClick();
        tapText(sheet(main, "Delete"), "Delete");
        // the sheet closes; the delete is confirmed in the library's own dialog after it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        start.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the other asset is listed once the confirmed delete is done.
        assertEquals("Weekend opening hours", listed(main, "Weekend opening hours"));
        // find returns null once row 8302 is gone from the server's assets table.
        assertNull(start.server.state().find("assets", 8302));
    }

    @Test
    public void theTextLibraryOfAReplyGivesItsSavedReply() {
        Activity main = start.startToMain();
        // The row is matched by its exact full text, which tapText then taps.
        start.waitForText(main, "@northwindbakes Are the cinnamon buns back this weekend?");
        tapText(main.getWindow().getDecorView(), "@northwindbakes Are the cinnamon buns back this weekend?");
        Activity detail = start.settle();
        start.waitForText(detail, "Reply to Mara Olsen");
        // saved_replies_button opens the text library for this reply.
        detail.findViewById(R.id.saved_replies_button).performClick();
        Activity library = start.settle();
        assertEquals(AssetLibraryTextActivity.class, library.getClass());
        // the text assets for replies only
        String text = start.waitForText(library, "Thank-you reply");
        // The returned text must lack the other asset, so the library is filtered and not just
        // showing its first row.
        assertFalse(text, text.contains("Weekend opening hours"));
        tapText(library.getWindow().getDecorView(), "Thank-you reply");
        // Picking an asset returns to the same detail instance, which now holds the asset's text
        // in its reply field.
        assertEquals(detail, start.settle());
        assertEquals("Thank you for the kind words, see you at the counter soon!", ((TextView) detail.findViewById(R.id.reply_text)).getText().toString());
    }

    /** The list row (its tap and long press area) of the asset with this name. */
    private static View row(Activity main, String name) {
        // The climb stops at the first ancestor holding a root_container, which is then searched
        // down for it, so the tap area is returned even when the name sits beside it.
        View row = findText(main.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.root_container) == null) row = (View) row.getParent();
        return row.findViewById(R.id.root_container);
    }

    /** The number that the asset's bulk pick checkbox shows. */
    private String pickNumber(Activity main, String name) {
        // Settling first lets the order numbers redraw after the last pick or unpick.
        start.settle();
        View row = findText(main.getWindow().getDecorView(), name);
        while (row.findViewById(R.id.bulk_mode_checkbox) == null) row = (View) row.getParent();
        // select_item_order is looked up inside this row's checkbox, so another row's label is
        // never read.
        return ((TextView) row.findViewById(R.id.bulk_mode_checkbox).findViewById(R.id.select_item_order)).getText().toString();
    }

    // Opens main, switches to the asset library section and waits for a known asset, so each test
    // starts from a loaded list.
    private Activity library() {
        Activity main = start.startToMain();
        start.openSection(main, "asset_library");
        start.waitForText(main, "Weekend opening hours");
        return main;
    }

    // Collects shown chips depth first into found and returns it; callers pass a new list each
    // time, since a reused one would keep chips from earlier calls.
    private static List<Chip> chips(View view, List<Chip> found) {
        if (view instanceof Chip && view.isShown()) found.add((Chip) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) chips(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    /** The text of every dialog window the screen shows (its sheets). */
    private String sheetsText(Activity screen) {
        // Each window's text follows a "--" line, so a failure message shows where one sheet ends
        // and the next begins.
        StringBuilder out = new StringBuilder();
        for (View window : dialogs(((FragmentActivity) screen).getSupportFragmentManager(), new ArrayList<>())) {
            out.append("--\n").append(AppStart.screenText(window, false));
        }
        return out.toString();
    }

    // Walks every fragment depth first, adding the decor view of each DialogFragment whose dialog
    // exists and is showing; a parent's dialog is added before those of its children.
    private static List<View> dialogs(FragmentManager manager, List<View> found) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                    && ((DialogFragment) fragment).getDialog().isShowing()) {
                found.add(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
            }
            // Recursing into child managers finds sheets shown from inside fragments, not only
            // those on the activity's own manager.
            dialogs(fragment.getChildFragmentManager(), found);
        }
        return found;
    }

    /** The window of the topmost sheet that shows this text. */
    private View sheet(Activity screen, String expected) {
        // Like listed, this waits up to 30 wall-clock seconds, settling on each pass, for the
        // sheet to open.
        long deadline = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < deadline) {
            start.settle();
            List<View> windows = dialogs(((FragmentActivity) screen).getSupportFragmentManager(), new ArrayList<>());
            // Scanning from the end prefers the window found last, so when two open sheets show
            // the same text, the later one in dialogs' order is returned.
            for (int i = windows.size() - 1; i >= 0; i--) {
                // Both view text and Compose semantics text are checked, so a sheet drawn either
                // way matches.
                if (findText(windows.get(i), expected) != null || nodeWithText(windows.get(i), expected) != null) return windows.get(i);
            }
        }
        // On timeout the failure lists the text of every showing sheet.
        throw new AssertionError("no sheet shows " + expected + ":\n" + sheetsText(screen));
    }

    /** Taps the nearest view (or Compose node) that takes a tap around the text showing exactly this. */
    private static void tapText(View root, String text) {
        // A matching TextView is preferred; Compose nodes are searched only when no view shows the
        // text exactly.
        View view = findText(root, text);
        if (view == null) {
            SemanticsNode node = nodeWithText(root, text);
            assertNotNull("no view shows " + text + ":\n" + AppStart.screenText(root, false), node);
            // The unmerged tree puts the text on its own node, so the loop climbs parents until
            // one carries an OnClick action; running out of parents fails with "takes no tap".
            while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                node = node.getParent();
                assertNotNull(text + " takes no tap", node);
            }
            AccessibilityAction<Function0<Boolean>> onClick = node.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
            // invoke returns the action's Boolean result, which must be true for the tap to count.
            assertTrue(onClick.getAction().invoke());
            return;
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        // The climb stops at the first ancestor with a click listener or at the top view;
        // performClick returns false when nothing handles it, and the assert fails.
        assertTrue(view.performClick());
    }

    // Depth-first search for a shown TextView whose trimmed text equals the given text: " Hello"
    // matches "Hello", but "Hello there" does not; the first match or null is returned.
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().trim().equals(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Searches a view tree for a Compose node showing this text; a view not shown is skipped along
    // with everything under it.
    private static SemanticsNode nodeWithText(View view, String text) {
        if (!view.isShown()) return null;
        // A RootForTest view hosts Compose content, and its unmerged root is searched so each text
        // sits on its own node.
        if (view instanceof RootForTest) {
            SemanticsNode found = nodeWithText(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        // A Compose host is still walked as a ViewGroup afterwards, so views placed inside it are
        // searched too.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = nodeWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // Depth first over semantics nodes; a node's Text property is a list, and any one entry equal
    // after trimming makes that node the match.
    private static SemanticsNode nodeWithText(SemanticsNode node, String text) {
        // The null default gives null for nodes without a Text property instead of throwing.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString shown : texts) if (shown.getText().trim().equals(text)) return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = nodeWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }
}
