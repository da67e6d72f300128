/*
 * Callback for category tasks, where a null model means the load or save failed or found nothing.
 */
package com.elvavex.guilds.search.category;

import com.elvavex.guilds.Logics.Models.CategoryModel;

public interface CategoryResultListener {
    void onCategoryResult(CategoryModel categoryModel);
}
