/*
 * Sort codes for search requests as ints, plus two comment sort codes as strings.
 * search_date_only_db and search_none share the value 0, so the two cannot be told apart by value.
 */
package com.elvavex.guilds.Logics.Models;

public class SortTypes {

    public static final int search_date_only_db = 0;

    public static final int search_like = 1;

    public static final int search_viewCount = 2;

    public static final int search_commentCount = 3;

    public static final int search_rateAverage = 4;

    public static final int search_near = 5;

    public static final int search_none = 0;

    public static final String comment_insert = "insert";

    public static final String comment_like = "like";
}
