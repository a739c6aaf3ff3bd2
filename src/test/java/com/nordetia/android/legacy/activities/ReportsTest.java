package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.nordetia.android.R;
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.ReportContentType;
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.ReportFilterContentTypeViewState;
import com.nordetia.android.legacy.reports.detail.filters.contenttypes.view.recyclerview.ReportFilterContentTypeItemCallback;
import com.nordetia.android.legacy.reports.detail.view.ReportDetailActivity;
import com.nordetia.android.legacy.socialnetworks.SocialEnum;
import com.nordetia.android.reports.list.view.recyclerview.groupie.RecentReportsCarouselItem;
import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * A report's jobs from the started app against the API stand-in: the report that "View report"
 * has the stand-in make (a PDF, which the app hands to a viewer) for the group's profiles, and its
 * date range and filters, which change what the stand-in is asked and what the report shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class})
public class ReportsTest {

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
    public void aReportShowsTheFiguresOfTheGroupsProfiles() {
        Activity screen = report("Profile performance report");
        String report = viewReport(screen);
        // the profiles of the group, each with its figures over the last 7 days (to yesterday)
        assertTrue(report, report.startsWith("Profile performance report (Northwind Social)\n"));
        assertEquals(report, 6, days(report));
        assertTrue(report, report.matches("(?s).*Northwind Bakery \\(twitter\\)\n  Messages received: \\d+\n  Posts sent: \\d+\n.*"));
        // the review of 2 days ago counts
        assertTrue(report, report.matches("(?s).*Northwind Bakery \\(facebook\\)\n  Messages received: [1-9].*"));
        assertTrue(report, report.contains("Northwind Bakery Co. (linkedin_company)\n  Messages received: 0\n  Posts sent: 0\n"));
    }

    @Test
    public void itsDateRangeAndProfilesFilterChangeTheReport() {
        Activity screen = report("Profile performance report");
        ((TextInputLayout) screen.findViewById(R.id.activity_date_range_container))
                .findViewById(com.google.android.material.R.id.text_input_end_icon).performClick();
        start.settle();
        View item = findText(popup(screen, "Last 28 days"), "Last 28 days");
        AdapterView<?> list = (AdapterView<?>) item.getParent();
        assertTrue(list.performItemClick(item, list.getPositionForView(item), 0));
        start.waitForText(screen, "Last 28 days");

        screen.findViewById(R.id.profile_filter).performClick();
        View sheet = sheet(screen, "report_filter_profiles", "@northwindbakes");
        tapText(sheet, "@northwindbakes");
        start.settle();
        sheet.findViewById(R.id.filter_toolbar).findViewById(R.id.end_icon_container).performClick();
        start.waitForText(screen, "3 selected");

        String report = viewReport(screen);
        // 28 days: the reviews of 2 and 15 days ago count; the X profile is left out
        assertEquals(report, 27, days(report));
        assertTrue(report, report.matches("(?s).*Northwind Bakery \\(facebook\\)\n  Messages received: ([2-9]|\\d\\d).*"));
        assertFalse(report, report.contains("(twitter)"));
    }

    @Test
    public void itsMessageTypesFilterChangesTheMessagesCounted() {
        Activity screen = report("Inbox team report");
        String report = viewReport(screen);
        // the mention of a day ago counts
        assertTrue(report, report.matches("(?s).*Northwind Bakery \\(twitter\\)\n  Messages received: [1-9].*"));
        // every type but X's mentions: the mention no longer counts
        screen.findViewById(R.id.message_types_filter).performClick();
        View sheet = sheet(screen, "report_filter_message_types", "Mentions");
        tapText(sheet, "Mentions");
        start.settle();
        sheet.findViewById(R.id.filter_toolbar).findViewById(R.id.end_icon_container).performClick();
        start.waitForText(screen, "15 selected");
        report = viewReport(screen);
        assertTrue(report, report.contains("Northwind Bakery (twitter)\n  Messages received: 0\n"));
    }

    @Test
    public void itsPostTypesFilterChangesThePostsCounted() {
        Activity screen = report("Post report");
        String report = viewReport(screen);
        // the post sent yesterday counts (a run between 00:00 and 03:00 also counts the post sent three hours ago, listed above it)
        assertTrue(report, report.matches("(?s).*Northwind Bakery \\(twitter\\)\n(  [^\n]*\n)*  Thank you for a record Saturday at the bakery!\n.*"));
        // every post type but posts: the post no longer counts
        screen.findViewById(R.id.post_types_filter).performClick();
        View sheet = sheet(screen, "report_filter_post_types_view", "Post");
        tapText(sheet, "Post");
        start.settle();
        sheet.findViewById(R.id.filter_toolbar).findViewById(R.id.end_icon_container).performClick();
        start.waitForText(screen, "5 selected");
        report = viewReport(screen);
        assertFalse(report, report.contains("record Saturday"));
        assertTrue(report, report.matches("(?s).*Northwind Bakery \\(twitter\\)\n  Messages received: \\d+\n  Posts sent: 0\n.*"));
    }

    @Test
    public void aContentTypeOfTwoNetworksIsTwoRowsOfItsFilter() {
        // videos of Facebook and of Instagram: rows of their own, each rebound (and its tap told) with its network
        assertFalse(new ReportFilterContentTypeItemCallback().areItemsTheSame(
                new ReportFilterContentTypeViewState.ContentType(ReportContentType.Video.INSTANCE, SocialEnum.FACEBOOK, R.string.video, false),
                new ReportFilterContentTypeViewState.ContentType(ReportContentType.Video.INSTANCE, SocialEnum.INSTAGRAM, R.string.video, false)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet's texts measured as drawn: its list's room follows from them
    public void itsTagsFilterChangesTheMessagesCounted() {
        Activity screen = report("Inbox activity report");
        start.waitForText(screen, "See how your inbox activity performed over time.");
        String report = viewReport(screen);
        // the review of 2 days ago (tagged "Complaint") counts
        assertTrue(report, report.matches("(?s).*Northwind Bakery \\(facebook\\)\n  Messages received: [1-9].*"));
        // "Complaint" alone, below the first section (Campaigns): scrolled to and tapped where it is drawn;
        // the review counts, the X profile's mentions (none tagged "Complaint") no longer do
        screen.findViewById(R.id.tags_filter).performClick();
        View sheet = InboxTest.tagSheet(start, screen, "Holiday bake-off");
        InboxTest.tapComposeText(start, sheet, "Deselect all");
        scrollToAndTap(sheet, "Holiday bake-off", "Complaint");
        InboxTest.tapComposeText(start, sheet, "Save");
        report = viewReport(screen);
        assertTrue(report, report.contains("Northwind Bakery (facebook)\n  Messages received: 1\n"));
        assertTrue(report, report.contains("Northwind Bakery (twitter)\n  Messages received: 0\n"));
    }

    @Test
    public void theRecentReportsCarouselKeepsOneSpacingWhenBoundAgain() {
        Context context = RuntimeEnvironment.getApplication();
        View row = LayoutInflater.from(context).inflate(R.layout.reports_list_recent_reports_row_item, null);
        RecentReportsCarouselItem item = new RecentReportsCarouselItem(new GroupAdapter<>(),
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false), new DividerItemDecoration(context, RecyclerView.HORIZONTAL));
        GroupieViewHolder holder = new GroupieViewHolder(row);
        // the row bound again, as when it scrolls back on screen
        item.bind(holder, 0);
        item.bind(holder, 0);
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.recent_reports_recycler_view)).getItemDecorationCount());
    }

    /**
     * Scrolls the sheet's Compose list that shows this (by half its shown height a step, as a finger
     * drags it) until the text shows within it, then taps where the text is drawn, as a finger does.
     */
    private void scrollToAndTap(View sheet, String shown, String text) {
        SemanticsNode list = NotificationsTest.findComposeText(sheet, shown);
        while (list != null && !list.getConfig().contains(SemanticsActions.INSTANCE.getScrollBy())) list = list.getParent();
        assertNotNull("no list scrolls around " + shown, list);
        for (int step = 0; step < 20 && drawnWithin(sheet, list, NotificationsTest.findComposeText(sheet, text)) == null; step++) {
            list.getConfig().get(SemanticsActions.INSTANCE.getScrollBy()).getAction().invoke(0f, list.getBoundsInWindow().getHeight() / 2);
            start.settle();
        }
        androidx.compose.ui.geometry.Rect drawn = drawnWithin(sheet, list, NotificationsTest.findComposeText(sheet, text));
        assertNotNull(text + " is not drawn within the list (" + list.getBoundsInWindow() + ") of the sheet ("
                + sheet.getWidth() + "x" + sheet.getHeight() + ")", drawn);
        long time = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            sheet.dispatchTouchEvent(MotionEvent.obtain(time, time, action, (drawn.getLeft() + drawn.getRight()) / 2, (drawn.getTop() + drawn.getBottom()) / 2, 0));
        }
        start.settle();
    }

    /** Where the node shows (its bounds in the window, as the list clips them), if its middle is within the list and the window. */
    private static androidx.compose.ui.geometry.Rect drawnWithin(View window, SemanticsNode list, SemanticsNode node) {
        if (node == null) return null;
        androidx.compose.ui.geometry.Rect bounds = node.getBoundsInWindow(), shown = list.getBoundsInWindow();
        float x = (bounds.getLeft() + bounds.getRight()) / 2, y = (bounds.getTop() + bounds.getBottom()) / 2;
        boolean within = !bounds.isEmpty() && x > Math.max(shown.getLeft(), 0) && x < Math.min(shown.getRight(), window.getWidth())
                && y > Math.max(shown.getTop(), 0) && y < Math.min(shown.getBottom(), window.getHeight());
        return within ? bounds : null;
    }

    /** The days between the first and the last day of the report's date range (its second line). */
    private static long days(String report) {
        java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("MMM d, yyyy", java.util.Locale.US);
        String[] range = report.split("\n")[1].split(" - ");
        return java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(range[0], day), java.time.LocalDate.parse(range[1], day));
    }

    /** Opens the reports section and the report of this name. */
    private Activity report(String name) {
        Activity main = start.startToMain();
        start.openSection(main, "reports");
        start.waitForText(main, "Profile performance report");
        // the list's search, for a report further down
        EditText search = main.findViewById(R.id.text_input);
        search.requestFocus();
        search.setText(name.substring(0, name.lastIndexOf(' ')));
        start.waitForText(main, name);
        tapText(main.getWindow().getDecorView(), name);
        Activity screen = start.settle();
        assertEquals(ReportDetailActivity.class, screen.getClass());
        start.waitForText(screen, "View report");
        return screen;
    }

    /**
     * Taps "View report" and reads the PDF that the app hands to a viewer: the text that its page
     * draws, a line each.
     */
    private String viewReport(Activity screen) {
        screen.findViewById(R.id.view_report_fab).performClick();
        Intent view = null;
        long deadline = System.currentTimeMillis() + 30_000;
        while (view == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            view = shadowOf(start.app).getNextStartedActivity();
        }
        assertNotNull("no report opened", view);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        byte[] pdf;
        try (InputStream in = new URL(view.getData().toString()).openStream()) {
            pdf = in.readAllBytes();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        StringBuilder text = new StringBuilder();
        Matcher shown = Pattern.compile("\\((.*?)(?<!\\\\)\\) Tj").matcher(new String(pdf, StandardCharsets.ISO_8859_1));
        while (shown.find()) text.append(shown.group(1).replaceAll("\\\\(.)", "$1")).append('\n');
        return text.toString();
    }

    /** The window of the popup (the activity range's list) that shows this. */
    private static View popup(Activity screen, String expected) {
        ShadowWindowManagerImpl windows = Shadow.extract(screen.getWindowManager());
        for (View window : windows.getViews()) {
            if (window != screen.getWindow().getDecorView() && findText(window, expected) != null) return window;
        }
        throw new AssertionError("no popup shows " + expected);
    }

    /** The window of the sheet (a dialog fragment) shown under this tag, once it shows this. */
    private View sheet(Activity screen, String tag, String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        View window = null;
        while ((window == null || findText(window, expected) == null) && System.currentTimeMillis() < deadline) {
            start.settle();
            Fragment sheet = ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(tag);
            if (sheet instanceof DialogFragment && ((DialogFragment) sheet).getDialog() != null) {
                window = ((DialogFragment) sheet).getDialog().getWindow().getDecorView();
            }
        }
        assertNotNull("the sheet shows no " + expected, window == null ? null : findText(window, expected));
        return window;
    }

    /** Taps the nearest view that takes a tap around the text view showing exactly this. */
    private static void tapText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) view = (View) view.getParent();
        assertTrue(view.performClick());
    }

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
}
