/*
 * Rebuilds the sub-category list whenever a category is picked, using a new adapter filled from
 * that category's sub-categories.
 */
package com.elvavex.guilds.fragments;

import android.view.View;
import android.widget.AdapterView;

import com.elvavex.guilds.Adapters.recycler.SubCategoryAdapter;
import com.elvavex.guilds.Logics.Models.SubCategoryItem;

class CategorySelectedListener implements AdapterView.OnItemSelectedListener {

    final AddOrEditPlaceFragment fragment;

    CategorySelectedListener(AddOrEditPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapter, View target, int index, long id) {
        // A fresh adapter for each pick keeps entries from the previous category out of the list.
        // The spinner position maps straight to category.categories.get(index), with no offset.
        fragment.subCategoryAdapter = new SubCategoryAdapter(fragment.getActivity());
        for (SubCategoryItem item : fragment.category.categories.get(index).subCategories) {
            fragment.subCategoryAdapter.addItem(item);
        }
        fragment.subCategoryRecyclerView.setAdapter(fragment.subCategoryAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapter) {
        //do nothing!
    }
}
