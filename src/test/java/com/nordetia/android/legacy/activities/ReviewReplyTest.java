package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.state.ToggleableState;
import androidx.compose.ui.text.AnnotatedString;

import com.fasterxml.jackson.databind.JsonNode;
import com.nordetia.android.legacy.common.views.PhotoPickerActivity;
import com.nordetia.android.reviews.ReviewDetailsNavHostActivity;

import java.awt.Color;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A review's details and a reply to it, from the started app against the API stand-in, which keeps
 * the reply with the review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp", shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class ReviewReplyTest {

    // Found by exact text to open the review, and checked again once the review reopens.
    private static final String COFFEE = "Good coffee, but the Lund shop opens late.";
    // Typed into the reply field, then matched exactly, both on screen and against the stored
    // rows' text.
    private static final String REPLY = "Thanks, Nils! From Monday the Lund shop opens at seven.";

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
    public void aReplyToAReviewShowsOnItsDetailsAfterwards() {
        Activity main = start.startToMain();
        start.openSection(main, "reviews");
        start.waitForText(main, COFFEE);
        clickText(main, COFFEE);
        Activity details = start.settle();
        assertEquals(ReviewDetailsNavHostActivity.class, details.getClass());
        SemanticsNode field = nodeWithText(details, "Reply to Nils Ek");
        // The field may appear only after later settles, so this polls for up to 30 seconds of
        // wall-clock time, settling on each pass.
        for (long deadline = System.currentTimeMillis() + 30_000; field == null && System.currentTimeMillis() < deadline; ) {
            start.settle();
            field = nodeWithText(details, "Reply to Nils Ek");
        }
        assertNotNull("no reply field:\n" + AppStart.screenText(details), field);
        // The reply bar checked below is looked for only after the field takes focus.
        perform(field, SemanticsActions.INSTANCE.getRequestFocus());
        start.settle();
        // the reply bar names the profile that the review was written to
        assertNotNull(AppStart.screenText(details), nodeWithText(details, "Reply as Northwind Bakery Lund"));
        setText(nodeWithEditableText(details), REPLY);
        start.settle();
        clickText(details, "SEND");
        start.waitForText(details, "Success!");
        ((ComponentActivity) details).getOnBackPressedDispatcher().onBackPressed();
        // Back must land on the same main instance, not a new one, so the list tapped next is the
        // one already loaded.
        assertEquals(main, start.settle());

        // opened again, the review shows the reply that the stand-in kept
        clickText(main, COFFEE);
        details = start.settle();
        // waitForText hands back the screen text, so one read checks both the reply and the review
        // it answers.
        String text = start.waitForText(details, REPLY);
        assertTrue(text, text.contains(COFFEE));
    }

    @Test
    public void aPictureThatFailsItsCheckLeavesNoPictureOnTheReply() {
        DeviceMedia.Companion.install();
        // Two pictures are put on the device: rye passes the check, while oven's extra argument
        // 41L << 20 comes to 41 × 1,048,576 = 42,991,616.
        DeviceMedia.Item rye = DeviceMedia.Companion.putPicture("rye.png", 64, 48, Color.ORANGE);
        // over the 40 MB that a Google Business Profile takes for a picture
        DeviceMedia.Item oven = DeviceMedia.Companion.putPicture("oven.png", 64, 48, Color.RED, 41L << 20);
        Activity main = start.startToMain();
        start.openSection(main, "reviews");
        start.waitForText(main, COFFEE);
        clickText(main, COFFEE);
        Activity details = start.settle();
        SemanticsNode field = nodeWithText(details, "Reply to Nils Ek");
        for (long deadline = System.currentTimeMillis() + 30_000; field == null && System.currentTimeMillis() < deadline; ) {
            start.settle();
            field = nodeWithText(details, "Reply to Nils Ek");
        }
        assertNotNull("no reply field:\n" + AppStart.screenText(details), field);
        perform(field, SemanticsActions.INSTANCE.getRequestFocus());
        start.settle();
        pickPicture(details, rye);
        // The photo button is the first toggleable node on screen; On here means the first pick
        // took.
        assertEquals(ToggleableState.On, photoButton(details).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
        // the second picture fails the check: the button is off again, and the reply goes without a picture
        pickPicture(details, oven);
        assertEquals(ToggleableState.Off, photoButton(details).getConfig().get(SemanticsProperties.INSTANCE.getToggleableState()));
        setText(nodeWithEditableText(details), REPLY);
        start.settle();
        clickText(details, "SEND");
        start.waitForText(details, "Success!");
        // Searches the stored reply rows for the one whose text equals REPLY; orElseThrow fails
        // the test if no such row was stored.
        JsonNode reply = start.server.state().rows("message_replies").stream()
                .filter(row -> row.path("text").asText().equals(REPLY)).findFirst().orElseThrow();
        assertFalse(reply.toString(), reply.has("picture"));
    }

    /** The reply bar's photo button, then the system's photo picker, where the user picks this picture. */
    private void pickPicture(Activity details, DeviceMedia.Item picture) {
        // The order matters: the tap opens the picker, the picker's request to the system is taken
        // from start.systemIntents, and the result is fed back to the picker with the picture's
        // Uri.
        perform(photoButton(details), SemanticsActions.INSTANCE.getOnClick());
        Activity picker = start.settle();
        assertEquals(PhotoPickerActivity.class, picker.getClass());
        Intent ask = start.systemIntents.poll();
        assertNotNull(ask);
        shadowOf(picker).receiveResult(ask, Activity.RESULT_OK, new Intent().setData(picture.getUri()));
        // Once the result is handled, the next settle must land back on the same details instance.
        assertEquals(details, start.settle());
    }

    private static SemanticsNode photoButton(Activity screen) {
        SemanticsNode node = find(screen.getWindow().getDecorView(),
                candidate -> candidate.getConfig().contains(SemanticsProperties.INSTANCE.getToggleableState()));
        assertNotNull("no photo button:\n" + AppStart.screenText(screen), node);
        return node;
    }

    // region Compose content

    /** Taps the Compose node that shows this text (the nearest node up that takes a tap). */
    private static void clickText(Activity screen, String text) {
        SemanticsNode node = nodeWithText(screen, text);
        assertNotNull("no " + text + ":\n" + AppStart.screenText(screen), node);
        // Climbs from the text node to the nearest ancestor that offers OnClick; reaching the
        // root, where getParent gives null, fails the test.
        while (!node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
            assertNotNull(text + " takes no tap", node);
        }
        perform(node, SemanticsActions.INSTANCE.getOnClick());
    }

    private static void perform(SemanticsNode node, androidx.compose.ui.semantics.SemanticsPropertyKey<AccessibilityAction<Function0<Boolean>>> key) {
        // The action reports whether it was handled; false fails the test.
        assertTrue(node.getConfig().get(key).getAction().invoke());
    }

    private static void setText(SemanticsNode node, String text) {
        AccessibilityAction<Function1<AnnotatedString, Boolean>> action = node.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        // The new text goes in as an AnnotatedString with an empty span list, replacing what the
        // field held.
        assertTrue(action.getAction().invoke(new AnnotatedString(text, List.of())));
    }

    private static SemanticsNode nodeWithText(Activity screen, String text) {
        return find(screen.getWindow().getDecorView(), node -> {
            // The lambdas give null for nodes that lack the property, so those nodes are simply
            // not matched.
            List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
            AnnotatedString editable = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getEditableText(), () -> null);
            // A node matches if its editable content equals the text, or if any one of its shown
            // texts does, each compared exactly.
            return editable != null && editable.getText().equals(text)
                    || texts != null && texts.stream().anyMatch(shown -> shown.getText().equals(text));
        });
    }

    private static SemanticsNode nodeWithEditableText(Activity screen) {
        SemanticsNode node = find(screen.getWindow().getDecorView(),
                candidate -> candidate.getConfig().contains(SemanticsActions.INSTANCE.getSetText()));
        assertNotNull("no text field", node);
        return node;
    }

    private static SemanticsNode find(View view, java.util.function.Predicate<SemanticsNode> test) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return null;
        if (view instanceof RootForTest) {
            // The unmerged tree is used so that nodes merged into a parent's semantics are still
            // visited one by one.
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), test);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            // Children are tried in drawing order, and the first match stops the walk.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SemanticsNode found = find(((ViewGroup) view).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, java.util.function.Predicate<SemanticsNode> test) {
        // Each node is tested before its children, so a matching ancestor is returned ahead of any
        // matching descendant.
        if (test.test(node)) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, test);
            if (found != null) return found;
        }
        return null;
    }

    // endregion
}
