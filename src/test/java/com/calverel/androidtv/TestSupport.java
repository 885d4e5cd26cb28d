package com.calverel.androidtv;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Shared by the tests: a session in the app's preferences, and running the main looper while the stub server answers. */
public final class TestSupport {
    public static final String ALICE = "tok-alice";
    public static final String BOB = "tok-bob";

    private TestSupport() {}

    /** Signs in as the stub server's user with this token (alice or bob). */
    public static void session(String token) {
        String name = token.substring(4);
        RuntimeEnvironment.getApplication().getSharedPreferences("shared_prefs", Context.MODE_PRIVATE).edit()
                .putString("token_key", token)
                .putString("email", name + "@mail.example")
                .putString("password", name + "-pass").commit();
    }

    /** Runs the main looper in 50 ms steps until the condition holds; fails after ten seconds. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for the app");
            }
            idle(50);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Moves the main looper's clock forward by the given time, running what falls due. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The live request threads of Volley's queues (each queue has 4 network and 1 cache thread). */
    public static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t.isAlive() && (t instanceof NetworkDispatcher || t instanceof CacheDispatcher)).count();
    }
}
