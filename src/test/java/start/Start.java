package start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): runs a launcher of the app in Robolectric, lets it hand over, prints the
 * screen it reaches and writes a PNG of it under target/, then runs the steps given.
 * -Dstart.version=A|B chooses the launcher. -Dstart.steps, separated by ";": tap:ID_OR_TEXT, tile:TITLE, type:ID=TEXT, keys:ID=TEXT, select:ID=INDEX, pick, allow, back, wait:MS
 * (ID may be OUTER/INNER: a view inside another; select: opens the spinner, unless its own drop-down is open already, and taps its row INDEX, as a user does).
 * Steps act on what shows on top: an open drop-down, else the dialog showing, else the activity, whose screens
 * stacked in the fragment container or in a screen's own frame count only for the last one, and a pager's pages only for the shown one.
 * (pick answers the gallery the app opened with a picture, after allowing the app to read pictures if it asked;
 * allow allows the permission the app asks for, as a user taps its request's allow; an activity that finishes shows the one that started it)
 * (type:ID=sms:MOBILE types the code the stand-in server sent to MOBILE; keys:ID=TEXT types TEXT key by key after the field's text).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        stubs.StubServer.startForApp();
        Robolectric.buildContentProvider(com.squareup.picasso.PicassoProvider.class).create(); // as Android creates the manifest's providers
        String version = System.getProperty("start.version", "A");
        Application app = RuntimeEnvironment.getApplication();
        app.getContentResolver().acquireContentProviderClient(app.getPackageName() + ".com.squareup.picasso"); // a device creates it as the app starts
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<String> launchers = new ArrayList<>();
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            launchers.add(info.activityInfo.name);
        }
        String prefix = version.equalsIgnoreCase("B") ? "ir.cynevik." : "pec."; // version B's launcher is in ir.cynevik
        String launcher = launchers.stream().filter(name -> name.startsWith(prefix)).findFirst().orElse(launchers.get(0));
        org.robolectric.android.controller.ActivityController<? extends Activity> launch = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class)).create();
        if (launch.get().isFinishing()) { // as on a device, a launcher that finishes in onCreate (B's licence check) is destroyed unstarted
            printToast(settle(launch.destroy().get(), 3000), "start", 0);
            return;
        }
        Activity current = settle(launch.start().postCreate(null).resume().visible().topActivityResumed(true).get(), 3000);
        int shot = 0;
        print(current, "start", shot++);
        String steps = System.getProperty("start.steps", "");
        List<Activity> under = new ArrayList<>(); // the activities that started the current one, as a device keeps them
        for (String step : steps.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            Activity next = settle(apply(current, step), 1000);
            if (next != current && !current.isFinishing()) under.add(current);
            current = next.isFinishing() && !under.isEmpty() ? under.remove(under.size() - 1) : next; // one that finished shows the one under it
            print(current, step, shot++);
        }
    }

    /**
     * Robolectric gives each test a new application, but the process-wide database singletons keep the
     * previous test's database: dropping them makes a test start as a new install.
     */
    public static void newInstall() throws ReflectiveOperationException {
        for (Class<?> c : new Class<?>[]{pec.database.Dao.class, pec.database.system.DatabaseHelper.class}) {
            java.lang.reflect.Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    public static Activity apply(Activity activity, String step) {
        if (step.equals("back")) {
            activity.onBackPressed();
        } else if (step.startsWith("wait:")) {
            for (long t = 0; t < Long.parseLong(step.substring(5)); t += 100) tick(100); // in step with real time, as the stand-in server answers
        } else if (step.startsWith("tap:")) {
            View view = find(activity, step.substring(4));
            if (view == null) throw new AssertionError("no view " + step);
            click(view);
        } else if (step.startsWith("tile:")) {
            Registered.scrollTo(activity, step.substring(5)); // a home tile, the grid scrolled to it
            apply(activity, "tap:" + step.substring(5));
        } else if (step.startsWith("type:") || step.startsWith("keys:")) {
            String[] kv = step.substring(5).split("=", 2);
            View view = find(activity, kv[0]);
            if (view != null && !(view instanceof EditText)) view = first(view, EditText.class); // a field without an id: the one inside ID (an alert's custom)
            if (!(view instanceof EditText)) throw new AssertionError("no text field " + kv[0]);
            // "sms:MOBILE" types the code that the stand-in server "sent by SMS" to that number (B: its api/App stand-in)
            boolean b = "B".equalsIgnoreCase(System.getProperty("start.version", "A"));
            String text = !kv[1].startsWith("sms:") ? kv[1]
                    : b ? stubs.AppApiHandlers.sentCode(kv[1].substring(4)) : stubs.GatewayHandlers.sentCode(kv[1].substring(4));
            EditText field = (EditText) view;
            if (step.startsWith("type:")) {
                field.setText(text);
            } else { // key by key at the cursor, put at the end of the field's text, as a keyboard types (a watcher may read the cursor)
                field.setSelection(field.length());
                for (char c : text.toCharArray()) field.getText().insert(field.getSelectionEnd(), String.valueOf(c));
            }
        } else if (step.startsWith("select:")) {
            String[] kv = step.substring(7).split("=", 2);
            PopupWindow open = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            View anchor = open != null && open.isShowing() ? ((java.lang.ref.WeakReference<View>) ReflectionHelpers.getField(open, "mAnchor")).get() : null;
            if (anchor == null || anchor.getId() != activity.getResources().getIdentifier(kv[0].substring(kv[0].lastIndexOf('/') + 1), "id", activity.getPackageName())) {
                find(activity, kv[0]).performClick(); // opens its drop-down, unless its own is open already (a watcher opened it)
                settle(activity, 200);
            }
            AbsListView rows = first(top(activity), AbsListView.class);
            rows.setSelection(Integer.parseInt(kv[1])); // scrolled to the row
            settle(activity, 200);
            click(first(rows.getChildAt(Integer.parseInt(kv[1]) - rows.getFirstVisiblePosition()), TextView.class)); // the row's text
        } else if (step.equals("pick")) { // as a user allows reading pictures if asked, then picks one in the gallery the app opened
            org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
            for (; gallery != null && !java.util.Arrays.asList(Intent.ACTION_CHOOSER, Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT).contains(gallery.intent.getAction());
                 gallery = shadowOf(activity).getNextStartedActivityForResult()) {
                allow(activity, gallery);
            }
            if (gallery == null) throw new AssertionError("no picker for " + step);
            File jpeg = new File(activity.getCacheDir(), "picked.jpg"); // a picture: a small JPEG written here
            try (FileOutputStream stream = new FileOutputStream(jpeg)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, stream);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(jpeg)));
        } else if (step.equals("allow")) { // as a user allows the permission the app asks for
            if (!allow(activity, shadowOf(activity).getNextStartedActivityForResult())) throw new AssertionError("no permission asked for " + step);
        } else {
            throw new AssertionError("unknown step " + step);
        }
        return activity;
    }

    /** Allows the permission asked if the activity started is the request for it, as a user does. */
    static boolean allow(Activity activity, org.robolectric.shadows.ShadowActivity.IntentForResult started) {
        if (started == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) return false;
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        shadowOf(activity.getApplication()).grantPermissions(asked);
        activity.onRequestPermissionsResult(started.requestCode, asked, new int[asked.length]); // all granted (0)
        return true;
    }

    /** Idles the main looper and follows each activity that the current one starts. */
    public static Activity settle(Activity activity, long millis) {
        Application app = RuntimeEnvironment.getApplication();
        for (int i = 0; i < 10; i++) {
            for (long t = 0; t < millis; t += 100) tick(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            try {
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
        return activity;
    }

    /** Advances the main looper 100 ms and sleeps this long, so the stand-in server's replies reach it. */
    static void tick(long sleep) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(sleep);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static View find(Activity activity, String key) {
        if (key.contains("/")) { // OUTER/INNER: the view INNER inside the view OUTER
            View outer = find(activity, key.substring(0, key.indexOf('/')));
            return outer == null ? null : findId(outer, activity.getResources().getIdentifier(key.substring(key.indexOf('/') + 1), "id", activity.getPackageName()));
        }
        int id = activity.getResources().getIdentifier(key, "id", activity.getPackageName());
        View root = top(activity);
        if (id != 0 && findId(root, id) != null) return findId(root, id);
        return findText(root, key);
    }

    /** Taps a view as a finger does: a text's clickable parent (a tile's text: its tile), a list's row through its list. */
    static void click(View view) {
        System.setProperty("robolectric.useRealSpinnerSelection", "true"); // a spinner's pick reaches its listener as on a device: at its layout, the position held
        try {
            while (!view.isClickable() && view.getParent() instanceof View) {
                if (view.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) view.getParent();
                    int position = list.getPositionForView(view);
                    list.performItemClick(view, position, list.getItemIdAtPosition(position));
                    return;
                }
                view = (View) view.getParent();
            }
            view.performClick();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The window on top: a drop-down that takes the touches (a spinner's rows), else the dialog showing over the activity, else the activity's. */
    static View top(Activity activity) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.isFocusable()) return popup.getContentView().getRootView();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    /**
     * Whether the group's child i is a screen underneath: the app adds each screen over the last in one container
     * (Util.Fragments), or in a screen's own frame (insurance), where the screens below stay in the view tree;
     * a user sees only the last one shown. A pager's page beside the shown one (kept attached, its ids repeating) is not seen either.
     */
    static boolean covered(ViewGroup group, int i) {
        if (group instanceof ViewPager && !((ViewPager.LayoutParams) group.getChildAt(i).getLayoutParams()).isDecor
                && (int) ReflectionHelpers.getField(group.getChildAt(i).getLayoutParams(), "position") != ((ViewPager) group).getCurrentItem()) return true;
        boolean container = group.getId() == ir.quavilin.cynevik.R.id.container;
        for (int j = i + 1; j < group.getChildCount(); j++) {
            View above = group.getChildAt(j);
            if (above.getVisibility() == View.VISIBLE && (container || group instanceof FrameLayout && screen(group.getChildAt(i)) && screen(above))) return true;
        }
        return false;
    }

    /** Whether the view is a fragment's screen. */
    static boolean screen(View view) {
        return view.getTag(androidx.fragment.R.id.fragment_container_view_tag) != null;
    }

    /** The first view with this id, depth first, not on a screen underneath. */
    static View findId(View view, int id) {
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = covered(group, i) ? null : findId(group.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view of this type in the view, depth first. */
    static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = covered(group, i) ? null : findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static void print(Activity activity, String step, int shot) throws Exception {
        View root = top(activity);
        StringBuilder out = new StringBuilder();
        out.append("== ").append(step).append(" -> ").append(activity.getClass().getName()).append('\n');
        List<String> texts = new ArrayList<>();
        List<String> clickable = new ArrayList<>();
        walk(root, texts, clickable);
        out.append("texts: ").append(texts).append('\n');
        out.append("clickable: ").append(clickable).append('\n');
        out.append("png: ").append(png(root, shot)).append('\n');
        System.out.print(out);
    }

    /** A finished activity leaves no screen, only its last toast: prints that text and a PNG of it. */
    static void printToast(Activity activity, String step, int shot) throws Exception {
        TextView toast = new TextView(activity);
        toast.setText(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        toast.setTextColor(android.graphics.Color.WHITE);
        toast.setBackgroundColor(android.graphics.Color.DKGRAY);
        toast.setPadding(32, 16, 32, 16);
        toast.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        toast.layout(0, 0, toast.getMeasuredWidth(), toast.getMeasuredHeight());
        System.out.print("== " + step + " -> " + activity.getClass().getName() + " (finished)\ntoast: " + toast.getText() + "\npng: " + png(toast, shot) + "\n");
    }

    static String png(View root, int shot) throws Exception {
        int w = Math.max(root.getWidth(), 1), h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 2; frame++) { // as a device's frames: the first starts the layout animations (home's tiles fade in), the next shows them run
            if (frame > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
            Object attached = ReflectionHelpers.getField(root, "mAttachInfo"); // the frame's time, which animations read, as a window's draw sets it
            if (attached != null) ReflectionHelpers.setField(attached, "mDrawingTime", SystemClock.uptimeMillis());
            bitmap.eraseColor(0);
            root.draw(new Canvas(bitmap));
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, "screen-" + shot + ".png");
        try (FileOutputStream stream = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return png.getPath();
    }

    static void walk(View view, List<String> texts, List<String> clickable) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view.isClickable() && view.getId() != View.NO_ID) {
            try {
                clickable.add(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                clickable.add(String.valueOf(view.getId()));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (!covered(group, i)) walk(group.getChildAt(i), texts, clickable);
        }
    }
}
