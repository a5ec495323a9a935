package com.zenvarel.STC;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The screens make their server calls on AsyncTask's serial executor and hand the answers to the main thread. */
final class Background {
    private Background() {
    }

    /** Runs the main thread and the server calls it starts until neither has work left. */
    static void settle() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Repeats because answers handed to the main thread can start further server calls, such
        // as choosing a state fetching its districts.
        do {
            main.idle();
            CountDownLatch drained = new CountDownLatch(1);
            // The serial executor runs one task at a time in order, so this count-down runs only
            // after every call queued before it has finished.
            AsyncTask.SERIAL_EXECUTOR.execute(drained::countDown);
            assertTrue("server calls still running", drained.await(30, TimeUnit.SECONDS));
        } while (!main.isIdle());
    }

    /** Holds the server calls, as a slow server does, until the latch is counted down. */
    static CountDownLatch slowServer() {
        CountDownLatch answer = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return answer;
    }
}
