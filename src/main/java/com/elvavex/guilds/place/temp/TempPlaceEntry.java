/*
 * Holds one draft place the way its row stores it, with the model and its pictures kept as JSON
 * strings. Gson turns an AddPlaceModel into objectJson, and turns objectJson and picturesJson back
 * into objects. Parse failures return null or an empty list instead of throwing.
 */
package com.elvavex.guilds.place.temp;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.gson.Gson;
import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Logics.Models.AddPlaceModel;

import java.util.ArrayList;
import java.util.List;

public class TempPlaceEntry {
    public long rowId;
    public String name;
    public String objectJson;
    public String picturesJson;

    public TempPlaceEntry() {

    }

    /**
     * Positions follow TempPlaceDatabase's column array: 0 row id, 1 name, 2 model JSON, 3
     * pictures JSON.
     */
    public TempPlaceEntry(Cursor cursor) {
        this.rowId = cursor.getLong(0);
        this.name = cursor.getString(1);
        this.objectJson = cursor.getString(2);
        this.picturesJson = cursor.getString(3);
    }

    /**
     * The row id is left out so the database assigns it on insert.
     */
    public ContentValues toContentValues() {
        ContentValues v = new ContentValues();

        v.put(TempPlaceDbHelper.COLUMN_NAME, name);
        v.put(TempPlaceDbHelper.COLUMN_TEMPLATE, objectJson);
        v.put(TempPlaceDbHelper.COLUMN_PICTURES, picturesJson);

        return v;
    }

    /**
     * On a serialization error objectJson becomes an empty string, which still satisfies the not
     * null column.
     */
    public void setModel(AddPlaceModel model) {
        try {
            Gson gson = new Gson();
            objectJson = gson.toJson(model);
        } catch (Exception ex) {
            objectJson = "";
        }
    }

    /**
     * Returns null when objectJson is null, empty or not valid JSON for AddPlaceModel, since Gson
     * yields null for null or empty input and failures are caught.
     */
    public AddPlaceModel getModel() {
        AddPlaceModel model = null;

        try {
            Gson gson = new Gson();
            model = gson.fromJson(objectJson, AddPlaceModel.class);
        } catch (Exception ex) {

        }

        return model;
    }

    /**
     * picturesJson is read as a JSON array of AddPlaceImageModel. Invalid JSON, or a null array
     * that makes the loop throw, is caught and returns an empty list.
     */
    public List<AddPlaceImageModel> getPictures() {
        List<AddPlaceImageModel> list = new ArrayList<>();

        try {
            Gson gson = new Gson();
            AddPlaceImageModel[] models = gson.fromJson(picturesJson, AddPlaceImageModel[].class);

            for (AddPlaceImageModel m : models) {
                list.add(m);
            }
        } catch (Exception ex) {

        }

        return list;
    }

}
