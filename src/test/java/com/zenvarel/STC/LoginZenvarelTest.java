/*
 * Checks LoginZenvarel, the screen the package manager's launch intent opens, against the region
 * server's answers. States fill the first spinner at start, and choosing a state fills the
 * districts. A mobile number plus a chosen district is stored and passed on to MainActivity. Every
 * test starts from an activity built from the launch intent and settled, so the state spinner is
 * already filled.
 */
package com.zenvarel.STC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LoginZenvarelTest {
    private ActivityController<LoginZenvarel> controller;
    private LoginZenvarel activity;

    @Before
    public void launch() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Stops every test if the launcher is not LoginZenvarel, since each test assumes this
        // screen starts the app.
        assertEquals(LoginZenvarel.class.getName(), launch.getComponent().getClassName());
        controller = Robolectric.buildActivity(LoginZenvarel.class, launch).setup();
        activity = controller.get();
        Background.settle();
    }

    /**
     * A spinner with no adapter yet gives an empty list instead of throwing, which is its state
     * before any server answer.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(String.valueOf(spinner.getAdapter().getItem(i)));
        }
        return items;
    }

    /**
     * Settles after selecting, so any server call the selection starts, such as the district
     * lookup, and its main-thread reply are done before checking.
     */
    private void choose(int id, int position) throws InterruptedException {
        ((Spinner) activity.findViewById(id)).setSelection(position);
        Background.settle();
    }

    private void login(String mobile) {
        ((EditText) activity.findViewById(R.id.username)).setText(mobile);
        activity.findViewById(R.id.login).performClick();
    }

    @Test
    public void startFillsStatesFromRegionServer() {
        assertEquals(Arrays.asList("Kerala", "Karnataka", "Goa", "Tamil Nadu"), items(activity.findViewById(R.id.spinner)));
    }

    @Test
    public void startDoesNotWaitForASlowServer() throws InterruptedException {
        CountDownLatch answer = Background.slowServer();
        try {
            LoginZenvarel waiting = Robolectric.buildActivity(LoginZenvarel.class).setup().get();
            // With the executor held, no state answer can have arrived, so a setup that returns
            // with no adapter shows that the activity does not block on the request.
            assertNull(((Spinner) waiting.findViewById(R.id.spinner)).getAdapter());
        } finally {
            answer.countDown();
        }
        Background.settle();
    }

    @Test
    public void choosingStateFillsItsDistricts() throws InterruptedException {
        choose(R.id.spinner, 1);
        assertEquals(Arrays.asList("Select District", "Bengaluru", "Mysuru", "Mangaluru"),
                items(activity.findViewById(R.id.distspinner)));
        choose(R.id.spinner, 3);
        assertEquals(Arrays.asList("Select District", "Chennai", "Madurai"), items(activity.findViewById(R.id.distspinner)));
    }

    @Test
    public void loginStoresUserAndOpensWebScreen() throws InterruptedException {
        // Position 2 is Goa in the expected state list, and position 0 of districts is Select
        // District; the expected user joins the mobile, a dollar sign and the chosen district's
        // code.
        choose(R.id.spinner, 2);
        choose(R.id.distspinner, 2);
        login("9876543210");

        assertEquals("9876543210$GA02", LoginZenvarel.SaveSharedPreference.getUserName(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9876543210$GA02", next.getStringExtra("PAN_USER"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginNeedsMobileAndDistrict() throws InterruptedException {
        // The first attempt has a district but a blank mobile, the second a mobile but the Select
        // District entry; neither may start an activity, and the stored name stays empty.
        choose(R.id.distspinner, 1);
        login("");
        choose(R.id.distspinner, 0);
        login("9876543210");

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("", LoginZenvarel.SaveSharedPreference.getUserName(activity));
    }

    @Test
    public void dealerLinkOpensDealerLogin() {
        activity.findViewById(R.id.t3).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginDlr.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationToastsLandscape() {
        // Copies the current configuration so that only the orientation differs when the
        // controller delivers the change.
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(config);
        assertEquals("landscape", ShadowToast.getTextOfLatestToast());
    }
}
