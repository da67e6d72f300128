/*
 * Runs CategoryCache.saveCategory on a background thread so the blocking preference commits stay
 * off the main thread, then reports the outcome on the main thread.
 */
package com.elvavex.guilds.search.category;

import android.os.AsyncTask;

import com.elvavex.guilds.Logics.Models.CategoryModel;

class CategorySaveTask extends AsyncTask<Void, Void, Boolean> {
    final CategoryModel model;
    final CategoryCache cache;
    final CategoryResultListener listener;

    CategorySaveTask(CategoryCache categoryCache, CategoryModel categoryModel, CategoryResultListener categoryResultListener) {
        this.cache = categoryCache;
        this.model = categoryModel;
        this.listener = categoryResultListener;
    }

    protected Boolean saveInBackground(Void... voids) {
        return this.cache.saveCategory(this.model);
    }

    protected void onSaveResult(Boolean bool) {
        super.onPostExecute(bool);
        // On success the listener receives the model that was saved. On failure it receives null,
        // the same value the load tasks send when nothing is available.
        if (bool) {
            if (this.listener != null) {
                this.listener.onCategoryResult(this.model);
            }
        } else if (this.listener != null) {
            this.listener.onCategoryResult(null);
        }
    }

    @Override
    protected Boolean doInBackground(java.lang.Void[] voids) {
        return saveInBackground(voids);
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        onSaveResult(bool);
    }
}
