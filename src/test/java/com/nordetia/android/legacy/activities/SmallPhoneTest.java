package com.nordetia.android.legacy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nordetia.android.R;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ways in from the start on a phone of 360 by 740 dp, walked by touch as a user walks them:
 * each control that the walk touches, and each text and control of each screen it reaches, has a
 * size and lies within its window (or a list that scrolls to it), and the touch reaches the control
 * itself (nothing lies over it).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowGoogleApiAvailability.class, ShadowSessionLifecycleServiceBinder.class, ShadowIntercom.class},
        qualifiers = "w360dp-h740dp")
public class SmallPhoneTest {

    @Test
    public void theScreensNearTheStartShowEachControlAndTakeItsTouch() throws Exception {
        try (AppStart start = AppStart.withStandIn()) {
            Activity login = start.launch();
            checkScreen(login);
            type(login, R.id.email_field, "ada@example.com");
            type(login, R.id.password_field, "northwind-ada-1");
            touch(login, R.id.login_button);

            Activity onboarding = start.settle();
            assertEquals(OnboardingActivity.class, onboarding.getClass());
            checkScreen(onboarding);
            touch(onboarding, R.id.close_button);

            Activity main = start.settle();
            assertEquals(MainActivity.class, main.getClass());
            start.waitForText(main, "Smart inbox");
            checkScreen(main);

            // each section from the drawer, its first use's introduction left by the back gesture, then an item of its list
            // (the sent and reviews lists' rows are Compose's: no views of their own)
            String[][] sections = {{"calendar", "Fresh sourdough is back on Friday mornings. Come early!"}, {"approval", "Our new spelt loaf launches next week."},
                    {"queue", "Tip of the week: keep your bread in a linen bag."}, {"drafts", "Draft: meet the team behind our rye bread."},
                    {"sent", null}, {"reminders", "Our holiday bake-off starts Saturday!"},
                    {"reviews", null}, {"reports", "Profile performance report"}, {"asset_library", "Weekend opening hours"},
                    {"find_content", "Why sourdough needs a slow rise"}};
            for (String[] section : sections) {
                openDrawer(start, main);
                touch(AppStart.navigationItem(main.getWindow().getDecorView(), section[0]));
                slideDrawer(main, false);
                Activity screen = start.settle();
                if (screen != main) {
                    checkScreen(screen);
                    back(start);
                }
                if (section[1] == null) {
                    checkScreen(main);
                    continue;
                }
                View item = CalendarPostsTest.listItem(start, main, section[1]);
                checkScreen(main);
                touch(item);
                checkAndLeave(start, main, start.settle());
            }

            // the drawer's own screens
            for (int id : new int[] {R.id.settings_view, R.id.help_and_resources, R.id.notification_preferences_container}) {
                openDrawer(start, main);
                touch(main, id);
                checkAndLeave(start, main, start.settle());
                // still open over the main screen: a tap beside it closes it
                if (((DrawerLayout) main.findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START)) {
                    View window = main.getWindow().getDecorView();
                    tapAt(window, window.getWidth() - 10, window.getHeight() / 2);
                    slideDrawer(main, false);
                }
            }

            // back in the inbox: the toolbar's notifications, the inbox's filter sheet and first message, compose from the menu
            openDrawer(start, main);
            touch(AppStart.navigationItem(main.getWindow().getDecorView(), "inbox"));
            slideDrawer(main, false);
            start.waitForText(main, "Smart inbox");
            touch(main, R.id.menu_notifications);
            checkAndLeave(start, main, start.settle());
            touch(main, R.id.inbox_filter_pill);
            checkAndLeave(start, main, start.settle());
            RecyclerView inbox = main.findViewById(R.id.inbox_recycler_view);
            touch(inbox.getChildAt(0));
            checkAndLeave(start, main, start.settle());
            touch(main, R.id.fab_menu);
            start.settle();
            checkScreen(main);
            touch(main, R.id.compose_button_schedule);
            checkAndLeave(start, main, start.settle());
        }
    }

    /** The screen or sheet on top shows each control; the back gesture leaves it for the main screen. */
    private static void checkAndLeave(AppStart start, Activity main, Activity screen) {
        View top = topWindow();
        assertTrue("nothing opened", screen != main || top != main.getWindow().getDecorView());
        checkWindow(top);
        back(start);
        if (start.top() == screen && screen != main) {
            // it keeps the back gesture for its own navigation: its toolbar's arrow finishes it
            screen.finish();
            start.settle();
        }
        assertEquals(main, start.top());
        assertEquals(main.getWindow().getDecorView(), topWindow());
    }

    private static View topWindow() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        View top = null;
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root.isShown() && root.getWidth() > 0) top = root;
        }
        return top;
    }

    /** The back gesture: the screen on top goes back, or the sheet or dialog over it closes. */
    private static void back(AppStart start) {
        View top = topWindow();
        if (top == start.top().getWindow().getDecorView()) {
            ((ComponentActivity) start.top()).getOnBackPressedDispatcher().onBackPressed();
            start.settle();
            return;
        }
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        start.settle();
    }

    /** The toolbar's navigation button opens the drawer. */
    private static void openDrawer(AppStart start, Activity main) {
        Toolbar toolbar = main.findViewById(R.id.main_activity_toolbar);
        View button = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) button = toolbar.getChildAt(i);
        }
        assertNotNull("the toolbar has no navigation button", button);
        touch(button);
        slideDrawer(main, true);
        start.settle();
        checkScreen(main);
    }

    /** The drawer slides as the display draws its frames (the host draws none of its own), till it is open or gone. */
    private static void slideDrawer(Activity main, boolean open) {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        View window = main.getWindow().getDecorView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0, after = 0; i < 100 && after < 10; i++) {
            if (drawer.isDrawerOpen(GravityCompat.START) == open && (open || !drawer.isDrawerVisible(GravityCompat.START))) after++;
            window.draw(new Canvas(frame));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertEquals("the drawer open", open, drawer.isDrawerOpen(GravityCompat.START));
    }

    private static void type(Activity screen, int id, String text) {
        touch(screen, id);
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static void touch(Activity screen, int id) {
        View control = screen.findViewById(id);
        assertNotNull("no view " + name(screen, id), control);
        touch(control);
    }

    /**
     * A tap at the middle of the control, as the screen hands it down: the control must show whole
     * within its window, and the tap must reach it rather than a view over it.
     */
    private static void touch(View control) {
        assertNotNull("no such control", control);
        String name = name(control);
        assertTrue(name + " is not shown", control.isShown());
        assertTrue(name + " is 0 px: " + control.getWidth() + "x" + control.getHeight(), control.getWidth() > 0 && control.getHeight() > 0);
        Rect visible = new Rect();
        // a control that a list or scroll view holds past its edge: the user scrolls to it
        if (!control.getGlobalVisibleRect(visible) || visible.width() != control.getWidth() || visible.height() != control.getHeight()) {
            control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(name + " is off the screen", control.getGlobalVisibleRect(visible));
        assertTrue(name + " is partly off the screen: " + visible + " of " + control.getWidth() + "x" + control.getHeight(),
                visible.width() == control.getWidth() && visible.height() == control.getHeight());
        View.OnTouchListener own = touchListener(control);
        boolean[] reached = {false};
        control.setOnTouchListener((view, event) -> {
            reached[0] = true;
            return own != null && own.onTouch(view, event);
        });
        tapAt(control.getRootView(), visible.exactCenterX(), visible.exactCenterY());
        control.setOnTouchListener(own);
        assertTrue(name + " doesn't get the touch: " + name(over(control.getRootView(), visible.centerX(), visible.centerY())) + " lies over it", reached[0]);
    }

    private static void tapAt(View window, float x, float y) {
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The view on top at this point of the window. */
    private static View over(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View child = ((ViewGroup) view).getChildAt(i);
                Rect shown = new Rect();
                if (child.isShown() && child.getGlobalVisibleRect(shown) && shown.contains(x, y)) return over(child, x, y);
            }
        }
        return view;
    }

    private static View.OnTouchListener touchListener(View view) {
        try {
            Field info = View.class.getDeclaredField("mListenerInfo");
            info.setAccessible(true);
            Object listeners = info.get(view);
            if (listeners == null) return null;
            Field touch = listeners.getClass().getDeclaredField("mOnTouchListener");
            touch.setAccessible(true);
            return (View.OnTouchListener) touch.get(listeners);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Each shown text and control of the screen has a size and lies within the window, or within a list that scrolls that way. */
    private static void checkScreen(Activity screen) {
        checkWindow(screen.getWindow().getDecorView());
    }

    private static void checkWindow(View root) {
        List<String> faults = new ArrayList<>();
        checkViews(root, root, false, false, faults);
        assertTrue(AppStart.screenText(root, true) + ":\n" + String.join("\n", faults), faults.isEmpty());
    }

    private static void checkViews(View view, View root, boolean scrollsAcross, boolean scrollsDown, List<String> faults) {
        if (!view.isShown()) return;
        // an empty text shows nothing, clickable or not; a field shows even when empty
        boolean text = view instanceof TextView && !(view instanceof EditText);
        if (text ? ((TextView) view).length() > 0 : view.isClickable() || view instanceof EditText) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String place = name(view) + " [" + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight() + "]";
            if (view.getWidth() == 0 || view.getHeight() == 0) faults.add(place + " is 0 px");
            else if (!scrollsAcross && (at[0] < 0 || at[0] + view.getWidth() > root.getWidth())
                    || !scrollsDown && (at[1] < 0 || at[1] + view.getHeight() > root.getHeight())) faults.add(place + " is off the screen");
        }
        if (view instanceof ViewGroup) {
            boolean across = scrollsAcross || view instanceof HorizontalScrollView || view instanceof RecyclerView && ((RecyclerView) view).getLayoutManager() != null
                    && ((RecyclerView) view).getLayoutManager().canScrollHorizontally();
            boolean down = scrollsDown || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof RecyclerView
                    && ((RecyclerView) view).getLayoutManager() != null && ((RecyclerView) view).getLayoutManager().canScrollVertically();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) checkViews(((ViewGroup) view).getChildAt(i), root, across, down, faults);
        }
    }

    private static String name(Activity screen, int id) {
        return screen.getResources().getResourceEntryName(id);
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (view.getId() == View.NO_ID) return view.getClass().getSimpleName() + text;
        try {
            return view.getResources().getResourceEntryName(view.getId()) + text;
        } catch (RuntimeException e) {
            return view.getClass().getSimpleName() + text;
        }
    }
}
