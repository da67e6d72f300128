/*
 * A category with its id, title and subcategory list, plus getCopy for a separate list.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CategoryItemModel {
    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "title")
    public String title;

    @SerializedName(value = "subCategories")
    public List<SubCategoryItem> subCategories;

    public CategoryItemModel(int id, String title, List<SubCategoryItem> list) {
        this.id = id;
        this.title = title;
        this.subCategories = list;
    }

    /**
     * Builds a new list filled with each item's getCopy, so adding or removing entries in the copy
     * leaves this list alone. A null subCategories makes the loop throw NullPointerException.
     */
    public CategoryItemModel getCopy(){
        List<SubCategoryItem> lst = new ArrayList<>();
        for (SubCategoryItem item : subCategories){
            lst.add(item.getCopy());
        }
        return new CategoryItemModel(id, title, lst);
    }
}
