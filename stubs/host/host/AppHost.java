/*
 * The phone for the start command: a stand-in for the device the app runs on and for the user's
 * finger. The app runs in Robolectric on a common phone's screen (360×740 dp), its launcher
 * activity opens, and the user's actions are read one per line from the file named by -Dactions
 * (or standard input), the screen printed after each. A finger reaches only what it can touch: a
 * view that is shown, has a size and lies on the screen; the touch lands at its centre, on whatever
 * window and view is on top there. Actions:
 * <pre>
 * type ID|HINT TEXT  tap the field (it takes focus) and type TEXT (ID#N: the Nth such view, from 0)
 * search ID          press the keyboard's search key in the field
 * tap ID|TEXT        tap the view with that id name, or showing that text
 * row ID N           bring row N (from 0) of the list onto the screen and tap it ("-": the only list with no id)
 * scroll ID [up]     drag the scroll view or list about one screen down (or up) ("-": the only one with no id)
 * swipe ID [back]    swipe the pager to its next page (or the one before)
 * draw ID X,Y X,Y…   draw one stroke on the view (points in its pixels)
 * hold ID MS         press the view, keep the finger there MS milliseconds, let go
 * date YYYY-MM-DD    set the date picker that is showing
 * open CLASS [K=V…]  open a declared screen by class name (".X": in the app's package); K:int=3, K:list=a,b
 * back               press the back key
 * restart            start the app again from the launcher, keeping what it saved (preferences, files)
 * allow              allow the permissions the app is asking for (the phone's permission dialog)
 * picture FILE       answer the app's pending camera or gallery request with the picture FILE
 * push KIND ALERT [EXTRA]  deliver a JPush intent (KIND: MESSAGE_RECEIVED, NOTIFICATION_RECEIVED,
 *                    NOTIFICATION_OPENED; EXTRA: its JSON) to the receivers the manifest registers
 * wait               let the phone's clock run until the network (the backend stand-in) is quiet
 * screen             print the screen
 * shot FILE.png      save a screenshot
 * </pre>
 * Lines starting with # are comments.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runner.notification.RunNotifier;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(AppHost.Phone.class)
@Config(qualifiers = "w360dp-h740dp-xhdpi", shadows = AppHost.PhoneRecorder.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> starts = new ArrayList<>();
    private final PrintStream out = new PrintStream(new FileOutputStream(java.io.FileDescriptor.out), true, StandardCharsets.UTF_8);
    private int toastsSeen;
    /** The last request the app made of the system (camera, gallery, …), and the screen that made it. */
    private ShadowActivity.IntentForResult systemRequest;
    private Activity systemRequester;

    /**
     * What outlives a restart, held outside the app's sandbox (so only the JDK's types): the
     * actions still to read, the backend stand-in, and the app's saved files between two starts.
     */
    public static final class Session {
        public static BufferedReader in;
        public static Runnable stopBackend;
        public static Path saved;
        public static boolean restart;
        public static int starts;
    }

    /** Runs the app once per start: a restart opens a new sandbox, so nothing the app held in memory stays. */
    public static class Phone extends RobolectricTestRunner {
        public Phone(Class<?> cls) throws InitializationError {
            super(cls);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquireClass(Session.class.getName())
                    .doNotAcquirePackage("start" + Session.starts + ".")
                    .build();
        }

        @Override
        protected void runChild(FrameworkMethod method, RunNotifier notifier) {
            do {
                Session.restart = false;
                super.runChild(method, notifier);
                Session.starts++;
            } while (Session.restart);
        }
    }

    @Test
    public void run() throws Exception {
        String pkg = com.synetec.keepcarhelp_professiona.R.class.getPackage().getName();
        if (Session.saved != null) {
            // before the app is made, so that it finds what it saved
            copy(Session.saved, RuntimeEnvironment.getTempDirectory().createIfNotExists(pkg + "-dataDir"));
        }
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.callStaticMethod(org.robolectric.shadows.ShadowWindowManagerGlobal.class, "setInTouchMode",
                ClassParameter.from(boolean.class, true));
        Robolectric.setupContentProvider(PhoneMediaStore.class, "media");
        Robolectric.setupContentProvider(CallLogBook.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(ContactsBook.class, ContactsContract.AUTHORITY);
        if (Session.in == null) {
            out.println("backend stand-in: " + Backend.start());
            Session.stopBackend = Backend::stop;
            String file = System.getProperty("actions");
            Session.in = new BufferedReader(new InputStreamReader(
                    file == null || file.isEmpty() ? System.in : new FileInputStream(file), StandardCharsets.UTF_8));
        } else {
            out.println("(the app starts again)");
        }
        launch(new ShadowActivity.IntentForResult(app.getPackageManager().getLaunchIntentForPackage(pkg), -1, null));
        settle();
        printScreen();
        for (String line; (line = Session.in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            if (line.equals("restart")) {
                restart(app);
                return;
            }
            try {
                act(line);
            } catch (IllegalArgumentException | IllegalStateException e) {
                out.println("! " + e.getMessage());
            } catch (Exception e) {
                out.println("! " + e);
            }
            clock(400); // the user looks before acting again: what moves comes to rest
            settle();
            printScreen();
        }
        Session.stopBackend.run();
    }

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "type": {
                View field = find(w[1]);
                if (!tap(field, w[1])) break;
                if (!field.hasFocus()) {
                    out.println("! " + w[1] + " took no focus from the tap: nothing typed");
                    break;
                }
                EditText e = (EditText) field;
                e.setText(w.length > 2 ? w[2] : "");
                e.setSelection(e.getText().length());
                break;
            }
            case "search":
                ((EditText) find(w[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "tap": {
                String key = line.substring(4).trim();
                tap(find(key), key);
                break;
            }
            case "row":
                row(find(w[1]), Integer.parseInt(w[2]), w[1]);
                break;
            case "scroll": {
                View v = "-".equals(w[1]) ? only(x -> (x instanceof android.widget.ScrollView || x instanceof android.support.v4.widget.NestedScrollView
                        || x instanceof AbsListView || x instanceof RecyclerView) && x.getId() == View.NO_ID
                        && (x.canScrollVertically(1) || x.canScrollVertically(-1))) : find(w[1]);
                Rect r = reach(v, w[1]);
                if (r != null) {
                    boolean up = w.length > 2 && "up".equals(w[2]);
                    int from = r.top + r.height() / 10, to = r.bottom - r.height() / 10;
                    drag(r.centerX(), up ? from : to, r.centerX(), up ? to : from);
                }
                break;
            }
            case "swipe": {
                ViewPager pager = (ViewPager) find(w[1]);
                Rect r = reach(pager, w[1]);
                if (r != null) {
                    boolean back = w.length > 2 && "back".equals(w[2]);
                    int left = r.left + r.width() / 10, right = r.right - r.width() / 10;
                    drag(back ? left : right, r.centerY(), back ? right : left, r.centerY());
                    clock(1000);
                }
                break;
            }
            case "draw": {
                View v = find(w[1]);
                if (reach(v, w[1]) == null) break;
                int[] at = new int[2];
                v.getLocationOnScreen(at);
                String[] points = w[2].trim().split("\\s+");
                long down = SystemClock.uptimeMillis();
                for (int i = 0; i < points.length; i++) {
                    String[] xy = points[i].split(",");
                    int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                    touch(down, action, at[0] + Float.parseFloat(xy[0]), at[1] + Float.parseFloat(xy[1]));
                    clock(20);
                }
                break;
            }
            case "hold": {
                View v = find(w[1]);
                Rect r = reach(v, w[1]);
                if (r == null) break;
                long down = SystemClock.uptimeMillis();
                touch(down, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
                // both clocks run: the app's own code reads the wall clock
                for (long start = System.currentTimeMillis(), ms = Long.parseLong(w[2].trim()); System.currentTimeMillis() - start < ms; ) {
                    clock(16);
                    Thread.sleep(16);
                }
                touch(down, MotionEvent.ACTION_UP, r.centerX(), r.centerY());
                break;
            }
            case "date":
                date(w[1]);
                break;
            case "open":
                open(line.split("\\s+"));
                break;
            case "allow":
                allow();
                break;
            case "picture":
                picture(new File(line.substring(8).trim()));
                break;
            case "push":
                push(line.split("\\s+", 4));
                break;
            case "back":
                key(KeyEvent.KEYCODE_BACK);
                break;
            case "wait":
                waitForNetwork();
                break;
            case "screen":
                break;
            case "shot":
                shot(new File(w[1]));
                break;
            default:
                out.println("! unknown action " + w[0]);
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    // ---- the screen: the windows showing, bottom first ----

    /** A window showing on the screen: its root view and its layout. */
    private static final class Window {
        final View root;
        final WindowManager.LayoutParams params;

        Window(View root, WindowManager.LayoutParams params) {
            this.root = root;
            this.params = params;
        }

        boolean isActivity() {
            return params.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        }

        boolean isPopup() {
            return params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW;
        }

        /** Takes every touch, also those outside it (a dialog, a pop-up that takes focus). */
        boolean isModal() {
            return (params.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
        }

        Rect frame() {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            return new Rect(at[0], at[1], at[0] + root.getWidth(), at[1] + root.getHeight());
        }
    }

    /** The top screen's window and the dialogs and pop-ups showing over it, bottom first. */
    private List<Window> windows() {
        List<View> views = ReflectionHelpers.getField(windowManager(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(windowManager(), "mParams");
        List<Window> shown = new ArrayList<>();
        View topDecor = top().getWindow().getDecorView();
        for (int i = 0; i < views.size(); i++) {
            View root = views.get(i);
            if (root.getVisibility() != View.VISIBLE) continue;
            Window w = new Window(root, params.get(i));
            if (w.isActivity() ? root == topDecor : owner(root) == top()) shown.add(w);
        }
        // as the window manager stacks them: the screen's own window, then dialogs, then pop-ups
        shown.sort(java.util.Comparator.comparingInt(w -> w.isActivity() ? 0 : w.isPopup() ? 2 : 1));
        return shown;
    }

    private static Object windowManager() {
        return ReflectionHelpers.callStaticMethod(android.view.WindowManagerGlobal.class, "getInstance");
    }

    /** The activity a dialog's or pop-up's window belongs to. */
    private static Activity owner(View root) {
        android.content.Context c = root.getContext();
        while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private View find(String key) {
        if (key.equals("-")) return only(v -> (v instanceof AdapterView || v instanceof RecyclerView) && v.getId() == View.NO_ID);
        List<Window> windows = windows();
        int hash = key.lastIndexOf('#');
        List<View> found = new ArrayList<>();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i).root;
            String name = hash > 0 ? key.substring(0, hash) : key;
            int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
            if (id == 0) id = root.getResources().getIdentifier(name, "id", "android");
            for (View v : shown(root)) if (id != 0 && v.getId() == id) found.add(v);
            if (hash > 0) continue;
            if (!found.isEmpty()) return found.get(0);
            for (View v : shown(root)) if (v instanceof TextView && isShowing((TextView) v, key)) return v;
        }
        if (hash > 0 && found.size() > Integer.parseInt(key.substring(hash + 1))) {
            return found.get(Integer.parseInt(key.substring(hash + 1)));
        }
        throw new IllegalArgumentException("no view " + key);
    }

    /** The views of a window that are shown, parents before children. */
    private static List<View> shown(View root) {
        List<View> all = new ArrayList<>();
        if (root.isShown()) addShown(root, all);
        return all;
    }

    private static void addShown(View v, List<View> all) {
        all.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) addShown(child, all);
            }
        }
    }

    /** Whether the view shows that text (or, empty, that hint). */
    private static boolean isShowing(TextView v, String text) {
        return text.equals(v.getText().toString().trim()) || v.getText().length() == 0 && text.equals(String.valueOf(v.getHint()));
    }

    /** "-": the only view of that kind with no id that is showing, in the top window that shows one. */
    private View only(java.util.function.Predicate<View> kind) {
        List<Window> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            List<View> found = new ArrayList<>();
            for (View v : shown(windows.get(i).root)) if (kind.test(v)) found.add(v);
            if (found.size() > 1) throw new IllegalArgumentException(found.size() + " without an id are showing");
            if (found.size() == 1) return found.get(0);
        }
        throw new IllegalArgumentException("none without an id is showing");
    }

    // ---- the finger ----

    /**
     * The part of v on the screen (screen pixels) where a finger can touch it, or null, with a
     * line that says why not: hidden, no size, off the screen, or under another window.
     */
    private Rect reach(View v, String name) {
        if (!v.isShown()) return refuse(name + " is hidden");
        if (v.getWidth() == 0 || v.getHeight() == 0) return refuse(name + " has no size");
        Rect r = new Rect();
        if (!v.getGlobalVisibleRect(r)) return refuse(name + " is off the screen");
        int[] at = new int[2];
        v.getRootView().getLocationOnScreen(at);
        r.offset(at[0], at[1]);
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        if (!r.intersect(0, 0, screen.widthPixels, screen.heightPixels)) return refuse(name + " is off the screen");
        List<Window> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && windows.get(i).root != v.getRootView(); i--) {
            Window above = windows.get(i);
            if (above.isModal() || above.frame().contains(r.centerX(), r.centerY())) {
                out.println("! " + name + " lies under " + (above.isPopup() ? "a pop-up" : "a dialog") + ": the finger lands on it");
                break;
            }
        }
        if (!v.isEnabled()) out.println("! " + name + " is disabled");
        return r;
    }

    private Rect refuse(String why) {
        out.println("! " + why);
        return null;
    }

    /** A tap at the centre of v's part on the screen; false if no finger can reach it. */
    private boolean tap(View v, String name) {
        Rect r = reach(v, name);
        if (r == null) return false;
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, r.centerX(), r.centerY());
        touch(down, MotionEvent.ACTION_UP, r.centerX(), r.centerY());
        clock(150);
        return true;
    }

    /** A slow drag (no fling): down, moves, a rest, up. */
    private void drag(int x0, int y0, int x1, int y1) {
        long down = SystemClock.uptimeMillis();
        touch(down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 10; i++) {
            clock(30);
            touch(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10f, y0 + (y1 - y0) * i / 10f);
        }
        clock(300);
        touch(down, MotionEvent.ACTION_MOVE, x1, y1);
        touch(down, MotionEvent.ACTION_UP, x1, y1);
        clock(300);
    }

    /** One touch event at a point of the screen, to the window on top there. */
    private static void touch(long down, int action, float x, float y) {
        MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
        e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
        ShadowUiAutomation.injectInputEvent(e);
        e.recycle();
    }

    /** A key pressed and let go, to the window that has focus. */
    private static void key(int code) {
        long now = SystemClock.uptimeMillis();
        ShadowUiAutomation.injectInputEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        ShadowUiAutomation.injectInputEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, code, 0));
    }

    /** Lets the phone's clock run ms milliseconds, a frame at a time: what the app posted for later happens. */
    private void clock(long ms) {
        for (long t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, ms - t)));
            // what drawing a frame does for scrolling: each view's scroller moves it on (a pager settling, a fling)
            if (!stack.isEmpty()) for (Window w : windows()) for (View v : shown(w.root)) v.computeScroll();
        }
    }

    /** Brings row n onto the screen, as a finger scrolls the list (and the page around it), and taps it. */
    private void row(View list, int n, String name) {
        View row;
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            settle();
            RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(n);
            row = holder == null ? null : holder.itemView;
        } else {
            AbsListView lv = (AbsListView) list;
            int pos = n + (lv instanceof android.widget.ListView ? ((android.widget.ListView) lv).getHeaderViewsCount() : 0);
            if (pos < lv.getFirstVisiblePosition() || pos > lv.getLastVisiblePosition()) {
                lv.setSelection(pos);
                settle();
            }
            row = lv.getChildAt(pos - lv.getFirstVisiblePosition());
        }
        if (row == null) throw new IllegalArgumentException(name + " has no row " + n);
        row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        settle();
        tap(row, name + " row " + n);
    }

    private void date(String ymd) {
        List<Window> windows = windows();
        DatePicker picker = null;
        for (int i = windows.size() - 1; i >= 0 && picker == null; i--) {
            for (View v : shown(windows.get(i).root)) if (picker == null && v instanceof DatePicker) picker = (DatePicker) v;
        }
        if (picker == null) throw new IllegalStateException("no date picker is showing");
        String[] d = ymd.split("-");
        picker.updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
    }

    /** Opens a declared screen with extras K=V (text), K:int=N or K:list=A,B (a string list). */
    private void open(String[] parts) {
        Application app = RuntimeEnvironment.getApplication();
        String cls = parts[1].startsWith(".") ? app.getPackageName() + parts[1] : parts[1];
        Intent intent = new Intent().setClassName(app, cls);
        for (int i = 2; i < parts.length; i++) {
            String key = parts[i].substring(0, parts[i].indexOf('=')), value = parts[i].substring(parts[i].indexOf('=') + 1);
            if (key.endsWith(":int")) intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            else if (key.endsWith(":list")) intent.putStringArrayListExtra(key.substring(0, key.length() - 5), new ArrayList<>(Arrays.asList(value.split(","))));
            else intent.putExtra(key, value);
        }
        top().startActivity(intent);
    }

    // ---- the screens the app starts and finishes ----

    /** Lets a frame pass (the screen is laid out) until started activities are open and finished ones closed. */
    private void settle() {
        for (int round = 0; round < 50; round++) {
            clock(17);
            boolean changed = false;
            for (ShadowActivity.IntentForResult next; (next = nextStarted()) != null; ) {
                if (next.intent.getComponent() == null) {
                    out.println("(asked the system for " + next.intent + ")");
                    systemRequest = next;
                    systemRequester = top();
                    continue;
                }
                launch(next);
                changed = true;
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    close(i, true);
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    private ShadowActivity.IntentForResult nextStarted() {
        return stack.isEmpty() ? null : shadowOf(top()).getNextStartedActivityForResult();
    }

    /**
     * Opens the started screen; FLAG_ACTIVITY_CLEAR_TOP closes the screens above an open one of
     * its class, and FLAG_ACTIVITY_SINGLE_TOP (or launchMode singleTop) hands that one the intent.
     */
    @SuppressWarnings("unchecked")
    private void launch(ShadowActivity.IntentForResult start) {
        Intent intent = start.intent;
        String name = intent.getComponent().getClassName();
        int open = -1;
        for (int i = 0; i < stack.size(); i++) if (stack.get(i).get().getClass().getName().equals(name)) open = i;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 || launchMode(intent) == ActivityInfo.LAUNCH_SINGLE_TOP;
        if (open >= 0 && (clearTop || singleTop && open == stack.size() - 1)) {
            boolean onTop = open == stack.size() - 1;
            while (stack.size() - 1 > open) close(stack.size() - 1, false);
            if (singleTop) {
                stack.get(open).newIntent(intent);
                if (!onTop) {
                    stack.get(open).restart().resume();
                    onTop(stack.get(open).get(), true);
                }
                return;
            }
            close(open, false);
        }
        try {
            if (!stack.isEmpty()) {
                stack.get(stack.size() - 1).pause().stop();
                onTop(stack.get(stack.size() - 1).get(), false);
            }
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
            stack.add(c);
            starts.add(start);
            c.setup();
        } catch (ClassNotFoundException e) {
            out.println("! no screen " + name);
        }
    }

    private static int launchMode(Intent intent) {
        try {
            return RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        } catch (Exception e) {
            return ActivityInfo.LAUNCH_MULTIPLE;
        }
    }

    /** Closes screen i; the one under it gets the result it asked for, and comes back if it is then on top. */
    private void close(int i, boolean resumeUnder) {
        ActivityController<? extends Activity> c = stack.remove(i);
        ShadowActivity.IntentForResult start = starts.remove(i);
        Activity done = c.get();
        boolean wasTop = i == stack.size();
        c.pause().stop().destroy();
        // the phone removes the windows a closed screen leaves showing (a dialog it didn't dismiss)
        ReflectionHelpers.callInstanceMethod(windowManager(), "closeAll",
                ClassParameter.from(android.os.IBinder.class, ReflectionHelpers.getField(done, "mToken")),
                ClassParameter.from(String.class, done.getClass().getName()), ClassParameter.from(String.class, "Activity"));
        if (!wasTop || stack.isEmpty()) return;
        ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
        if (start.requestCode >= 0) {
            ShadowActivity s = shadowOf(done);
            ReflectionHelpers.callInstanceMethod(Activity.class, under.get(), "onActivityResult",
                    ClassParameter.from(int.class, start.requestCode),
                    ClassParameter.from(int.class, s.getResultCode()),
                    ClassParameter.from(Intent.class, s.getResultIntent()));
        }
        if (resumeUnder) {
            under.restart().resume();
            onTop(under.get(), true);
        }
    }

    /** What a covered screen's windows (its dialogs and pop-ups) were made: the phone hides them, so they take no touch and no key. */
    private static final java.util.Map<WindowManager.LayoutParams, Integer> covered = new java.util.HashMap<>();

    /** A screen covered by another (false) or on top again (true): its dialogs and pop-ups take touches and keys only while it is on top. */
    private static void onTop(Activity a, boolean shown) {
        List<View> views = ReflectionHelpers.getField(windowManager(), "mViews");
        List<WindowManager.LayoutParams> params = ReflectionHelpers.getField(windowManager(), "mParams");
        int hidden = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        for (int i = 0; i < views.size(); i++) {
            WindowManager.LayoutParams p = params.get(i);
            if (owner(views.get(i)) != a) continue;
            if (!shown && !covered.containsKey(p)) {
                covered.put(p, hidden & ~p.flags);
                p.flags |= hidden;
            } else if (shown && covered.containsKey(p)) {
                p.flags &= ~covered.remove(p);
            }
        }
    }

    /** Closes every screen and keeps the app's data directory for the next start. */
    private void restart(Application app) throws Exception {
        while (!stack.isEmpty()) close(stack.size() - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        Path saved = Files.createTempDirectory("phone-data");
        copy(new File(app.getApplicationInfo().dataDir).toPath(), saved);
        Session.saved = saved;
        Session.restart = true;
    }

    private static void copy(Path from, Path to) throws Exception {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path p : (Iterable<Path>) files::iterator) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    private void waitForNetwork() throws InterruptedException {
        long quietSince = System.currentTimeMillis(), end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || Backend.busy();
            clock(20);
            settle();
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            Thread.sleep(20);
        }
    }

    // ---- what the screen shows ----

    private void printScreen() {
        if (stack.isEmpty()) {
            out.println("[no screen: the app has closed]");
            return;
        }
        out.println("[" + top().getClass().getName() + "]");
        for (Window w : windows()) {
            if (!w.isActivity()) out.println(w.isPopup() ? "  [pop-up]" : "  [dialog]");
            print(w.root, w.isActivity() ? 1 : 2);
        }
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) out.println("  [toast] " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
    }

    /** Prints the views on the screen; one with no size is named so, one off the screen not at all. */
    private void print(View v, int depth) {
        if (!v.isShown()) return;
        boolean noSize = v.getWidth() == 0 || v.getHeight() == 0;
        if (!noSize && !v.getGlobalVisibleRect(new Rect())) return;
        String id = v.getId() > 0 ? idName(v) : null;
        String text = null;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            text = t.getText().toString();
            if (text.isEmpty() && t.getHint() != null) text = "(" + t.getHint() + ")";
        }
        boolean list = v instanceof AdapterView || v instanceof RecyclerView;
        if ((id != null && !id.startsWith("android:")) || (text != null && !text.isEmpty()) || list) {
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < depth; i++) b.append("  ");
            b.append(v.getClass().getSimpleName());
            if (id != null) b.append(" #").append(id);
            if (text != null) b.append(" \"").append(text.replace("\n", "\\n")).append('"');
            if (list) b.append(" rows=").append(v instanceof RecyclerView
                    ? ((RecyclerView) v).getAdapter() == null ? 0 : ((RecyclerView) v).getAdapter().getItemCount()
                    : ((AdapterView<?>) v).getCount());
            if (noSize) b.append(" (no size)");
            if (v instanceof ViewGroup && v.canScrollVertically(-1)) b.append(" (more above)");
            if (v instanceof ViewGroup && v.canScrollVertically(1)) b.append(" (more below)");
            if (!v.isEnabled()) b.append(" (disabled)");
            out.println(b);
            depth++;
        }
        if (v instanceof ViewGroup && !noSize) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), depth);
        }
    }

    private static String idName(View v) {
        try {
            String pkg = v.getResources().getResourcePackageName(v.getId());
            String name = v.getResources().getResourceEntryName(v.getId());
            return "android".equals(pkg) ? "android:" + name : name;
        } catch (Exception e) {
            return null;
        }
    }

    /** The screen as the phone shows it: each window at its place, a dialog's dim behind it. */
    private void shot(File file) throws Exception {
        android.util.DisplayMetrics screen = top().getResources().getDisplayMetrics();
        Bitmap bmp = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(0xFFFFFFFF);
        for (Window w : windows()) {
            if ((w.params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor((int) (w.params.dimAmount * 255) << 24);
            }
            Rect frame = w.frame();
            canvas.save();
            canvas.translate(frame.left, frame.top);
            w.root.draw(canvas);
            canvas.restore();
        }
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        out.println("(screenshot " + bmp.getWidth() + "x" + bmp.getHeight() + " saved to " + file.getAbsolutePath() + ")");
    }

    // ---- what else the phone does ----

    /** The user allows what the phone's permission dialog asks for. */
    private void allow() {
        if (systemRequest == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(systemRequest.intent.getAction())) {
            throw new IllegalStateException("the app is not asking for permissions");
        }
        String[] names = systemRequest.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        int[] grants = new int[names.length];
        Activity requester = systemRequester;
        int requestCode = systemRequest.requestCode;
        systemRequest = null;
        requester.onRequestPermissionsResult(requestCode, names, grants);
    }

    /** The camera or gallery hands back a picture: the file, copied where the app asked or into its cache. */
    private void picture(File file) throws Exception {
        if (systemRequest == null || systemRequest.requestCode < 0) throw new IllegalStateException("no pending picture request");
        android.net.Uri asked = systemRequest.intent.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        File copy = asked != null && "file".equals(asked.getScheme()) ? new File(asked.getPath())
                : new File(systemRequester.getCacheDir(), "picture_" + System.currentTimeMillis() + "_" + file.getName());
        if (copy.getParentFile() != null) copy.getParentFile().mkdirs();
        Files.copy(file.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // a camera told where to write (EXTRA_OUTPUT) hands back no data, as a phone's does
        Intent data = asked != null ? null : new Intent().setData(android.net.Uri.fromFile(copy));
        if (asked == null && android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(systemRequest.intent.getAction())) {
            data.putExtra("data", android.graphics.BitmapFactory.decodeFile(copy.getPath()));
        }
        ReflectionHelpers.callInstanceMethod(Activity.class, systemRequester, "onActivityResult",
                ClassParameter.from(int.class, systemRequest.requestCode),
                ClassParameter.from(int.class, Activity.RESULT_OK),
                ClassParameter.from(Intent.class, data));
        systemRequest = null;
    }

    /** JPush's delivery: the intent goes to each receiver the manifest registers for it. */
    private void push(String[] w) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("cn.jpush.android.intent." + w[1]).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.ALERT", w.length > 2 ? w[2] : "");
        intent.putExtra("cn.jpush.android.EXTRA", w.length > 3 ? w[3] : "{}");
        for (android.content.pm.ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            ((android.content.BroadcastReceiver) Class.forName(r.activityInfo.name).newInstance()).onReceive(app, intent);
        }
    }

    /**
     * The phone's microphone: a recording started and stopped leaves at the output file a clip of
     * the time between (silent AAC frames in ADTS, the format the app's recorders ask for), which
     * the phone's player then plays for that long.
     */
    @Implements(MediaRecorder.class)
    public static class PhoneRecorder extends ShadowMediaRecorder {
        private long startedAt;

        @Implementation
        @Override
        protected void start() {
            super.start();
            startedAt = SystemClock.uptimeMillis();
        }

        @Implementation
        @Override
        protected void stop() {
            super.stop();
            int ms = (int) (SystemClock.uptimeMillis() - startedAt);
            byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x60, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x00, (byte) 0xC8, 0x00, 0x07};
            try (FileOutputStream clip = new FileOutputStream(getOutputPath())) {
                for (int i = 0; i < ms * 16 / 1024; i++) clip.write(frame); // 1024 samples a frame at 16 kHz
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(getOutputPath()), new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
    }

    /** A content provider of the phone's own, read only. */
    public abstract static class PhoneProvider extends android.content.ContentProvider {
        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A small book of the phone's own, kept in SQLite so that a query's selection and order work. */
    public abstract static class PhoneBook extends PhoneProvider {
        private SQLiteDatabase db;

        /** The table's columns (the first the row id) and rows. */
        abstract String[] columns();

        abstract Object[][] rows();

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE book (" + String.join(",", columns()) + ")");
            for (Object[] row : rows()) {
                ContentValues values = new ContentValues();
                for (int i = 0; i < row.length; i++) {
                    if (row[i] instanceof Long) values.put(columns()[i], (Long) row[i]);
                    else values.put(columns()[i], (String) row[i]);
                }
                db.insert("book", null, values);
            }
            return true;
        }

        @Override
        public Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return db.query("book", projection, selection, selectionArgs, null, null, sortOrder);
        }
    }

    /** The phone's call log: a few calls of the last days, one with a landline, one with no name. */
    public static class CallLogBook extends PhoneBook {
        @Override
        String[] columns() {
            return new String[] {CallLog.Calls._ID, CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER, CallLog.Calls.DATE,
                    CallLog.Calls.DURATION, CallLog.Calls.TYPE};
        }

        @Override
        Object[][] rows() {
            long now = System.currentTimeMillis(), hour = 3600_000L;
            return new Object[][] {
                    {1L, "张伟", "138 0013 8000", now - hour, 65L, (long) CallLog.Calls.INCOMING_TYPE},
                    {2L, null, "+86 139-1234-5678", now - 26 * hour, 120L, (long) CallLog.Calls.OUTGOING_TYPE},
                    {3L, "配件商", "020-87654321", now - 50 * hour, 30L, (long) CallLog.Calls.INCOMING_TYPE},
                    {4L, "李娜", "13987654321", now - 75 * hour, 0L, (long) CallLog.Calls.MISSED_TYPE}};
        }
    }

    /** The phone's address book: names and their phone numbers. */
    public static class ContactsBook extends PhoneBook {
        @Override
        String[] columns() {
            return new String[] {ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                    ContactsContract.CommonDataKinds.Phone.NUMBER};
        }

        @Override
        Object[][] rows() {
            return new Object[][] {{1L, "张伟", "13800138000"}, {2L, "李娜", "13987654321"}, {3L, "陈强", "13600001111"}};
        }
    }

    /**
     * The phone's media store, as far as handing a picture file to the camera asks it (the
     * platform scans a file:// output before starting the camera): a scanned file keeps its address.
     */
    public static class PhoneMediaStore extends PhoneProvider {
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, android.net.Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }
    }
}
