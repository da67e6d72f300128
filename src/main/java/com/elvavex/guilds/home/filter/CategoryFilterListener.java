/*
 * Callback that receives the id, 0 to 5, of the category cell just selected.
 */
package com.elvavex.guilds.home.filter;

public interface CategoryFilterListener {
    void onCategorySelected(int id);
}
