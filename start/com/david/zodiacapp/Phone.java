/*
 * Plays the app as a person would, so it can be tried from the command line. run opens the gate,
 * then for each step acts on the current activity and calls follow, which reads the next started
 * intent. An intent for this app's own package replaces the current screen through open; any other
 * intent is printed as a request to another app; a finishing activity with nothing to replace it
 * ends the run. open and follow call each other, so a screen that finishes during setup, or the
 * timed splash, is passed over until a screen waits for input. show prints the view tree, any open
 * date picker and the latest toast.
 */
package com.david.zodiacapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: runs the app under Robolectric from ClassInicio and does the phone's part. It starts
 * each activity that the app starts, prints each screen as text and takes the person's actions in
 * order from the property "steps", separated by commas: the text of a view to tap, "back", or a
 * date (year-month-day) for the open date picker. It is not a test and asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    /**
     * Controller of the activity on screen; it is null once the app has closed, which ends the
     * step loop.
     */
    private ActivityController<? extends Activity> screen;

    @Test
    public void run() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), ClassInicio.class));
        String steps = System.getProperty("steps", "");
        // An empty property gives no steps, since splitting an empty string would yield one empty
        // step.
        for (String step : steps.isEmpty() ? new String[0] : steps.split(",")) {
            if (screen == null) {
                return;
            }
            step = step.trim();
            System.out.println("> " + step);
            Activity activity = screen.get();
            // The latest dialog may be one already dismissed, so a date step also needs it to be
            // showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (step.equalsIgnoreCase("back")) {
                activity.onBackPressed();
            } else if (step.matches("\\d+-\\d+-\\d+") && dialog instanceof DatePickerDialog && dialog.isShowing()) {
                String[] ymd = step.split("-");
                DatePickerDialog picker = (DatePickerDialog) dialog;
                // Steps count months from 1 and the picker from 0, so 1990-5-17 sets 17 May.
                picker.updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            } else {
                // Needs the whole text to match, ignoring case, so "Blog" does not hit a longer
                // label that merely contains it.
                View view = find(activity.getWindow().getDecorView(), step);
                if (view == null) {
                    System.out.println("(nothing on the screen shows \"" + step + "\")");
                } else {
                    view.performClick();
                }
            }
            follow();
        }
    }

    /** Starts what the app asked for, or shows what it hands to another app. */
    private void follow() throws InterruptedException {
        // Runs pending main-looper work first, so clicks that post their start of an activity are
        // seen.
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The splash opens the menu from its own timer thread.
        for (int i = 0; next == null && screen.get() instanceof ClassLogo && i < 50; i++) {
            Thread.sleep(100);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        // Read before any switch, because it decides whether the old activity is destroyed and
        // whether the app counts as closed.
        boolean finished = screen.get().isFinishing();
        // Intents with no component, such as a VIEW of a link, and components of another package
        // are not opened here.
        if (next != null && next.getComponent() != null
                && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            // The old screen is paused and stopped either way, but destroyed only if it was
            // finishing.
            screen.pause().stop();
            if (finished) {
                screen.destroy();
            }
            open(next);
            return;
        }
        if (next != null) {
            System.out.println("== another app is asked to " + next.getAction()
                    + (next.getData() != null ? " " + next.getData() : "")
                    + (next.getComponent() != null ? " in " + next.getComponent().flattenToShortString() : "")
                    + (next.getStringExtra(Intent.EXTRA_TEXT) != null ? ": " + next.getStringExtra(Intent.EXTRA_TEXT) : ""));
        }
        // Reached only when nothing in-app was opened, so a finishing screen means the app has no
        // screen left.
        if (finished) {
            System.out.println("== the app is closed");
            screen = null;
            return;
        }
        show();
    }

    private void open(Intent intent) throws InterruptedException {
        Class<? extends Activity> type;
        try {
            // Intents reaching here always name a component: run's explicit intent, or one that
            // passed follow's check.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        screen = Robolectric.buildActivity(type, intent).setup();
        show();
        // The gate may finish during setup, and the splash starts the menu only later, so both go
        // straight on to follow.
        if (screen.get().isFinishing() || screen.get() instanceof ClassLogo) {
            follow();
        }
    }

    private void show() {
        Activity activity = screen.get();
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof DatePickerDialog && dialog.isShowing()) {
            DatePicker picker = ((DatePickerDialog) dialog).getDatePicker();
            System.out.println("  (date picker: " + picker.getYear() + "-" + (picker.getMonth() + 1) + "-"
                    + picker.getDayOfMonth() + ")");
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("  (toast: " + ShadowToast.getTextOfLatestToast() + ")");
            // Cleared so that the next show does not print the same toast again.
            ShadowToast.reset();
        }
    }

    private static void print(View view) {
        // A view that is not visible hides its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String text = ((TextView) view).getText().toString();
            // Buttons print in brackets to mark what can be tapped; other text is indented line by
            // line.
            System.out.println(view instanceof Button ? "  [" + text + "]" : "  " + text.replace("\n", "\n  "));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Searches depth-first and returns the first match in child order; unlike print, it does not
     * check visibility.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equalsIgnoreCase(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
