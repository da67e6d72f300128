/*
 * Opens the Tehran traffic tool and checks that its zoomable image view shows the image the server
 * serves at the traffic image path and allows zooming up to eight times.
 */
package com.elvavex.guilds.AppTools.Tools.tehrantraffic;

import static com.elvavex.guilds.AppTools.ToolHost.served;
import static com.elvavex.guilds.AppTools.ToolHost.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import uk.co.senab.photoview.PhotoView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.AppTools.ToolHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class TehranTrafficTest {

    @Test
    public void showsTheFirstTrafficImageTheServerNamesZoomableUpTo8x() throws Exception {
        PhotoView map = (PhotoView) ToolHost.open(AppHost.start("", ""), "ترافیک تهران").getView().findViewById(R.id.imageView);
        // shown returns zero until an image is drawn, so the test waits for that first.
        assertTrue(AppHost.waitFor(() -> shown(map) != 0));
        assertEquals(served(ApiServer.shared().base() + "/img/tools/tehran-traffic.jpg"), shown(map));
        // A delta of zero demands a maximum scale of exactly 8.
        assertEquals(8f, map.getMaximumScale(), 0f);
    }
}
