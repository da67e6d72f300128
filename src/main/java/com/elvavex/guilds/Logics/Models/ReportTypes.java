/*
 * Holds the string codes for report reasons and builds the option lists used when reporting a site
 * or a photo. Each ReportItem pairs a display title, written as Unicode escapes, with one of these
 * codes as its value. Duplicate is the only code that appears in both lists, and Comment appears
 * in neither.
 */
package com.elvavex.guilds.Logics.Models;

import java.util.ArrayList;
import java.util.List;

public class ReportTypes {
    public static final String Closed = "Closed";

    public static final String Illegal = "Illegal";

    public static final String Inappropriate = "Inappropriate";

    public static final String NoQuality = "NoQuality";

    public static final String Other = "Other";

    public static final String Duplicate = "Duplicate";

    public static final String Spam = "Spam";

    public static final String UnRelated = "UnRelated";

    public static final String Comment = "Comment";

    /**
     * Builds a fresh list on every call, so callers may change it without affecting later calls;
     * the order is Closed, Duplicate, Inappropriate, Other.
     */
    public static List<ReportItem> getSiteItems() {
        List<ReportItem> items = new ArrayList<>();
        items.add(new ReportItem("\u0628\u0633\u062a\u0647 \u0634\u062f\u0647", Closed));
        items.add(new ReportItem("\u062a\u06a9\u0631\u0627\u0631\u06cc", Duplicate));
        items.add(new ReportItem("\u0646\u0627\u0645\u0646\u0627\u0633\u0628", Inappropriate));
        items.add(new ReportItem("\u0633\u0627\u06cc\u0631", Other));

        return items;
    }

    /**
     * Photo reasons in the order Spam, NoQuality, UnRelated, Illegal, Duplicate; the Duplicate
     * entry reuses the same escaped title as in getSiteItems.
     */
    public static List<ReportItem> getPhotoItems() {
        List<ReportItem> items = new ArrayList<>();
        items.add(new ReportItem("\u0627\u0633\u067e\u0645", Spam));
        items.add(new ReportItem("\u0628\u062f\u0648\u0646 \u06a9\u06cc\u0641\u06cc\u062a", NoQuality));
        items.add(new ReportItem("\u063a\u06cc\u0631 \u0645\u0631\u062a\u0628\u0637", UnRelated));
        items.add(new ReportItem("\u062e\u0644\u0627\u0641 \u0642\u0648\u0627\u0646\u06cc\u0646", Illegal));
        items.add(new ReportItem("\u062a\u06a9\u0631\u0627\u0631\u06cc", Duplicate));

        return items;
    }

    /**
     * Plain pair of a display title and a value that is one of the codes above; with the empty
     * constructor both stay null.
     */
    public static class ReportItem {
        public String title;
        public String value;

        public ReportItem() {

        }

        public ReportItem(String title, String value) {
            this.title = title;
            this.value = value;
        }
    }
}
