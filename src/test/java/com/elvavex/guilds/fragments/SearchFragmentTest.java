/*
 * Checks keyword search from the toolbar: listing the results, opening a result's inner page, and
 * the message shown when nothing matches. The test opens the app through AppHost.start with empty
 * credentials, sends one query with the keyboard's search action and another with the submit
 * button, and checks both the SearchFragment's results adapter and its views.
 */
package com.elvavex.guilds.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.lists.mixed.ListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void keywordSearchListsTheMatchingPlacesOpensOneAndSaysWhenNothingMatches() throws Exception {
        MainActivity main = AppHost.start("", "");
        main.findViewById(R.id.toolbarSearchButton).performClick();
        AppHost.run(300);
        SearchFragment search = (SearchFragment) AppHost.top(main);
        EditText input = (EditText) main.findViewById(R.id.searchListInput);
        input.setText("acropolis");
        // Calling onEditorAction with IME_ACTION_SEARCH acts like pressing the keyboard's search
        // key.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertTrue(AppHost.waitFor(() -> search.resultsAdapter.getItemCount() > 1));
        // Only items of type 2 are collected, by their searchItem id, so the page opened from the
        // first row can be matched against ids.get(0).
        List<Integer> ids = new ArrayList<>();
        for (ListItem item : search.resultsAdapter.getItems())
            if (item.type == 2) ids.add(item.searchItem.id);
        assertTrue(ids.toString(), ids.contains(1) && ids.contains(9)); // Athens' and Lindos' acropolis
        RecyclerView rows = (RecyclerView) main.findViewById(R.id.searchListRecyclerView);
        // The settle lets the RecyclerView lay out its rows, since
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        AppHost.run(300);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.top(main) instanceof InnerPageFragment));
        // The page opened from row 0 must carry the first collected id in its ARG_ID argument.
        assertEquals((int) ids.get(0), AppHost.top(main).getArguments().getInt(InnerPageFragment.ARG_ID));

        // Back returns to the same SearchFragment, so search and input still refer to the views on
        // screen.
        main.onBackPressed();
        AppHost.run(300);
        input.setText("no such place");
        main.findViewById(R.id.searchListSubmitButton).performClick();
        assertTrue(AppHost.waitFor(() -> "جستجو شما نتیجه ای در بر نداشت".equals(
                ((TextView) main.findViewById(R.id.retryViewMessage)).getText().toString())));
        // A search with no match also empties the adapter, so no earlier results are left in the
        // list.
        assertEquals(0, search.resultsAdapter.getItemCount());
    }
}
