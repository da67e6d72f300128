package com.elvavex.guilds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Logics.WebService.ElvavexAPI;
import com.elvavex.guilds.session.SessionManager;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import server.ApiServer;

/**
 * The host's part for the tests and the start command: the app pointed at the replacement server,
 * activities followed as Android starts them, and the main looper run while the network answers.
 */
public class AppHost {

    /** Opens the launcher as a returning user (saved user name and password; empty ones for a guest). */
    public static MainActivity start(String userName, String password) throws Exception {
        ApiServer.shared();
        // spinners report a selection at their next layout, as on a device, not at once
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // Marks the intro as already seen, so follow lands on the main flow.
        SessionManager.setShowIntro(false);
        SessionManager.saveCredentials(userName, password);
        return (MainActivity) follow(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /** Opens the activity that the given one started, as Android would, and returns the one on screen. */
    public static Activity follow(Activity activity) throws Exception {
        // Lets the activity's start-up requests answer before the next started intent is read.
        run(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Stops at the first activity that started nothing; each further one is followed in turn,
        // so a chain of starts ends at the last.
        if (next == null) return activity;
        // Works only for intents that name a component class.
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return follow(Robolectric.buildActivity(type, next).setup().get());
    }

    /** Lets the main looper and the network answers run for a while. */
    public static void run(long millis) throws InterruptedException {
        // Steps of 50 ms: a value that is not a multiple of 50 rounds up, e.g. 120 gives three
        // steps, and 0 runs none.
        for (long t = 0; t < millis; t += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Real sleep next to idling the looper, so answers from the network thread, which runs
            // in real time, arrive between steps.
            Thread.sleep(50);
        }
    }

    /** Runs the looper until the condition holds, for 20 seconds at most; returns whether it held. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // 400 rounds of run(50), one 50 ms step each, make the 20 seconds.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++)
            run(50);
        // Checked once more, so a condition met in the last step still counts.
        return condition.getAsBoolean();
    }

    /** The screen in the main activity's fragment container. */
    public static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainFragmentContainer);
    }

    /** Sends the app's API requests to a closed local port, as when the network fails, until closed. */
    public static AutoCloseable networkDown() throws Exception {
        Field api = ApiManager.class.getDeclaredField("api");
        api.setAccessible(true);
        Object online = api.get(ApiManager.getInstance());
        int closed;
        // Port 0 gets a free port; closing the socket at once leaves no listener, so connections
        // are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        api.set(ApiManager.getInstance(), new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closed + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ElvavexAPI.class));
        // Closing puts the original api object back; use it in try-with-resources so a failing
        // test does not leave the network down.
        return () -> api.set(ApiManager.getInstance(), online);
    }
}
