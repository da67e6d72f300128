/*
 * Pairs a selection string with its positional args; when both are null, there is no filter.
 */
package com.elvavex.guilds.search.cache;

class WhereClause {
    public String selection;
    final SearchCache cache;
    public String[] selectionArgs;

    public WhereClause(SearchCache cache, String selection, String[] selectionArgs) {
        this.cache = cache;
        this.selection = selection;
        this.selectionArgs = selectionArgs;
    }
}
