/*
 * Runs a real category search through SearchBuilder against the test server and checks both
 * outcomes: results whose category ids all contain +10+, and a single error message when saved
 * credentials are refused. The shared search helper clears the OAuth model and starts a network
 * search. It pumps the main looper until the handler reports results or a message, either of which
 * counts down one latch.
 */
package com.elvavex.guilds.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.Logics.WebService.ApiStatics;
import com.elvavex.guilds.session.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class SearchBuilderServerTest {

    @Test
    public void categorySearchReturnsTheServersPlacesOfThatCategory() throws Exception {
        List<SearchItems> found = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        search(found, messages);
        // The messages list is the failure text, so an unexpected message shows up in the report.
        assertTrue(messages.toString(), messages.isEmpty());
        List<Integer> ids = new ArrayList<>();
        for (SearchItems item : found) {
            // Each item's categoryIds must contain +10+, with the item's title as failure text.
            assertTrue(item.title, item.categoryIds.contains("+10+"));
            ids.add(item.id);
        }
        // the two eating places of the server's data, in Athens and Mykonos
        assertTrue(ids.toString(), ids.contains(4) && ids.contains(11));
        // the first request carried no token: the server's 401 made CallBacker sign in as a guest
        assertNotNull(ApiStatics.oauthModel.access_token);
    }

    @Test
    public void aRefusedPasswordEndsTheSearchWithAMessage() throws Exception {
        List<SearchItems> found = new ArrayList<>();
        List<String> messages = new ArrayList<>();
        // The refused password is saved before searching; finally blanks the credentials so later
        // tests start without them.
        SessionManager.saveCredentials("nikos", "not his password");
        try {
            search(found, messages);
        } finally {
            SessionManager.saveCredentials("", "");
        }
        // the server refused the token, so the search is not signed in and sent again and again
        assertEquals("[خطا در ارتباط با سرور.]", messages.toString());
        // Only onMessage counted the latch down, so no results were added.
        assertTrue(found.isEmpty());
    }

    static void search(List<SearchItems> found, List<String> messages) throws Exception {
        ApiServer.shared();
        // Clearing oauthModel makes each search start without a token.
        ApiStatics.oauthModel = null;
        final CountDownLatch done = new CountDownLatch(1);
        SearchBuilder builder = SearchBuilder.getInstance();
        builder.getRequest();
        builder.disableAutoRequest().setCategory10Filter().search(SearchBuilder.SEARCH_BY_NETWORK, new SearchResultHandler() {
            // Both callbacks count the latch down, so the first answer of either kind ends the
            // wait.
            public void onMessage(String str, int resultSource) { messages.add(str); done.countDown(); }
            public void onSearchResults(List<SearchItems> list, int resultSource) { found.addAll(list); done.countDown(); }
            public void onStatusCode(int statusCode) { }
        });

        // Up to 600 rounds of idling the main looper and sleeping 50 ms, about 30 seconds, let
        // callbacks posted back from the network work run.
        for (int i = 0; i < 600 && done.getCount() > 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A non-zero count means neither callback arrived within the rounds.
        assertEquals("no answer", 0, done.getCount());
    }
}
