/*
 * Robolectric test that the exchange tool pages through the two price images from the test server
 * and compares each shown image's first pixel with the served one. The left button must be hidden
 * on the first page and the right button on the last.
 */
package com.elvavex.guilds.AppTools.Tools.exchange;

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
public class ExchangeTest {

    @Test
    public void pagesThroughThePriceImagesOfTheServer() throws Exception {
        View screen = ToolHost.open(AppHost.start("", ""), "قیمت طلا و ارز").getView();
        ViewPager pager = (ViewPager) screen.findViewById(R.id.exchangeViewPager);
        TextView index = (TextView) screen.findViewById(R.id.indexTv);
        // The image URLs are exchange-1.jpg and exchange-2.jpg under the test server's base
        // address.
        String images = ApiServer.shared().base() + "/img/tools/exchange-";
        // A non-zero pixel is awaited too, because shownPage returns 0 while the current page
        // shows no bitmap.
        assertTrue(AppHost.waitFor(() -> index.getText().toString().equals("۱ از ۲") && shownPage(pager) != 0));
        assertEquals(served(images + "1.jpg"), shownPage(pager));
        assertEquals(View.GONE, screen.findViewById(R.id.exchangeLeftButton).getVisibility());

        screen.findViewById(R.id.exchangeRightButton).performClick();
        assertTrue(AppHost.waitFor(() -> index.getText().toString().equals("۲ از ۲") && shownPage(pager) != 0));
        assertEquals(served(images + "2.jpg"), shownPage(pager));
        assertEquals(View.GONE, screen.findViewById(R.id.exchangeRightButton).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.exchangeLeftButton).getVisibility());
    }
}
