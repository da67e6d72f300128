/*
 * Gets the category through CategoryCache.getCategory on a background thread, since that call may
 * read and parse preferences when nothing is in memory. It hands the result, which may be null, to
 * the listener on the main thread.
 */
package com.elvavex.guilds.search.category;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.Models.CategoryModel;

class CategoryMemoryLoadTask extends AsyncTask<Void, Void, CategoryModel> {
    final CategoryCache cache;
    final CategoryResultListener listener;

    CategoryMemoryLoadTask(CategoryCache categoryCache, CategoryResultListener categoryResultListener) {
        this.cache = categoryCache;
        this.listener = categoryResultListener;
    }

    protected CategoryModel loadInBackground(Void... voids) {
        // getCategory skips the expiry check, so this can return a copy that tryLoadFromDisk would
        // reject.
        return this.cache.getCategory();
    }

    protected void onLoadResult(CategoryModel categoryModel) {
        super.onPostExecute(categoryModel);
        if (this.listener != null) {
            this.listener.onCategoryResult(categoryModel);
        }
    }

    @Override
    protected CategoryModel doInBackground(java.lang.Void[] voids) {
        return loadInBackground(voids);
    }

    @Override
    protected void onPostExecute(CategoryModel categoryModel) {
        onLoadResult(categoryModel);
    }
}
