package com.nordetia.android.legacy.activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.test.core.app.ApplicationProvider;

import com.nordetia.android.R;
import com.nordetia.android.core.enums.HostingRegion;
import com.nordetia.android.core.networking.EUConstants;
import com.nordetia.android.core.networking.USConstants;
import com.nordetia.android.legacy.api.commands.SproutApiCommand;
import com.nordetia.android.legacy.auth.view.LoginActivity;
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO;
import com.nordetia.android.legacy.main2.view.MainActivity;
import com.nordetia.android.legacy.onboarding.view.OnboardingActivity;
import com.nordetia.android.notificationcenter.data.NotificationsDatabase;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.Job;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubs.server.ApiServer;

/**
 * The app's start under Robolectric, as Android runs it: the API stand-in, the app pointed at it
 * through its own API-address settings, then the launcher activity that the manifest names, each
 * activity that the app starts after it, and the main looper run until the screen settles. The
 * start command (StartApp) and the start's job tests run through it.
 */
public final class AppStart implements AutoCloseable {

    /** How long the screen stays the same, with no activity started, before it counts as settled. */
    private static final long QUIET_MS = 1500;
    private static final long TIMEOUT_MS = 60_000;

    final ApiServer server;
    final Application app;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Activities of a task stack below its top, not created yet: Android creates each when it comes to the top. */
    private final Set<ActivityController<? extends Activity>> notCreated = new HashSet<>();
    private final List<Throwable> crashes = new ArrayList<>();
    /** What the app asked of the system's own screens (no component: its photo picker, a share sheet), for a test to answer. */
    final Deque<Intent> systemIntents = new ArrayDeque<>();
    /** The intent that started each open activity for a result, to hand its result back to the activity below. */
    private final Map<Activity, Intent> resultRequests = new HashMap<>();

    private AppStart(ApiServer server) {
        this.server = server;
        this.app = ApplicationProvider.getApplicationContext();
        // A crash on the main thread fails the run with its exception; Crashlytics' handler, with
        // no system handler beneath it on the JVM, would end the process without a word.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Frames come as the clock moves, as a display's do. Robolectric's default draws the next
        // frame at once; the splash holds its drawing (a pre-draw listener that says no from
        // Android 12 on, while the system's splash shows), so each frame asks for another and the
        // main looper would never go idle.
        ShadowChoreographer.setPaused(true);
        askForComposeFramesAgain();
    }

    /**
     * Compose's main-thread dispatcher is a static that outlives a test: a frame it asked for as an
     * earlier test ended never comes (the host clears the main looper between tests), and it would
     * wait for it still, recomposing nothing. It forgets that frame, and asks again when it needs one.
     */
    private static void askForComposeFramesAgain() {
        try {
            AndroidUiDispatcher dispatcher = (AndroidUiDispatcher) AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
            for (String flag : new String[] {"scheduledTrampolineDispatch", "scheduledFrameDispatch"}) {
                Field scheduled = AndroidUiDispatcher.class.getDeclaredField(flag);
                scheduled.setAccessible(true);
                scheduled.setBoolean(dispatcher, false);
            }
            Field frameScheduled = Choreographer.class.getDeclaredField("mFrameScheduled");
            frameScheduled.setAccessible(true);
            frameScheduled.setBoolean(dispatcher.getChoreographer(), false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the stand-in and points the app at it (its API and chat sockets addresses). The Application is already created (Robolectric made it from the manifest). */
    static AppStart withStandIn() throws IOException {
        ApiServer server = ApiServer.start(0);
        pointAppAt(server.url());
        USConstants.setSocketsBaseUrl(server.socketUrl());
        EUConstants.setSocketsBaseUrl(server.socketUrl());
        return new AppStart(server);
    }

    /**
     * The app's API-address settings: SproutApiCommand.BASE_URL, which developer settings changes,
     * and the regions' addresses that sign-in and the splash switch it to.
     */
    public static void pointAppAt(String url) {
        SproutApiCommand.BASE_URL = url;
        USConstants.setAppBaseUrl(url);
        EUConstants.setAppBaseUrl(url);
    }

    /** Opens the manifest's launcher activity, as the launcher does, and runs until the screen settles. */
    Activity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) throw new AssertionError("the manifest names no launcher activity");
        open(launcher, true);
        return settle();
    }

    /** The activity on top. */
    Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /**
     * The activity on top made again, as Android does when the configuration changes (the screen
     * turned): its state saved, the new one restored from it. Robolectric gives the new window focus
     * at once, which needs its first frame: frames come at once meanwhile.
     */
    Activity recreate() {
        ShadowChoreographer.setPaused(false);
        askForComposeFramesAgain();
        try {
            stack.peek().recreate();
        } finally {
            ShadowChoreographer.setPaused(true);
        }
        return settle();
    }

    /**
     * Runs the main looper, with the app's background work going on, until no activity is started
     * and the screen's text stays the same for a while (a blank screen still loading doesn't count). Each activity that the app starts is opened
     * in turn; one that finished is destroyed. Returns the activity on top.
     */
    Activity settle() {
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        long quietSince = System.currentTimeMillis();
        String lastText = null;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            failOnCrash();
            // Robolectric hands the started intents back newest first; a task stack (a notification's
            // intents) opens in the order it was started, its last intent on top, the others created
            // when they come to the top. What the app asks of
            // the system's own screens (no component) waits for the test to answer it.
            Deque<Intent> started = new ArrayDeque<>();
            for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
                if (next.getComponent() == null) systemIntents.add(next);
                else started.push(next);
            }
            if (!started.isEmpty()) {
                Activity requester = top();
                for (Intent next : started) {
                    IntentForResult request = requester == null ? null : shadowOf(requester).getNextStartedActivityForResult();
                    while (request != null && request.intent != next) request = shadowOf(requester).getNextStartedActivityForResult();
                    open(next, next == started.peekLast());
                    if (request != null && request.requestCode >= 0) resultRequests.put(top(), next);
                }
                quietSince = System.currentTimeMillis();
                continue;
            }
            dropFinished();
            if (top() != null) measureAndLayoutCompose(top().getWindow().getDecorView());
            String text = top() == null ? "" : screenText(top());
            if (!text.equals(lastText)) {
                lastText = text;
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince >= QUIET_MS && !loading(top(), text)) {
                break;
            }
            sleep(25);
        }
        writePngs();
        return top();
    }

    /** With -Dscreens=DIR (and -Drobolectric.graphicsMode=NATIVE), each screen that settles, a PNG a window, for looking at it. */
    private static int pictures;
    private static String lastPictured;

    private void writePngs() {
        String dir = System.getProperty("screens");
        if (dir == null || top() == null) return;
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        StringBuilder shown = new StringBuilder();
        for (String name : windows.getViewRootNames()) shown.append(name).append(screenText(windows.getRootView(name), true));
        if (shown.toString().equals(lastPictured)) return;
        lastPictured = shown.toString();
        pictures++;
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (!root.isShown() || root.getWidth() == 0) continue;
            try {
                writePng(root, new File(dir, String.format("%03d-%s.png", pictures,
                        name.replace("/android.view.ViewRootImpl@", "-").replaceAll("^.*[./]", "").replaceAll("[^A-Za-z0-9-]+", "_"))));
            } catch (IOException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Compose lays its content out when its view draws, which the host doesn't do here; lazy lists
     * and pagers compose their items only then, as the Compose test rule does on each idle.
     */
    private static void measureAndLayoutCompose(View view) {
        if (view instanceof RootForTest) ((RootForTest) view).measureAndLayoutForTest();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) measureAndLayoutCompose(((ViewGroup) view).getChildAt(i));
        }
    }

    /** A screen that shows no text while its own coroutines still run (the splash loading the app's data). */
    private static boolean loading(Activity top, String text) {
        if (!text.isEmpty() || !(top instanceof LifecycleOwner)) return false;
        Job job = (Job) LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) top).getCoroutineContext().get(Job.Key);
        return job != null && job.getChildren().iterator().hasNext();
    }

    private void open(Intent intent, boolean create) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the app started an activity that is not built: " + intent, e);
        }
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> below = stack.peek();
            if (clearTask || below.get().isFinishing()) {
                stack.pop();
                if (!notCreated.remove(below)) below.pause().stop().destroy();
            } else {
                if (!notCreated.contains(below)) below.pause().stop();
                break;
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(create ? controller.setup() : controller);
        if (!create) notCreated.add(controller);
        failOnCrash();
    }

    /** A finished activity on top goes, its result to the one below, if it asked for one; that one comes back. */
    private void dropFinished() {
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity finished = stack.pop().pause().stop().destroy().get();
            Intent request = resultRequests.remove(finished);
            if (!stack.isEmpty()) {
                if (request != null) {
                    shadowOf(stack.peek().get()).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
                }
                if (notCreated.remove(stack.peek())) stack.peek().setup();
                else stack.peek().restart().resume();
            }
        }
    }

    private void failOnCrash() {
        if (!crashes.isEmpty()) {
            AssertionError error = new AssertionError("the app crashed", crashes.get(0));
            crashes.clear();
            throw error;
        }
    }

    /** The text that the screen shows: each visible text view's text, or its hint while it is empty, and the Compose content's texts, a line each. */
    static String screenText(Activity activity) {
        return screenText(activity.getWindow().getDecorView(), true);
    }

    /**
     * The text under this view (a dialog's window, say): within the window only, or of every shown
     * view, those that a layout stacks past the window's edge too.
     */
    static String screenText(View root, boolean withinWindow) {
        StringBuilder out = new StringBuilder();
        collectText(root, out, withinWindow);
        return out.toString();
    }

    private static void collectText(View view, StringBuilder out, boolean withinWindow) {
        if (!view.isShown() || withinWindow && !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().trim().length() > 0) {
                out.append(shown.toString().trim()).append('\n');
            }
        }
        if (view instanceof RootForTest) {
            collectText(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectText(group.getChildAt(i), out, withinWindow);
        }
    }

    private static void collectText(SemanticsNode node, StringBuilder out) {
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) out.append(text.getText()).append('\n');
        }
        for (SemanticsNode child : node.getChildren()) collectText(child, out);
    }

    /** Signs in as the sign-in screen does, through its view model; the user stays kept in the app's database. */
    void signIn(String email, String password) {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        Job job = login.get().getViewModel().login(email, password, HostingRegion.US);
        long deadline = System.currentTimeMillis() + 20_000;
        while (!job.isCompleted() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
        if (!job.isCompleted()) throw new AssertionError("the sign-in did not finish");
        login.pause().stop().destroy();
        // the sign-in screen went on to the splash; the start opens the launcher afresh
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop it
        }
    }

    /** The start with the kept user, up to the main screen: the first start after an install shows onboarding over it, which the user closes. */
    Activity startToMain() {
        Activity screen = launch();
        if (!(screen instanceof OnboardingActivity)) throw new AssertionError("onboarding expected, not " + screen);
        screen.findViewById(R.id.close_button).performClick();
        screen = settle();
        if (!(screen instanceof MainActivity)) throw new AssertionError("the main screen expected, not " + screen);
        return screen;
    }

    /**
     * The user leaves the app for another one: the screen on top stops, as Android stops it (not
     * destroyed), while the app's work goes on; the user comes back to it once this holds (read
     * under the stand-in's lock, so a call it is answering is all or nothing), or the time is up.
     */
    void awayUntil(BooleanSupplier done) {
        ActivityController<? extends Activity> screen = stack.peek();
        screen.pause().stop();
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        while (System.currentTimeMillis() < deadline) {
            synchronized (server.state()) {
                if (done.getAsBoolean()) break;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            failOnCrash();
            sleep(25);
        }
        screen.restart().resume();
    }

    /** Opens a section from the navigation drawer; a section's first use shows its introduction, which the user leaves. */
    void openSection(Activity main, String key) {
        View item = navigationItem(main.findViewById(R.id.navigation_list_View), key);
        if (item == null) throw new AssertionError("no navigation item " + key);
        item.performClick();
        Activity screen = settle();
        if (screen != main) {
            ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
            screen = settle();
        }
        if (screen != main) throw new AssertionError(key + ": the main screen expected, not " + screen);
    }

    static View navigationItem(View view, String key) {
        if (view.getTag() instanceof MainNavigationItemDTO.Type && view.hasOnClickListeners()
                && Objects.equals(((MainNavigationItemDTO.Type) view.getTag()).getKey(), key)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = navigationItem(((ViewGroup) view).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The screen's text once it shows this (a list loads after its screen is up), or the assertion's
     * failure; a shown view counts wherever its layout puts it.
     */
    String waitForText(Activity screen, String expected) {
        long deadline = System.currentTimeMillis() + 30_000;
        settle();
        String text = screenText(screen.getWindow().getDecorView(), false);
        while (!text.contains(expected) && System.currentTimeMillis() < deadline) {
            settle();
            text = screenText(screen.getWindow().getDecorView(), false);
        }
        if (!text.contains(expected)) throw new AssertionError("\"" + expected + "\" not shown:\n" + text);
        return text;
    }

    /** Draws the activity's window into a PNG. */
    static void writePng(Activity activity, File file) throws IOException {
        writePng(activity.getWindow().getDecorView(), file);
    }

    private static void writePng(View root, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public void close() {
        shadowOf(Looper.getMainLooper()).idle();
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> controller = stack.pop();
            if (!notCreated.remove(controller)) controller.pause().stop().destroy();
        }
        // what the main thread still has queued runs now: Robolectric drops it when the test ends,
        // and Compose's snapshot observer (one for the whole process) would wait on it for ever;
        // work for a screen already destroyed may fail, as it would after the process ends
        for (int i = 0; i < 10 && !shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                // the next runnable goes on
            }
        }
        server.stop();
        // the next start is a new process: the notifications database that this one opened (a
        // static single instance, on this application's files) goes with it
        try {
            Field instance = NotificationsDatabase.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
