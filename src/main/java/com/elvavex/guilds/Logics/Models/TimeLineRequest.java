package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * Paging window plus filter lists for a timeline query; an empty or null filter list is sent as it
 * stands.
 */
public class TimeLineRequest {

    @c_2(a = "limit")
    public int limit;
    @c_2(a = "offset")
    public int offset;

    @c_2(a = "categoryIds")
    public List<Integer> categoryIds;
    @c_2(a = "subCategoryIds")
    public List<Integer> subCategoryIds;

    @c_2(a = "cityIds")
    public List<Integer> cityIds;
    @c_2(a = "proviceNames")
    public List<String> proviceNames;
}
