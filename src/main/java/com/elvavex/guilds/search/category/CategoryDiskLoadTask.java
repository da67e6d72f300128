/*
 * Runs CategoryCache.tryLoadFromDisk on a background thread. It then passes the model to the
 * listener on the main thread, or null when the disk copy is missing, expired or unreadable.
 */
package com.elvavex.guilds.search.category;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.Models.CategoryModel;

class CategoryDiskLoadTask extends AsyncTask<Void, Void, CategoryModel> {

    final CategoryCache cache;
    final CategoryResultListener listener;

    CategoryDiskLoadTask(CategoryCache categoryCache, CategoryResultListener categoryResultListener) {
        this.cache = categoryCache;
        this.listener = categoryResultListener;
    }

    protected CategoryModel loadFromDiskInBackground(Void... voids) {
        boolean isLoaded = cache.tryLoadFromDisk();
        // Reads cachedCategory only after a successful load, because a failed load leaves any
        // earlier in-memory value in place.
        if (isLoaded)
            return cache.cachedCategory;
        else
            return null;
    }

    protected void onLoadResult(CategoryModel categoryModel) {
        super.onPostExecute(categoryModel);
        // A null listener is allowed, and the load still fills the cache's in-memory copy.
        if (this.listener != null) {
            this.listener.onCategoryResult(categoryModel);
        }
    }

    @Override
    protected CategoryModel doInBackground(Void[] voids) {
        return loadFromDiskInBackground(voids);
    }

    @Override
    protected void onPostExecute(CategoryModel categoryModel) {
        onLoadResult(categoryModel);
    }
}
