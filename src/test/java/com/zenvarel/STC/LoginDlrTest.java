/*
 * Drives the dealer sign-in screen LoginDlr through its real views. Each test types a mobile
 * number and password, clicks login, and lets Background.settle finish the server call and its
 * main-thread reply. It then checks field errors, the toast, the stored dealer and the next
 * started activity. The last test instead holds the serial executor, to show that the click
 * returns before any answer arrives.
 */
package com.zenvarel.STC;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LoginDlrTest {
    private LoginDlr activity;
    private EditText username;
    private EditText password;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(LoginDlr.class).setup().get();
        username = activity.findViewById(R.id.username);
        password = activity.findViewById(R.id.password);
    }

    /**
     * Sets both fields, clicks and settles, so each call leaves the screen in its answered state;
     * several calls in one test reuse one activity, and blankFieldsAreRefused relies on the later
     * attempt clearing the earlier mobile error.
     */
    private void login(String mobile, String pass) throws InterruptedException {
        username.setText(mobile);
        password.setText(pass);
        activity.findViewById(R.id.login).performClick();
        Background.settle();
    }

    @Test
    public void blankFieldsAreRefused() throws InterruptedException {
        login("", "dlr123");
        assertEquals("Blank Mobile No. not allowed.", String.valueOf(username.getError()));
        login("9000000001", "");
        assertNull(username.getError());
        assertEquals("Blank Password not allowed.", String.valueOf(password.getError()));
        // getNextStartedActivity removes what it returns, so a single check at the end covers
        // every attempt in the test.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverRefusalsShowTheirErrors() throws InterruptedException {
        login("9000000099", "dlr123");
        assertEquals("Invalid Registration No.", String.valueOf(username.getError()));
        login("9000000003", "dlr789");
        assertEquals("Some other Device logged in with same Username.", String.valueOf(username.getError()));
        login("9000000002", "wrong");
        assertNull(username.getError());
        assertEquals("Incorrect Password", String.valueOf(password.getError()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void okShowsMessageStoresDealerAndOpensWebScreen() throws InterruptedException {
        login("9000000002", "dlr456");

        assertEquals("Welcome, Meena Agencies", ShadowToast.getTextOfLatestToast());
        assertEquals("9000000002", LoginDlr.SaveSharedPreference.getDLRName(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("9000000002", next.getStringExtra("PAN_DLR"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loginDoesNotWaitForASlowServer() throws InterruptedException {
        // slowServer queues a blocking task on the serial executor, so the call queued by the
        // click waits behind it while the click itself must return with the activity still open.
        CountDownLatch answer = Background.slowServer();
        try {
            username.setText("9000000002");
            password.setText("dlr456");
            activity.findViewById(R.id.login).performClick();
            assertFalse(activity.isFinishing());
        } finally {
            // Released in finally, so a failing assertion cannot leave the executor blocked for
            // the settle that follows or for later tests.
            answer.countDown();
        }
        Background.settle();
        assertTrue(activity.isFinishing());
    }
}
