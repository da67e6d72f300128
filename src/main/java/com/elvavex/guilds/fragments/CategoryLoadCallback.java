/*
 * Fills the category spinner of AddOrEditPlaceFragment once the category list arrives, and marks
 * the sub-categories that the fragment's callback asks to preselect. The results are stored on the
 * fragment as category and categoryAdapter, so those fields stay unset until this runs with a
 * non-null model.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.pickers.SimpleStringAdapter;
import com.elvavex.guilds.Logics.Models.CategoryItemModel;
import com.elvavex.guilds.Logics.Models.CategoryModel;
import com.elvavex.guilds.Logics.Models.SubCategoryItem;
import com.elvavex.guilds.search.category.CategoryResultListener;

import java.util.ArrayList;
import java.util.List;

class CategoryLoadCallback implements CategoryResultListener {
    final AddOrEditPlaceFragment fragment;

    CategoryLoadCallback(AddOrEditPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCategoryResult(CategoryModel model) {
        // With no model, the cache is asked to load or refresh and a toast is shown; the spinner
        // is left untouched.
        if (model == null) {
            com.elvavex.guilds.search.category.CategoryCache.getInstance().loadOrRefresh();
            com.elvavex.guilds.UIs.ToastHelper.showToast(fragment.getActivity(), "امکان ثبت یا ویرایش در حال حاضر وجود ندارد، بعدا تلاش کنید.");
            return;
        }
        fragment.category = model.getCopy();
        int selectItem = -1;
        if (fragment.callback != null && fragment.callback.getSubCategory() != null) {
            int[] preselectedIds = fragment.callback.getSubCategory();
            for (int preselectedId : preselectedIds) {
                for (int j = 0; j < fragment.category.categories.size(); j++) {
                    CategoryItemModel categoryItem = fragment.category.categories.get(j);
                    for (int subIndex = 0; subIndex < categoryItem.subCategories.size(); subIndex++) {
                        SubCategoryItem subCategory = categoryItem.subCategories.get(subIndex);
                        // Because of the isSelected check, a repeated id changes nothing, while an
                        // id found in several categories marks each of them. Example: with ids {7,
                        // 3}, where 7 is in category 2 and 3 is in category 0, selectItem becomes
                        // 2, because the first id processed wins.
                        if (preselectedId == subCategory.id && !subCategory.isSelected) {
                            subCategory.isSelected = true;
                            if (selectItem == -1)
                                selectItem = j;
                        }
                    }
                }
            }
        }
        // Titles follow the order of category.categories, so spinner position j is category j.
        // When nothing matched, selectItem is still -1.
        List<String> titles = new ArrayList<>();
        for (CategoryItemModel category : fragment.category.categories)
            titles.add(category.title);
        fragment.categoryAdapter = new SimpleStringAdapter(fragment.getActivity(), titles);
        fragment.categorySpinner.setAdapter(fragment.categoryAdapter);
        fragment.categorySpinner.setSelection(selectItem);
    }
}
