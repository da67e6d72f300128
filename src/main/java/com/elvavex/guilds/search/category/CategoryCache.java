/*
 * Caches one CategoryModel in memory and in a private SharedPreferences file, as JSON plus the
 * time it was saved. Loads, saves and memory reads run on AsyncTasks that call back into this
 * class and report to a CategoryResultListener. loadOrRefresh reads the disk copy and fetches from
 * the server when that copy is missing, expired or unreadable. A successful fetch saves the new
 * model asynchronously, and failed fetches retry while retryCount is above zero. These tasks and
 * callbacks share cachedCategory.
 */
package com.elvavex.guilds.search.category;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.CategoryModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;

public class CategoryCache {

    public static CategoryCache instance;
    CategoryModel cachedCategory;

    private final String objectKey = "OBJECT_KEY";
    private final String dateKey = "DATE_KEY";
    /**
     * Ten days in milliseconds: 86,400,000 × 10 = 864,000,000, which still fits in an int.
     */
    private final int expiryMillis = (1000 * 60 * 60 * 24) * 10;
    int retryCount = 5;

    private SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("CategoryDiskData", Context.MODE_PRIVATE);
    }

    public static CategoryCache getInstance() {
        if (instance == null)
            instance = new CategoryCache();
        return instance;
    }

    private String readPref(String key) {
        return getPrefs(GuildsApp.getInstance()).getString(key, "");
    }


    private void writePref(String key, String value) {
        SharedPreferences.Editor editor = getPrefs(GuildsApp.getInstance()).edit();
        editor.putString(key, value);
        // commit blocks until the write finishes, and saveCategoryAsync runs this on
        // CategorySaveTask's background thread.
        editor.commit();
    }

    void fetchFromServer() {
        ApiManager.getInstance().getCategories(new CategoryFetchCallback(this));
    }

    public void saveCategoryAsync(CategoryModel categoryModel, CategoryResultListener listener) {
        new CategorySaveTask(this, categoryModel, listener).execute();
    }

    public void getCategoryAsync(CategoryResultListener listener) {
        //uses the loaded category if there is one, else reads it from disk
        new CategoryMemoryLoadTask(this, listener).execute();
    }

    public boolean saveCategory(CategoryModel model) {
        try {
            String jsonObject = new Gson().toJson(model);
            writePref(objectKey, jsonObject);
            // The save time is written after the JSON, and tryLoadFromDisk measures expiry from
            // it.
            writePref(dateKey, String.valueOf(System.currentTimeMillis()));
            cachedCategory = model;
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    public void loadOrRefresh(){
        loadFromDiskAsync(new CategoryRefreshListener(this));
    }

    public void loadFromDiskAsync(CategoryResultListener listener){
        new CategoryDiskLoadTask(this, listener).execute();
    }

    /**
     * Unlike tryLoadFromDisk, this ignores the saved time, so an expired copy is still returned.
     * Any read or parse exception yields null.
     */
    public CategoryModel getCategory() {
        if (cachedCategory == null) {
            try {
                String categoryObjJson = readPref(objectKey);

                cachedCategory = new Gson().fromJson(categoryObjJson, CategoryModel.class);
                return cachedCategory;
            } catch (Exception ex) {
                return null;
            }
        } else return cachedCategory;
    }


    public boolean tryLoadFromDisk() {
        try {
            String categoryObjJson = readPref(objectKey);
            if (categoryObjJson.contentEquals("")) return false;
            String time = readPref(dateKey);
            // A missing time reads as the "" default, so parseLong throws. The catch below turns
            // that into a failed load.
            long createTime = Long.parseLong(time);
            // Example: a copy saved at 1,000 ms is accepted up to 864,001,000 ms and rejected
            // after that.
            if (System.currentTimeMillis() > createTime + expiryMillis)
                return false;
            else {
                cachedCategory = new Gson().fromJson(categoryObjJson, CategoryModel.class);
                return true;
            }
        } catch (Exception ex) {
            return false;
        }
    }

}
