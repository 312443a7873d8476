/*
 * Keeps its own stack of Robolectric ActivityControllers, top first, and moves it as the app
 * would. A step that starts an activity of this app pauses the top and pushes the new one. An
 * intent without a component is recorded in outside. Any activity that is finishing is removed and
 * torn down, and the one below is resumed. Each move ends by running the main looper for 500 ms,
 * which lets the screens' 5 ms layout polls complete. The tests call launch and step directly,
 * while run is the command-line entry that also saves a PNG of the final screen.
 */
package com.ixbevio.ahkam;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The example start: opens the manifest's launcher activity as Android does, then runs the steps of
 * -Dsteps, separated by commas: a view's layout name or the text it shows (tap it), field=text (type
 * into the field and press Enter), or back. After each step it prints the activity and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * push and peek both work at the head, so the head is always the screen on top.
     */
    final ArrayDeque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    /** Intents that went to other apps: the browser, the share chooser. */
    final List<Intent> outside = new ArrayList<>();

    @Test
    public void run() throws Exception {
        launch();
        print();
        String steps = System.getProperty("steps", "");
        // An empty property means no steps, since splitting an empty string would give one empty
        // step.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            System.out.println("> " + step);
            step(step);
            print();
        }
        // Back steps may have finished every screen, and then there is nothing to draw.
        if (top() == null)
            return;
        View screen = top().getWindow().getDecorView();
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        // Written to target/screen.png relative to the working directory, replacing any earlier
        // file.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    Activity top() {
        return screens.isEmpty() ? null : screens.peek().get();
    }

    void step(String step) throws Exception {
        Activity top = top();
        // Counted before the step, so only a toast shown by this step is printed.
        int toasts = ShadowToast.shownToastCount();
        if (step.equals("back")) {
            // Both halves are sent, as a real key press does, so the activity's back handling
            // runs.
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.contains("=")) {
            EditText field = (EditText) find(step.substring(0, step.indexOf('=')));
            // The field gets focus and its text before Enter is pressed, so the handler sees the
            // typed text.
            field.requestFocus();
            field.setText(step.substring(step.indexOf('=') + 1));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
            field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        } else {
            // a tap reaches the first view under the finger, from the view up, that takes taps
            View view = find(step);
            while (view != null && !view.isClickable())
                view = view.getParent() instanceof View ? (View) view.getParent() : null;
            if (view != null)
                view.performClick();
        }
        idle();
        if (ShadowToast.shownToastCount() > toasts)
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        // Each started intent is taken once from the shadow. Only the first one started by this
        // step is handled.
        Intent next = shadowOf(top).getNextStartedActivity();
        // An intent naming a component opens one of this app's screens. One without, such as the
        // browser or share chooser, goes to another app.
        if (next != null && next.getComponent() != null) {
            screens.peek().pause();
            open(next);
        } else if (next != null) {
            outside.add(next);
            // A chooser carries the share intent in EXTRA_INTENT. For other intents this is null.
            Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            System.out.println("-> " + next + (shared == null ? "" : " " + shared.getStringExtra(Intent.EXTRA_TEXT)));
        }
        // Iterates over a copy because screens is changed inside the loop.
        for (ActivityController<? extends Activity> screen : new ArrayList<>(screens))
            if (screen.get().isFinishing()) {
                screens.remove(screen);
                screen.pause().stop().destroy();
                if (!screens.isEmpty())
                    screens.peek().resume();
                idle();
            }
    }

    void open(Intent intent) throws Exception {
        Class<? extends Activity> module =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup creates, starts and resumes the activity, which posts its first layout poll.
        screens.push(Robolectric.buildActivity(module, intent).setup());
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The view with this layout name, or else the first shown view whose text holds these words. */
    View find(String name) {
        View root = top().getWindow().getDecorView();
        // getIdentifier returns 0 when no id has this name, and then only the text search below
        // can find a view.
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View view = id == 0 ? null : root.findViewById(id);
        // Checked only while nothing is found yet, so the first text containing the words, in
        // drawing order, wins.
        for (TextView text : texts(root))
            if (view == null && text.getText().toString().contains(name))
                view = text;
        if (view == null)
            throw new IllegalArgumentException("nothing on screen is called or shows " + name);
        return view;
    }

    /** The labels and fields on screen that show some text, in drawing order. */
    static List<TextView> texts(View view) {
        List<TextView> found = new ArrayList<>();
        // Only shown, non-empty texts that are at least partly on screen count.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0
                && view.getGlobalVisibleRect(new Rect()))
            found.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return found;
    }

    void print() {
        if (top() == null) {
            System.out.println("== (closed)");
            return;
        }
        // Prints the top activity's class name, then each text it shows, indented.
        System.out.println("== " + top().getLocalClassName());
        for (TextView text : texts(top().getWindow().getDecorView()))
            System.out.println("   " + text.getText());
    }
}
