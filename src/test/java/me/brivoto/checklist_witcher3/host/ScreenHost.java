/*
 * Drives the app the way a user would, without a device. It first prepares what Android would have
 * set up at startup, then opens the launcher activity. After that it alternates between letting
 * time pass (settle), printing every visible text with its position, and performing one tap per
 * entry of start.taps. activity and controller always refer to the front activity, because every
 * settle replaces them when the app starts another of its own activities. Any exception fails the
 * JUnit run, and StartMain reports it.
 */
package me.brivoto.checklist_witcher3.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import com.google.ads.consent.ConsentInformation;
import androidx.preference.PreferenceManager;
import example.cards.CardImageServer;
import org.robolectric.RuntimeEnvironment;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test (surefire's includes do not match "*Host"): the start command's Robolectric session, run by
 * {@link StartMain}. It launches the app's launcher activity as Android does (the manifest's MAIN/LAUNCHER
 * intent), follows the activities the app starts, prints what the screen shows (the activity and any dialog on
 * top), performs the taps given in -Dstart.taps (comma-separated view texts or id names; id=text types into a field)
 * and saves a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreenHost {
    /**
     * The activity on screen; open sets it, and every settle round refreshes it.
     */
    private Activity activity;
    private ActivityController<? extends Activity> controller;

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // a device's shared storage is mounted (Robolectric's default says removed)
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // -Dstart.eea=true: the consent stand-in counts this device as in the EEA
        context.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE).edit().putBoolean(ConsentInformation.KEY_IN_EEA, Boolean.getBoolean("start.eea")).commit();
        // Android creates the manifest's content providers as the app starts (Robolectric leaves them out)
        for (ProviderInfo p : context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers)
            Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class), p.authority);
        // the Gwent card image host is the local image server (stubs/), and the app's setting points at it
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("card_image_url", new CardImageServer().urlPrefix()).commit();
        // The launcher intent comes from the package manager, as a home screen would get it. open
        // reads its component class name, so the manifest must declare a launcher activity.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        open(launch);
        print("start");
        // An unset start.taps splits into one empty entry, which the blank check skips; a trailing
        // comma leaves an empty entry that is skipped the same way.
        for (String tap : System.getProperty("start.taps", "").split(",")) {
            if (tap.isBlank()) continue;
            // "id=text" types text into that field and sends the keyboard's search action
            String[] typed = tap.trim().split("=", 2);
            // typed[0] is either the whole tap or the part before '=', and it may carry an
            // "@anchor" part, which find handles.
            View target = find(typed[0]);
            // a view further down (or back up) a list is scrolled to, as a person would
            for (int direction : new int[] {1, -1})
                while (target == null && scroll(activity.getWindow().getDecorView(), direction)) {
                    settle();
                    target = find(typed[0]);
                }
            // A tap that matches no shown view ends the run, and the remaining taps are not tried.
            if (target == null) throw new IllegalArgumentException("nothing to tap: no visible view with text or id '" + tap + "'");
            // With '=' the target is cast to TextView, so the name must refer to a text field; any
            // other view throws ClassCastException.
            if (typed.length == 2) {
                ((TextView) target).setText(typed[1]);
                ((TextView) target).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            } else target.performClick();
            // Settling after each tap lets the activity changes, dialogs and toasts it causes
            // appear before the print.
            settle();
            print("after tap on '" + tap.trim() + "'");
        }
        String png = System.getProperty("start.screenshot", "");
        // With no start.screenshot property, no image is written.
        if (!png.isEmpty()) screenshot(png);
    }

    /**
     * setup() takes the activity through create, start and resume with the given intent, so its
     * extras reach the activity. The previous controller is simply replaced, without being
     * finished.
     */
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller = Robolectric.buildActivity(cls, intent).setup();
        activity = controller.get();
        settle();
    }

    /** Runs main-looper tasks, gives background work (Room, coroutines) real time, and follows started activities. */
    private void settle() throws Exception {
        // 80 rounds of 25 ms looper time plus 25 ms real sleep: each settle moves the app clock 2
        // s ahead and takes at least 2 s of wall time. Work that needs longer shows only after a
        // later settle.
        for (int i = 0; i < 80; i++) {
            // the app's clock moves on as on a device (work handed on after a delay, such as Picasso's loaded images, runs)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
            activity = controller.get(); // the activity as recreated, after a theme change
            // Each round takes at most one started activity. An intent with a component is an
            // in-app activity, which is opened and settled in turn. An intent without one, such as
            // a browser view, is only printed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) open(next);
            else if (next != null) System.out.println("  (opened outside the app: " + next.getAction() + " " + next.getDataString() + ")");
        }
    }

    /**
     * ShadowDialog keeps every dialog that was ever shown; only those still showing are returned,
     * in the order ShadowDialog lists them.
     */
    private static List<Dialog> dialogs() {
        List<Dialog> shown = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) shown.add(d);
        return shown;
    }

    /**
     * Searches the roots in turn, the last listed dialog first and the activity window last, and
     * returns the first match that is shown. A plain name is tried as a view id first, then as a
     * text (trimmed, case ignored); a name@anchor tap uses near instead, with no text fallback.
     * The match is then walked up to its nearest clickable ancestor, so tapping a label clicks its
     * row or button. If no ancestor is clickable, the topmost view is returned.
     */
    private View find(String tap) {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = dialogs();
        for (int i = shown.size() - 1; i >= 0; i--) roots.add(shown.get(i).getWindow().getDecorView());
        roots.add(activity.getWindow().getDecorView());
        String[] at = tap.split("@", 2);
        // getIdentifier returns 0 when no id has that name, and the lookup below then goes by
        // text.
        int id = activity.getResources().getIdentifier(at[0], "id", activity.getPackageName());
        for (View root : roots) {
            View v = at.length == 2 ? near(root, at[0], id, at[1]) : id != 0 ? root.findViewById(id) : null;
            // With no '@', at[0] is the whole tap, so the text search uses the same string as the
            // id search.
            if (v == null && at.length == 1) v = byText(root, tap);
            if (v != null && v.isShown()) {
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                return v;
            }
        }
        return null;
    }

    /** Scrolls the first visible list or scroll view that can go further down (1) or up (-1) by half its height. */
    private static boolean scroll(View v, int direction) {
        // A hidden view is skipped together with its children. The search is depth-first with the
        // parent before its children, so an outer scroll view that can move wins over a list
        // inside it.
        if (!v.isShown()) return false;
        if (v.canScrollVertically(direction)) {
            // The step is direction times half the height: a 1280 px tall list scrolled up (-1)
            // moves by -640 px.
            v.scrollBy(0, direction * v.getHeight() / 2);
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (scroll(g.getChildAt(i), direction)) return true;
        }
        return false;
    }

    /**
     * "Open@Gwent": the view with the text Open (or, when id isn't 0, the view with that id) in the smallest view that
     * holds it and the text Gwent (its row).
     */
    private static View near(View root, String text, int id, String anchor) {
        View v = byText(root, anchor);
        View found = null;
        while (v != null && (found = id != 0 ? v.findViewById(id) : byText(v, text)) == null) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return found;
    }

    private static View byText(View v, String text) {
        // Depth-first in child order, skipping views that are not shown. Buttons are TextViews
        // too, so their labels match as well.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equalsIgnoreCase(((TextView) v).getText().toString().trim())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void print(String label) {
        // The activity's tree starts at depth 1 and each dialog's at depth 2, so dialog lines are
        // indented one step further. The toast line shows the latest toast of the whole run,
        // because nothing resets it between taps.
        System.out.println("=== " + label + ": " + activity.getClass().getSimpleName() + " ===");
        dump(activity.getWindow().getDecorView(), 1);
        for (Dialog d : dialogs()) {
            System.out.println("  --- dialog ---");
            dump(d.getWindow().getDecorView(), 2);
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("  (latest toast: " + ShadowToast.getTextOfLatestToast() + ")");
        System.out.println("=== end ===");
    }

    private static void dump(View v, int depth) {
        // A view that is not VISIBLE is skipped along with all its children. Only TextViews with
        // text are printed, each with its on-screen position. The indent is two spaces per level,
        // capped at 12 levels (24 spaces).
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            int[] xy = new int[2];
            v.getLocationOnScreen(xy);
            System.out.println("  ".repeat(Math.min(depth, 12)) + "[" + v.getClass().getSimpleName() + " @" + xy[0] + "," + xy[1] + "] "
                    + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1);
        }
    }

    private void screenshot(String path) throws Exception {
        // Dialog windows are separate from the activity's view tree. So the activity is drawn
        // first and each showing dialog is drawn centred over it. On this 720 x 1280 px screen, a
        // 600 x 400 dialog is drawn from 60, 440.
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        for (Dialog d : dialogs()) {
            View top = d.getWindow().getDecorView();
            canvas.save();
            canvas.translate((bmp.getWidth() - top.getWidth()) / 2f, (bmp.getHeight() - top.getHeight()) / 2f);
            top.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path + " (" + bmp.getWidth() + "x" + bmp.getHeight() + ")");
    }
}
