/*
 * Root of the category tree; getCopy copies it level by level through CategoryItemModel.getCopy.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryModel {
    @SerializedName(value = "categories")
    public List<CategoryItemModel> categories;

    public CategoryModel(List<CategoryItemModel> list) {
        this.categories = list;
    }

    /**
     * Builds a fresh list of copied items; a null categories list makes the loop throw
     * NullPointerException.
     */
    public CategoryModel getCopy(){
        List<CategoryItemModel> lst = new ArrayList<>();
        for (CategoryItemModel m : categories){
            lst.add(m.getCopy());
        }
        return new CategoryModel(lst);
    }
}
