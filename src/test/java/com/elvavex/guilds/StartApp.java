package com.elvavex.guilds;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.GuildsIntroActivity;
import com.elvavex.guilds.Activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import server.ApiServer;

/**
 * The start command of the README (not a test: surefire runs it only when named with -Dtest=StartApp).
 * It does the host's part: starts the replacement server, opens the launcher activity, follows the
 * activities it starts, lets the looper run, prints the texts on screen and saves a PNG of it. On a
 * first run that is the intro; the guest button then leads to the home screen, shown the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        // Starts the replacement server before any activity, so the first requests of the start
        // reach it.
        ApiServer.shared();
        Activity screen = AppHost.follow(Robolectric.buildActivity(MainActivity.class).setup().get());
        show(screen, "target/start-1.png");
        if (screen instanceof GuildsIntroActivity) {
            android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) screen.findViewById(R.id.introPager);
            // Moves to the last intro page before the guest button is pressed.
            pager.setCurrentItem(pager.getAdapter().getCount() - 1);
            // Lets the page change settle before the click.
            AppHost.run(1000);
            screen.findViewById(R.id.introLoginAsGuestButton).performClick();
            AppHost.run(1000);
            // The guest button starts the home activity, so `follow` is needed to get that new
            // screen.
            show(AppHost.follow(screen), "target/start-2.png");
        }
    }

    static void show(Activity activity, String png) throws Exception {
        View root = activity.getWindow().getDecorView();
        // There is no real window to size the views, so the decor view is measured and laid out at
        // a fixed 480×800.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("== " + activity.getClass().getSimpleName() + " (" + png + ")");
        printTexts(root);
        // NATIVE graphics mode is needed for the drawing to produce real pixels in this bitmap.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void printTexts(View view) {
        // Hidden views and their children are skipped, so only text the user could see is printed.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
