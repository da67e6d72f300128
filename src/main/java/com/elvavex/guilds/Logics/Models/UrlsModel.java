package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

import java.util.List;

/**
 * A plain list of URL strings; it may be null when the key is absent.
 */
public class UrlsModel {
    @c_2(a = "urls")
    public List<String> urls;

}
