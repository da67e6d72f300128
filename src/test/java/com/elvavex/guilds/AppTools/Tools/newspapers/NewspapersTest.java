/*
 * Checks that the newspapers tool pages through the server's images. It waits until the counter
 * reads the first of three pages and the pager shows an image, and compares that image with the
 * first served file. It then taps the right button twice and expects the third image, with the
 * button hidden on the last page. ToolHost.served and shownPage compare what the pager draws with
 * what the test server serves for a URL.
 */
package com.elvavex.guilds.AppTools.Tools.newspapers;

import static com.elvavex.guilds.AppTools.ToolHost.served;
import static com.elvavex.guilds.AppTools.ToolHost.shownPage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class NewspapersTest {

    @Test
    public void pagesThroughTodaysNewspapersOfTheServer() throws Exception {
        View screen = ToolHost.open(AppHost.start("", ""), "روزنامه ها").getView();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.exchangeViewPager);
        TextView index = (TextView) screen.findViewById(R.id.indexTv);
        String images = ApiServer.shared().base() + "/img/tools/newspaper-";
        // Counter text and image load can finish at different times, so both are polled together;
        // shownPage is zero until an image is drawn.
        assertTrue(AppHost.waitFor(() -> index.getText().toString().equals("۱ از ۳") && shownPage(pager) != 0));
        assertEquals(served(images + "1.jpg"), shownPage(pager));

        screen.findViewById(R.id.exchangeRightButton).performClick();
        // The pause between taps lets the first page change settle before the second.
        AppHost.run(1000);
        screen.findViewById(R.id.exchangeRightButton).performClick();
        assertTrue(AppHost.waitFor(() -> index.getText().toString().equals("۳ از ۳") && shownPage(pager) != 0));
        assertEquals(served(images + "3.jpg"), shownPage(pager));
        assertEquals(View.GONE, screen.findViewById(R.id.exchangeRightButton).getVisibility());
    }
}
