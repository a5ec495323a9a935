/*
 * Starts whichever activity the launch intent names, settles its background calls, then prints the
 * title and a depth-first walk of the content view. It prints one line per spinner with its items
 * and the selected one bracketed, one per text view with its text, hint and error, and one per
 * other leaf view that has an id.
 */
package com.zenvarel.STC;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its host does: the launcher activity from the package manager's launch intent,
 * against the stand-in servers, then prints what the screen shows. Run by the README's start
 * command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class is loaded from the intent's component name, so a change of launcher needs no
        // change here.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        Background.settle();

        System.out.println("== " + launcher.getSimpleName() + ": " + activity.getTitle());
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof Spinner) {
            Spinner spinner = (Spinner) view;
            StringBuilder items = new StringBuilder();
            for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
                // With items A, B and C and B selected, the line ends ": A [B] C".
                items.append(i == spinner.getSelectedItemPosition() ? " [" : " ").append(spinner.getAdapter().getItem(i))
                        .append(i == spinner.getSelectedItemPosition() ? "]" : "");
            }
            System.out.println(name(view) + ":" + items);
        } else if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println(name(view) + ": \"" + text.getText() + "\""
                    + (text.getHint() != null ? " hint \"" + text.getHint() + "\"" : "")
                    + (text.getError() != null ? " error \"" + text.getError() + "\"" : ""));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else if (view.getId() != View.NO_ID) {
            System.out.println(name(view));
        }
    }

    private static String name(View view) {
        // Views without an id print only their class name.
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id;
    }
}
