package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The device host for the start command (stand-in for a phone): the app runs in Robolectric, its
 * launcher activity opens, and the user's actions are read one per line from the file named by
 * -Dactions (or standard input), the screen printed after each. Actions:
 * <pre>
 * type ID|HINT TEXT type TEXT into the field with id ID (ID#N: the Nth such field, from 0), or showing that hint
 * search ID         press the keyboard's search key in the field with id ID
 * tap ID|TEXT       tap the view with that id name, or showing that text
 * row ID N          tap row N (from 0) of the list with id ID
 * draw ID X,Y X,Y…  draw one stroke by touch on the view with id ID (points in its pixels)
 * swipe ID          swipe the pager with id ID to its next page ("swipe ID back": the one before)
 * open CLASS [K=V…] open a declared screen by class name (".X" is in the app's package) with text extras
 * back              press back
 * allow             allow the permissions the app is asking for (the phone's permission dialog)
 * picture FILE      answer the app's pending camera or gallery request with the picture FILE
 * push KIND ALERT [EXTRA]  deliver a JPush intent (KIND: MESSAGE_RECEIVED, NOTIFICATION_RECEIVED,
 *                   NOTIFICATION_OPENED; EXTRA: its JSON) to the receivers the manifest registers
 * wait              wait for the network (replies of the backend stand-in)
 * screen            print the screen
 * shot FILE.png     save a screenshot
 * </pre>
 * Lines starting with # are comments.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ShadowActivity.IntentForResult> starts = new ArrayList<>();
    private final PrintStream out = new PrintStream(new FileOutputStream(java.io.FileDescriptor.out), true, StandardCharsets.UTF_8);
    private CharSequence lastToast;
    /** The last request the app made of the system (camera, gallery, …), and the screen that made it. */
    private ShadowActivity.IntentForResult systemRequest;
    private Activity systemRequester;

    @Test
    public void run() throws Exception {
        Robolectric.setupContentProvider(PhoneMediaStore.class, "media");
        String backend = Backend.start();
        out.println("backend stand-in: " + backend);
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        launch(new ShadowActivity.IntentForResult(launch, -1, null));
        settle();
        printScreen();
        String file = System.getProperty("actions");
        BufferedReader in = new BufferedReader(new InputStreamReader(
                file == null || file.isEmpty() ? System.in : new FileInputStream(file), StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            try {
                act(line);
            } catch (Exception e) {
                out.println("! " + e);
            }
            settle();
            printScreen();
        }
        Backend.stop();
    }

    private void act(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        switch (w[0]) {
            case "type":
                ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                break;
            case "search":
                ((EditText) find(w[1])).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                break;
            case "tap": {
                View v = find(line.substring(4).trim());
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                break;
            }
            case "draw": {
                // one stroke by touch: down at the first point, moves, up at the last (view pixels)
                View v = find(w[1]);
                String[] points = w[2].trim().split("\\s+");
                long t = android.os.SystemClock.uptimeMillis();
                for (int i = 0; i < points.length; i++) {
                    String[] xy = points[i].split(",");
                    int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN
                            : i == points.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
                    android.view.MotionEvent event = android.view.MotionEvent.obtain(t, t + 20 * i, action,
                            Float.parseFloat(xy[0]), Float.parseFloat(xy[1]), 0);
                    v.dispatchTouchEvent(event);
                    event.recycle();
                }
                break;
            }
            case "row":
                tapRow(find(w[1]), Integer.parseInt(w[2]));
                break;
            case "swipe": {
                android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) find(w[1]);
                pager.setCurrentItem(pager.getCurrentItem() + (w.length > 2 && "back".equals(w[2]) ? -1 : 1), false);
                break;
            }
            case "open": {
                String[] parts = line.split("\\s+");
                String cls = parts[1].startsWith(".") ? RuntimeEnvironment.getApplication().getPackageName() + parts[1] : parts[1];
                Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), cls);
                for (int i = 2; i < parts.length; i++) {
                    intent.putExtra(parts[i].substring(0, parts[i].indexOf('=')), parts[i].substring(parts[i].indexOf('=') + 1));
                }
                top().startActivity(intent);
                break;
            }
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
                top().onBackPressed();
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

    /** The views the user sees: a pop-up or the dialog on top, if one shows, else the top activity. */
    private View screenRoot() {
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) return p.getContentView();
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        return top().getWindow().getDecorView();
    }

    private View find(String key) {
        View root = screenRoot();
        int hash = key.lastIndexOf('#');
        if (hash > 0) {
            // ID#N: the Nth (from 0) of the shown views with that id, e.g. a field in each list row
            List<View> found = new ArrayList<>();
            collect(root, root.getResources().getIdentifier(key.substring(0, hash), "id", root.getContext().getPackageName()), found);
            return found.get(Integer.parseInt(key.substring(hash + 1)));
        }
        int id = root.getResources().getIdentifier(key, "id", root.getContext().getPackageName());
        View v = id != 0 ? root.findViewById(id) : null;
        if (v == null && id == 0) id = root.getResources().getIdentifier(key, "id", "android");
        if (v == null && id != 0) v = root.findViewById(id);
        if (v == null) v = findByText(root, key);
        if (v == null) throw new IllegalArgumentException("no view " + key);
        return v;
    }

    private static void collect(View v, int id, List<View> found) {
        if (!v.isShown()) return;
        if (v.getId() == id) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, found);
        }
    }

    private static View findByText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof EditText && text.equals(String.valueOf(((EditText) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findByText(g.getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void tapRow(View list, int n) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.scrollToPosition(n);
            rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 480, 800);
            rv.findViewHolderForAdapterPosition(n).itemView.performClick();
            return;
        }
        AdapterView<?> av = (AdapterView<?>) list;
        int pos = n + (av instanceof ListView ? ((ListView) av).getHeaderViewsCount() : 0);
        ListAdapter adapter = (ListAdapter) av.getAdapter();
        av.performItemClick(adapter.getView(pos, null, av), pos, adapter.getItemId(pos));
    }

    /** Runs the main looper until started activities are open and finished ones closed. */
    private void settle() {
        for (int round = 0; round < 50; round++) {
            shadowOf(Looper.getMainLooper()).idle();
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
                    close(i);
                    changed = true;
                }
            }
            if (!changed) return;
        }
    }

    private ShadowActivity.IntentForResult nextStarted() {
        Activity any = stack.isEmpty() ? null : top();
        if (any == null) return null;
        return shadowOf(any).getNextStartedActivityForResult();
    }

    @SuppressWarnings("unchecked")
    private void launch(ShadowActivity.IntentForResult start) {
        try {
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(start.intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, start.intent);
            stack.add(c);
            starts.add(start);
            c.setup();
        } catch (ClassNotFoundException e) {
            out.println("! no screen " + start.intent.getComponent().getClassName());
        }
    }

    private void close(int i) {
        ActivityController<? extends Activity> c = stack.remove(i);
        ShadowActivity.IntentForResult start = starts.remove(i);
        Activity done = c.get();
        boolean wasTop = i == stack.size();
        c.pause().stop().destroy();
        if (!wasTop || stack.isEmpty()) return;
        ActivityController<? extends Activity> under = stack.get(stack.size() - 1);
        if (start.requestCode >= 0) {
            ShadowActivity s = shadowOf(done);
            ReflectionHelpers.callInstanceMethod(Activity.class, under.get(), "onActivityResult",
                    ClassParameter.from(int.class, start.requestCode),
                    ClassParameter.from(int.class, s.getResultCode()),
                    ClassParameter.from(Intent.class, s.getResultIntent()));
        }
        under.restart().resume();
    }

    private void waitForNetwork() throws InterruptedException {
        long quietSince = System.currentTimeMillis(), end = quietSince + 10000;
        while (System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || Backend.busy();
            settle();
            if (busy) quietSince = System.currentTimeMillis();
            else if (System.currentTimeMillis() - quietSince > 400) return;
            Thread.sleep(20);
        }
    }

    private void printScreen() {
        if (stack.isEmpty()) {
            out.println("[no screen: the app has closed]");
            return;
        }
        out.println("[" + top().getClass().getName() + "]");
        print(top().getWindow().getDecorView(), 1);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            out.println("  [dialog]");
            print(d.getWindow().getDecorView(), 2);
        }
        android.widget.PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (p != null && p.isShowing()) {
            out.println("  [pop-up]");
            print(p.getContentView(), 2);
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) out.println("  [toast] " + toast);
        lastToast = toast;
    }

    private void print(View v, int depth) {
        if (!v.isShown()) return;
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
            out.println(b);
            depth++;
        }
        if (v instanceof ViewGroup) {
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
        java.nio.file.Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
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
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("cn.jpush.android.intent." + w[1]).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        intent.putExtra("cn.jpush.android.ALERT", w.length > 2 ? w[2] : "");
        intent.putExtra("cn.jpush.android.EXTRA", w.length > 3 ? w[3] : "{}");
        for (android.content.pm.ResolveInfo r : app.getPackageManager().queryBroadcastReceivers(intent, 0)) {
            ((android.content.BroadcastReceiver) Class.forName(r.activityInfo.name).newInstance()).onReceive(app, intent);
        }
    }

    private void shot(File file) throws Exception {
        View root = screenRoot();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        out.println("(screenshot " + w + "x" + h + " saved to " + file.getAbsolutePath() + ")");
    }

    /**
     * The phone's media store, as far as handing a picture file to the camera asks it (the
     * platform scans a file:// output before starting the camera): a scanned file keeps its address.
     */
    public static class PhoneMediaStore extends android.content.ContentProvider {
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
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(android.net.Uri uri) {
            return null;
        }

        @Override
        public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) {
            return null;
        }

        @Override
        public int delete(android.net.Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
