package com.evlavik.fresh;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone and its user, under Robolectric: starts the app from its manifest, follows each activity it starts, taps, types,
 * goes back, waits, and reads what the screen shows.
 */
public class Phone {

    /** An activity on the back stack, with the activity that started it for a result. */
    private static class Entry {
        ActivityController<? extends Activity> controller;
        Entry caller;
        int requestCode = -1;
    }

    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Entry> stack = new ArrayList<>();
    private int toastsSeen;

    /** Starts the launcher activity with every permission the manifest asks for granted ("allow"). */
    public static Phone start() throws Exception {
        Phone phone = new Phone();
        PackageManager pm = phone.app.getPackageManager();
        String[] permissions = pm.getPackageInfo(phone.app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(phone.app).grantPermissions(permissions);
        return phone.open();
    }

    /** Opens the app from the launcher, as a tap on its icon does. */
    public Phone open() throws Exception {
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), null, -1);
        settle();
        return this;
    }

    public Activity activity() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    private void launch(Intent intent, Entry caller, int requestCode) throws Exception {
        ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
        for (int i = stack.size() - 1; i >= 0; i--) {
            boolean same = stack.get(i).controller.get().getClass().getName().equals(info.name);
            if (same && (info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                    || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TOP && i == stack.size() - 1)) {
                if (i == stack.size() - 1) {
                    stack.get(i).controller.newIntent(intent);
                    return;
                }
                while (stack.size() > i + 1) {
                    close(stack.remove(stack.size() - 1));
                }
                stack.get(i).controller.newIntent(intent).restart().resume();
                return;
            }
        }
        Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (top != null) {
            top.controller.pause();
        }
        Entry entry = new Entry();
        entry.caller = caller;
        entry.requestCode = requestCode;
        entry.controller = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent).setup();
        stack.add(entry);
        if (top != null) {
            top.controller.stop();
        }
    }

    private void close(Entry entry) {
        entry.controller.pause().stop().destroy();
    }

    /** Runs the main looper, starts the activities the app asked for and closes the finished ones. */
    public void settle() throws Exception {
        for (int round = 0; round < 100; round++) {
            boolean replied = awaitReplies();
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Entry top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
                ShadowActivity.IntentForResult forResult = shadowOf(app).peekNextStartedActivityForResult();
                int requestCode = -1;
                if (forResult != null && forResult.intent.filterEquals(next)) {
                    requestCode = shadowOf(app).getNextStartedActivityForResult().requestCode;
                }
                if (next.getComponent() == null) {
                    continue; // another app's screen (the system's permission request): not followed
                }
                launch(next, requestCode >= 0 ? top : null, requestCode);
                continue;
            }
            Entry finished = null;
            for (Entry entry : stack) {
                if (entry.controller.get().isFinishing()) {
                    finished = entry;
                }
            }
            if (finished == null) {
                if (replied) {
                    continue;
                }
                return;
            }
            boolean wasTop = finished == stack.get(stack.size() - 1);
            stack.remove(finished);
            close(finished);
            if (finished.caller != null && stack.contains(finished.caller)) {
                ShadowActivity result = shadowOf(finished.controller.get());
                shadowOf(finished.caller.controller.get()).callOnActivityResult(finished.requestCode, result.getResultCode(), result.getResultIntent());
            }
            if (wasTop && !stack.isEmpty()) {
                stack.get(stack.size() - 1).controller.restart().resume();
            }
        }
    }

    /** Waits while the app's HTTP requests (the xUtils stand-in's threads) are on their way; true if there were any. */
    private static boolean awaitReplies() throws InterruptedException {
        boolean any = false;
        for (int i = 0; i < 1500 && requestsInFlight(); i++) {
            Thread.sleep(10);
            any = true;
        }
        return any;
    }

    private static boolean requestsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("xUtils HTTP")) {
                return true;
            }
        }
        return false;
    }

    /** The windows on screen, the top one first: dialogs and popups above the current activity, then the activity. */
    @SuppressWarnings("unchecked")
    public List<View> windows() {
        List<View> roots;
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            roots = new ArrayList<>((List<View>) views.get(global.getMethod("getInstance").invoke(null)));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        List<View> shown = new ArrayList<>();
        Activity activity = activity();
        View decor = activity == null ? null : activity.getWindow().getDecorView();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View root = roots.get(i);
            if (root.isShown() || root == decor) {
                shown.add(root);
            }
            if (root == decor) {
                break;
            }
        }
        return shown;
    }

    private void collect(View view, List<View> out, boolean onScreen) {
        if (view.getVisibility() != View.VISIBLE || onScreen && !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out, onScreen);
            }
        }
    }

    /** The views a user sees, the top window's first. */
    public List<View> visibleViews() {
        return views(true);
    }

    private List<View> views(boolean onScreen) {
        List<View> out = new ArrayList<>();
        for (View root : windows()) {
            collect(root, out, onScreen);
        }
        return out;
    }

    /** X is an id name, "name#N" for the N-th such view (from 1), or a visible text; one further down a scrolling screen is
     *  first scrolled into sight, as the user's swipe does. */
    public View find(String x) throws Exception {
        View view = find(x, visibleViews());
        if (view == null && (view = find(x, views(false))) != null) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            frames();
            view = view.getGlobalVisibleRect(new Rect()) ? view : null;
        }
        if (view == null) {
            throw new AssertionError("not on screen: " + x + "\n" + screen());
        }
        return view;
    }

    private View find(String x, List<View> views) {
        String name = x.contains("#") ? x.substring(0, x.indexOf('#')) : x;
        int nth = x.contains("#") ? Integer.parseInt(x.substring(x.indexOf('#') + 1)) : 1;
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View view : views) {
            if (id != 0 && view.getId() == id && --nth == 0) {
                return view;
            }
        }
        for (boolean exact : new boolean[]{true, false}) {
            for (View view : views) {
                if (view instanceof TextView) {
                    String text = ((TextView) view).getText().toString();
                    if (exact ? text.equals(x) : text.contains(x)) {
                        return view;
                    }
                }
            }
        }
        return null;
    }

    /** Two taps on a view a fifth of a second apart, the second before the first one's reply is handled. */
    public Phone doubleTap(String x) throws Exception {
        View view = find(x);
        view.performClick();
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        view.performClick();
        return this;
    }

    public Phone tap(String x) throws Exception {
        View view = find(x);
        while (!view.isClickable() && !view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        frames();
        return this;
    }

    /** Types into an EditText, then presses the keyboard's action key when the field names one (e.g. search). */
    public Phone type(String id, String text) throws Exception {
        EditText edit = (EditText) find(id);
        edit.requestFocus();
        edit.setText(text);
        int action = edit.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        if (action > EditorInfo.IME_ACTION_NONE) {
            edit.onEditorAction(action);
        }
        frames();
        return this;
    }

    public Phone back() throws Exception {
        View top = windows().get(0);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        frames();
        return this;
    }

    /** Turns the phone: the current activity is recreated from its saved state, as after a rotation. */
    public Phone rotate() throws Exception {
        stack.get(stack.size() - 1).controller.recreate();
        frames();
        return this;
    }

    /** Runs the main looper for this many seconds of its clock while replies arrive. */
    public Phone waitSeconds(double seconds) throws Exception {
        for (int i = 0; i < seconds * 10; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            settle();
        }
        frames();
        return this;
    }

    /** Lets animations run as a screen drawing its frames would: half a second of the looper's clock, then the scrolls. */
    private void frames() throws Exception {
        settle();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        for (View root : windows()) {
            computeScroll(root);
        }
        settle();
    }

    private void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Runs the main looper until the condition holds (at most 10 s of real time). */
    public Phone until(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("waited in vain\n" + screen());
        }
        return this;
    }

    /** Waits until the text shows on screen. */
    public Phone untilShown(String text) throws Exception {
        return until(() -> screen().contains(text));
    }

    /** The current activity and the texts on screen, with a toast that appeared since the last look. */
    public String screen() {
        StringBuilder out = new StringBuilder(activity() == null ? "(no activity)" : activity().getClass().getSimpleName());
        out.append(":");
        for (View view : visibleViews()) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                out.append(" [").append(((TextView) view).getText().toString().replace('\n', ' ')).append("]");
            } else if (view instanceof EditText && ((EditText) view).getHint() != null) {
                out.append(" [(").append(((EditText) view).getHint()).append(")]");
            }
        }
        // the app shows its own Toast object again with a new text: count the shows
        if (ShadowToast.shownToastCount() > toastsSeen) {
            toastsSeen = ShadowToast.shownToastCount();
            out.append("\n  toast: ").append(toast());
        }
        return out.toString();
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    public String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        TextView message = toast.getView().findViewById(app.getResources().getIdentifier("message_tv", "id", app.getPackageName()));
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    /** Draws the screen (the activity, then each window above it) into a PNG file. */
    public Phone shot(String file) throws Exception {
        List<View> windows = windows();
        View decor = windows.get(windows.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = windows.size() - 1; i >= 0; i--) {
            View root = windows.get(i);
            int gravity = root.getLayoutParams() instanceof WindowManager.LayoutParams
                    ? ((WindowManager.LayoutParams) root.getLayoutParams()).gravity : Gravity.CENTER;
            int dx = (decor.getWidth() - root.getWidth()) / 2;
            int dy = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? decor.getHeight() - root.getHeight()
                    : (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0 : (decor.getHeight() - root.getHeight()) / 2;
            canvas.save();
            canvas.translate(root == decor ? 0 : dx, root == decor ? 0 : dy);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return this;
    }

    /** Closes every activity still open. */
    public void close() {
        while (!stack.isEmpty()) {
            close(stack.remove(stack.size() - 1));
        }
    }
}
