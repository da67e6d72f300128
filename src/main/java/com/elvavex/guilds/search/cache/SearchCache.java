/*
 * Keeps a local SQLite cache of search items and answers paged, filtered and sorted queries
 * against it. Callers set the search state through chained setters and then call search, which
 * picks a load method by search type. That method stores the map-bounds filter, a LIMIT and an
 * ORDER BY in fields and starts a QueryTask. On a worker thread, queryItems appends feature,
 * category, sub-category and keyword filters to those fields, runs the query and rebuilds each row
 * from its stored JSON. Saving goes through saveAll, SaveTask, exists, update and insert, and each
 * of these opens the database first if it is not open.
 */
package com.elvavex.guilds.search.cache;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.session.SessionManager;

import java.util.ArrayList;
import java.util.List;

public class SearchCache {

    /**
     * Created on the first getInstance call from the application context, then reused.
     */
    private static SearchCache instance;
    /**
     * The order of this array fixes the cursor indexes 0 to 14 that SearchRecord(Cursor) reads, so
     * the two must change together.
     */
    private String   []             columns;
    private String                  keyword;
    /**
     * Selects the load method in search: 0 date, 1 likes, 2 views, 3 comments, 4 rate, 5 distance.
     */
    private int                     searchType;
    /**
     * Stays null until setMap receives a map; null means the query has no location filter.
     */
    private LatLngBounds            mapBounds;
    private List<Integer>           categoryIds;
    /**
     * Groups of feature ids: ids inside one group are joined with OR, and the groups are joined
     * with AND.
     */
    private List<List<Integer>>     featureFilters;
    private List<Integer>           subCategoryIds;
    /**
     * Together with pageOffset, this becomes the SQLite LIMIT "offset,count". It defaults to 0,
     * which returns no rows, so it must be set before searching.
     */
    private int                     pageSize;
    private int                     pageOffset;
    private SQLiteDatabase          database;
    private SearchDbHelper          dbHelper;
    /**
     * Query state shared between a load method, which resets it, and queryItems, which appends
     * filters to it. The "?" placeholders in selection and the entries in selectionArgs must stay
     * in the same order.
     */
    private String                  selection;
    private String[]                selectionArgs;
    private String                  limit;
    private String                  orderBy;

    public SearchCache(Context context) {
        columns =  new String[] {
                SearchDbHelper.COLUMN_ID,
                SearchDbHelper.TITLE_COLUMN,
                SearchDbHelper.RATE_COLUMN,
                SearchDbHelper.VIEW_COUNT_COLUMN,
                SearchDbHelper.COMMENT_COUNT_COLUMN,
                SearchDbHelper.LIKE_COUNT_COLUMN,
                SearchDbHelper.LATITUDE_COLUMN,
                SearchDbHelper.LONGITUDE_COLUMN,
                SearchDbHelper.TYPE_COLUMN,
                SearchDbHelper.OBJECT_COLUMN,
                SearchDbHelper.DATE_COLUMN,
                SearchDbHelper.FEATURES_COLUMN,
                SearchDbHelper.PLACE_ID_COLUMN,
                SearchDbHelper.CATEGORIES_COLUMN,
                SearchDbHelper.SUB_CATEGORIES_COLUMN
        };

        dbHelper = new SearchDbHelper(context);
    }

    public static SearchCache getInstance() {
        if (instance == null) {
            instance = new SearchCache(GuildsApp.getInstance());
        }
        return instance;
    }

    /**
     * Builds an inclusive rectangle filter from the bounds, or an empty clause when bounds is
     * null. Example: southwest (10, 20) and northeast (12, 25) give "latitude >=? and latitude <=?
     * and longitude >=? and longitude <=? " with args "10.0", "12.0", "20.0", "25.0".
     */
    private WhereClause buildBoundsClause(LatLngBounds bounds) {
        WhereClause whereClause;

        if (bounds == null) {
            whereClause = new WhereClause(this,null, null);
        }
        else {
            List<String> args = new ArrayList<String>();

            final String LESS_OR_EQUAL   = " <=? and ";
            final String GREATER_OR_EQUAL = " >=? and ";
            final double LATITUDE_MAX   = bounds.northeast.latitude;
            final double LATITUDE_MIN   = bounds.southwest.latitude;
            final double LONGITUDE_MAX  = bounds.northeast.longitude;
            final double LONGITUDE_MIN  = bounds.southwest.longitude;

            // Args are added in the same order as the four placeholders below: minimum then
            // maximum latitude, then minimum then maximum longitude.
            args.add(String.valueOf(LATITUDE_MIN));
            args.add(String.valueOf(LATITUDE_MAX));
            args.add(String.valueOf(LONGITUDE_MIN));
            args.add(String.valueOf(LONGITUDE_MAX));

            String selection = "";
            selection += SearchDbHelper.LATITUDE_COLUMN  + GREATER_OR_EQUAL;
            selection += SearchDbHelper.LATITUDE_COLUMN  + LESS_OR_EQUAL;
            selection += SearchDbHelper.LONGITUDE_COLUMN + GREATER_OR_EQUAL;
            // The last comparison drops its trailing "and ", so the clause ends cleanly and later
            // filters can be joined with " and ".
            selection += SearchDbHelper.LONGITUDE_COLUMN + LESS_OR_EQUAL.replace("and ", "");

            String[] selectionArgs = new String[args.size()];
            whereClause = new WhereClause(this,selection, args.toArray(selectionArgs));
        }

        return whereClause;
    }

    /**
     * Resets the query state to the bounds filter, the current page and most-liked first, then
     * starts the background query.
     */
    private void loadByLikes(SearchListener listener) {
        // With pageOffset 20 and pageSize 10 this is "20,10", which SQLite reads as skip 20 rows
        // and return at most 10.
        String limit = pageOffset + "," + pageSize;
        WhereClause whereClause = buildBoundsClause(mapBounds);
        // Overwriting selection and selectionArgs here discards the filters that queryItems
        // appended on the previous run, so filters do not pile up across searches.
        selection = whereClause.selection;
        selectionArgs = whereClause.selectionArgs;
        this.limit = limit;
        orderBy = SearchDbHelper.LIKE_COUNT_COLUMN + " DESC";
        runQuery(listener);
    }

    /**
     * Called only through QueryTask on its worker thread. Filters are added in a fixed order:
     * features, categories, sub-categories, then keyword. Each new piece is joined to the existing
     * selection with " and ", and its args go after the existing ones.
     */
    final synchronized List<SearchItems> queryItems() {
        List<SearchItems> items = new ArrayList<>();

        if (database == null || database.isOpen() == false) {
            openDatabase();
        }

        // add feature filters
        if (featureFilters != null && featureFilters.size() > 0) {
            // create condition string
            String condition ="(" + SearchDbHelper.FEATURES_COLUMN + " LIKE ";
            List<String> filterKeywords = new ArrayList<>();

            // Example: [[3,5],[7]] builds "(features LIKE ? or features LIKE ?) and (features LIKE
            // ?) " with args "%+3+%", "%+5+%", "%+7+%". A stored "+13+" does not match "%+3+%".
            for (int filterNumer = 0 ; filterNumer < featureFilters.size() ; ++filterNumer) {
                List<Integer> innerList = featureFilters.get(filterNumer);

                for(int i = 0 ; i < innerList.size() ; ++i) {
                    filterKeywords.add("%+" + innerList.get(i) + "+%");
                    condition += "?";

                    if (i == (innerList.size() - 1)) {
                        condition += ") ";
                    }
                    else {
                        condition += " or " + SearchDbHelper.FEATURES_COLUMN + " LIKE ";
                    }
                }

                if (filterNumer != (featureFilters.size() -1)) {
                    condition += "and (" + SearchDbHelper.FEATURES_COLUMN + " LIKE ";
                }
            }

            //now merge conditions with previous filters
            List<String> clauses = new ArrayList<>();
            // The existing bounds args come first, matching the placeholders already in selection.
            if (selectionArgs!=null && selectionArgs.length>0) {
                for (String arg : selectionArgs) {
                    clauses.add(arg);
                }
            }

            clauses.addAll(filterKeywords);

            selectionArgs = new String[clauses.size()];
            for (int i = 0 ; i < clauses.size() ; ++i){
                selectionArgs  [i] = clauses.get(i);
            }

            // add selection
            if (selection == null || selection.contentEquals("")) {
                selection = condition;
            }
            else {
                selection += " and " + condition;
            }
        }

        // if query for categories
        if (categoryIds != null && categoryIds.size() > 0) {
            // This local list shadows the field, and this.selectionArgs is the shared array.
            // Example: ids [2, 8] give "( categories LIKE ? or categories LIKE ? )" with args
            // "%+2+%" and "%+8+%".
            List<String> selectionArgs = new ArrayList<>();
            String addedSelection = "( ";

            for (int i = 0 ; i < categoryIds.size() ; ++i) {
                selectionArgs.add("%+" + categoryIds.get(i).intValue() + "+%");
                addedSelection += SearchDbHelper.CATEGORIES_COLUMN + " LIKE ?";

                if (i != (categoryIds.size() -1)) {
                    addedSelection += " or ";
                }
            }

            addedSelection += " )";

            //now merge conditions with previous filters
            List<String> clauses = new ArrayList<>();
            if (this.selectionArgs != null && this.selectionArgs.length>0) {
                for (String arg : this.selectionArgs) {
                    clauses.add(arg);
                }
            }

            clauses.addAll(selectionArgs);

            this.selectionArgs = new String[clauses.size()];
            for (int i = 0 ; i < clauses.size() ; ++i){
                this.selectionArgs[i] = clauses.get(i);
            }

            // add selection
            if (selection == null || selection.contentEquals("")) {
                selection = addedSelection;
            }
            else {
                selection += " and " + addedSelection;
            }
        }

        // if query for sub-categories
        if (subCategoryIds != null && subCategoryIds.size() > 0) {
            // Same pattern as the category filter, applied to the sub_categories column.
            List<String> selectionArgs = new ArrayList<>();
            String addedSelection = "( ";

            for (int i = 0 ; i < subCategoryIds.size() ; ++i) {
                selectionArgs.add("%+" + subCategoryIds.get(i).intValue() + "+%");
                addedSelection += SearchDbHelper.SUB_CATEGORIES_COLUMN + " LIKE ?";

                if (i != (subCategoryIds.size() -1)) {
                    addedSelection += " or ";
                }
            }

            addedSelection += " )";

            //now merge conditions with previous filters
            List<String> clauses = new ArrayList<>();
            if (this.selectionArgs != null && this.selectionArgs.length>0) {
                for (String arg : this.selectionArgs) {
                    clauses.add(arg);
                }
            }

            clauses.addAll(selectionArgs);

            this.selectionArgs = new String[clauses.size()];
            for (int i = 0 ; i < clauses.size() ; ++i){
                this.selectionArgs[i] = clauses.get(i);
            }

            // add selection
            if (selection == null || selection.contentEquals("")) {
                selection = addedSelection;
            }
            else {
                selection += " and " + addedSelection;
            }
        }

        // A non-empty keyword is matched anywhere in the stored JSON text, so "cafe" becomes the
        // arg "%cafe%". Any % or _ inside the keyword also acts as a LIKE wildcard.
        if (keyword != null && keyword.contentEquals("") == false) {
            String addedSelection = SearchDbHelper.OBJECT_COLUMN + " LIKE ?";

            // Here the selection is extended before the args, but the new arg still goes last,
            // matching the position of its placeholder.
            if (selection == null || selection.contentEquals("")) {
                selection = addedSelection;
            }
            else {
                selection += " and " + addedSelection;
            }

            //now merge conditions with previous filters
            List<String> clauses = new ArrayList<>();
            if (selectionArgs!=null && selectionArgs.length>0) {
                for (String arg : selectionArgs) {
                    clauses.add(arg);
                }
            }

            clauses.add("%" + keyword + "%");
            selectionArgs = new String[clauses.size()];
            for (int i = 0 ; i < clauses.size() ; ++i){
                selectionArgs  [i] = clauses.get(i);
            }
        }

        // A null selection, args or limit leaves that part out of the SQL. Each load method sets
        // orderBy before the task starts.
        Cursor cursor = database.query(SearchDbHelper.TABLE_SEARCHS, columns, selection , selectionArgs, null, null, orderBy, limit);
        // On an empty result, moveToFirst leaves the cursor after the last row, so the loop does
        // not run and an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            // Each item is rebuilt from the JSON object column, so its fields come from that JSON
            // rather than from the separate columns.
            SearchRecord record = new SearchRecord(cursor);
            items.add(record.toSearchItems());
            cursor.moveToNext();
        }
        cursor.close();

        return items;
    }

    /**
     * Each load method differs only in the ORDER BY column; all but distance list the highest first.
     */
    private void loadByDate(SearchListener listener) {
        String limit = pageOffset + "," + pageSize;
        WhereClause whereClause = buildBoundsClause(mapBounds);
        selection = whereClause.selection;
        selectionArgs = whereClause.selectionArgs;
        this.limit = limit;
        orderBy = SearchDbHelper.DATE_COLUMN + " DESC";
        runQuery(listener);
    }

    private void loadByViews(SearchListener listener) {
        String limit = pageOffset + "," + pageSize;
        WhereClause whereClause = buildBoundsClause(mapBounds);
        selection = whereClause.selection;
        selectionArgs = whereClause.selectionArgs;
        this.limit = limit;
        orderBy = SearchDbHelper.VIEW_COUNT_COLUMN + " DESC";
        runQuery(listener);
    }

    private void loadByComments(SearchListener listener) {
        String limit = pageOffset + "," + pageSize;
        WhereClause whereClause = buildBoundsClause(mapBounds);
        selection = whereClause.selection;
        selectionArgs = whereClause.selectionArgs;
        this.limit = limit;
        orderBy = SearchDbHelper.COMMENT_COUNT_COLUMN + " DESC";
        runQuery(listener);
    }

    private void loadByRate(SearchListener listener) {
        String limit = pageOffset + "," + pageSize;
        WhereClause whereClause = buildBoundsClause(mapBounds);
        selection = whereClause.selection;
        selectionArgs = whereClause.selectionArgs;
        this.limit = limit;
        orderBy = SearchDbHelper.RATE_COLUMN + " DESC";
        runQuery(listener);
    }

    /**
     * Orders by the sum of the absolute latitude and longitude differences, in degrees, from the
     * saved location, nearest first. Example: a saved location of (10, 20) and a row at (11, 18)
     * score 1 + 2 = 3.
     */
    private void loadByDistance(SearchListener listener) {
        String limit = pageOffset + "," + pageSize;

        WhereClause whereClause = buildBoundsClause(mapBounds);
        Location location = SessionManager.getSavedLocation();
        // With no saved location, 0,0 is used as the reference point.
        double latitude = 0.0, longitude = 0.0;
        if (location!=null) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
        selection = whereClause.selection;
        selectionArgs = whereClause.selectionArgs;
        this.limit = limit;
        // The coordinates are written into the SQL text, so they add no entries to selectionArgs.
        orderBy = "ABS(" + latitude +" - "  + SearchDbHelper.LATITUDE_COLUMN + ") + ";
        orderBy += "ABS(" + longitude +" - "  + SearchDbHelper.LONGITUDE_COLUMN + ") ASC";
        runQuery(listener);
    }

    /**
     * Each call starts a new QueryTask, because an AsyncTask instance can be executed only once.
     */
    private void runQuery(final SearchListener listener) {
        QueryTask task = new QueryTask(this,listener);
        task.execute();
    }

    public SearchCache setSearchType(int searchType) {
        this.searchType = searchType;
        return this;
    }

    /**
     * Captures the bounds visible at call time; a null map keeps the previous bounds rather than
     * clearing them.
     */
    public SearchCache setMap(GoogleMap map) {
        if (map==null) {
            return this;
        }

        mapBounds = map.getProjection().getVisibleRegion().latLngBounds;
        return this;
    }

    /**
     * A null or empty keyword turns the keyword filter off.
     */
    public SearchCache setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public SearchCache setFeatureFilters(List<List<Integer>> featureValueIndexes) {
        this.featureFilters = featureValueIndexes;
        return this;
    }

    /**
     * An unlisted type runs no query, so the listener is never called.
     */
    public synchronized void search(SearchListener listener) {
        switch (searchType) {
            case 0:
                loadByDate(listener);
                break;
            case 1:
                loadByLikes(listener);
                break;
            case 2:
                loadByViews(listener);
                break;
            case 3:
                loadByComments(listener);
                break;
            case 4:
                loadByRate(listener);
                break;
            case 5:
                loadByDistance(listener);
                break;
        }
    }

    /**
     * Starts a SaveTask; the listener receives null once every item has been processed.
     */
    public void saveAll(List<SearchItems> items, SearchListener listener) {
        SaveTask task = new SaveTask(this,items,listener);
        task.execute();
    }

    /**
     * Finds rows by place id, then also requires the id and type of the stored JSON item to match.
     * The same place id under a different type counts as absent.
     */
    public synchronized boolean exists(SearchItems item) {
        boolean exist = false;

        if (database == null || database.isOpen() == false) {
            openDatabase();
        }

        String selection = SearchDbHelper.PLACE_ID_COLUMN + "=?";
        String[] selectionArgs = {String.valueOf(item.id)};
        Cursor cursor = database.query(SearchDbHelper.TABLE_SEARCHS, columns, selection , selectionArgs, null, null, null, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            SearchRecord record = new SearchRecord(cursor);
            SearchItems storedItem = record.toSearchItems();
            if (storedItem.id == item.id &&
                storedItem.type.contentEquals(item.getType())) {
                exist = true;
                break;
            }
            cursor.moveToNext();
        }
        cursor.close();

        return exist;
    }

    public SearchCache setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchCache setCategoryIds(List<Integer> categoryIds) {
        this.categoryIds = categoryIds;
        return this;
    }

    /**
     * Always adds a new row with a fresh _id. SaveTask calls exists first so that a known item is
     * updated instead.
     */
    public synchronized void insert(SearchItems item) {
        if (database == null || database.isOpen() == false) {
            openDatabase();
        }
        SearchRecord record = new SearchRecord(item);
        database.insert(SearchDbHelper.TABLE_SEARCHS, null, record.toContentValues());
    }

    /**
     * Returns false if getWritableDatabase throws; the exception is swallowed and database keeps
     * its previous value. The first successful open runs the helper's onCreate when the file is
     * new.
     */
    public synchronized boolean openDatabase() {
        boolean opened = false;
        try {
            database = dbHelper.getWritableDatabase();
            opened = true;
        }
        catch (Exception ex) {

        }
        return opened;
    }

    public SearchCache setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
        return this;
    }

    public SearchCache setSubCategoryIds(List<Integer> categoryIds) {
        this.subCategoryIds = categoryIds;
        return this;
    }

    /**
     * Matches on both place id and type, the same key that exists checks, and rewrites every
     * column except _id.
     */
    public synchronized void update(SearchItems item) {
        String whereClause = SearchDbHelper.PLACE_ID_COLUMN + "=? and " + SearchDbHelper.TYPE_COLUMN + "=?";
        String[] whereArgs = {String.valueOf(item.id), item.getType()};

        SearchRecord record = new SearchRecord(item);
        ContentValues contentValues = record.toContentValues();
        if (database == null || database.isOpen() == false) {
            openDatabase();
        }

        database.update(SearchDbHelper.TABLE_SEARCHS, contentValues, whereClause, whereArgs);
    }
}
