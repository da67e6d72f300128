/*
 * Finishes loadOrRefresh: when the disk load yields null, it starts a server fetch. A non-null
 * model needs nothing more, because the load already cached it.
 */
package com.elvavex.guilds.search.category;

import com.elvavex.guilds.Logics.Models.CategoryModel;

class CategoryRefreshListener implements CategoryResultListener {
    final CategoryCache cache;

    CategoryRefreshListener(CategoryCache cache) {
        this.cache = cache;
    }

    @Override
    public void onCategoryResult(CategoryModel categoryModel) {
        if (categoryModel == null)
            this.cache.fetchFromServer();
    }
}
