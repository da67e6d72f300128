/*
 * Converts a place between its SiteModel form, a database row and ContentValues for insert or
 * update. The whole model is stored as JSON through GsonHelper, next to the id, type and title
 * that lookups use.
 */
package com.elvavex.guilds.place.archive;

import android.content.ContentValues;
import android.database.Cursor;

import com.elvavex.guilds.Logics.Models.SiteModel;
import com.elvavex.guilds.search.json.GsonHelper;

public class ArchiveEntry {
    public long placeId;
    public String type;
    public String title;
    public String objectJson;

    public ArchiveEntry() {

    }

    /**
     * Reads by column position, so the cursor must come from a query using ArchiveDatabase's
     * column order, where index 0 is the row id.
     */
    public ArchiveEntry(Cursor cursor) {
        this.placeId = cursor.getLong(1);
        this.title = cursor.getString(3);
        this.type = cursor.getString(2);
        this.objectJson = cursor.getString(4);
    }

    public ArchiveEntry(SiteModel place) {
        // The id is narrowed to int and then widened to long, matching the int comparison in the
        // ArchiveDatabase lookups.
        this.placeId = place.getId().intValue();
        this.title = place.getTitle();
        this.type = place.getObjectType();
        this.objectJson = GsonHelper.siteToJson(place);
    }

    public SiteModel toSiteModel() {
        return GsonHelper.toSiteModel(objectJson);
    }


    public ContentValues toContentValues() {
        ContentValues v = new ContentValues();

        // The row id is left out, so the database assigns it on insert and an update leaves it
        // unchanged.
        v.put(ArchiveDbHelper.COLUMN_PLACE_ID, placeId);
        v.put(ArchiveDbHelper.COLUMN_PLACE_NAME, title);
        v.put(ArchiveDbHelper.COLUMN_PLACE_TYPE, type);
        v.put(ArchiveDbHelper.COLUMN_PLACE_OBJECT, objectJson);

        return v;
    }
}
