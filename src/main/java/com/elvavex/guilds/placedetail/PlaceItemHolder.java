/*
 * Row model holding a place, a comment or an advertisement plus a label, with an integer item type
 * naming which one applies.
 */
package com.elvavex.guilds.placedetail;

import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.AdvertisementModel;
import com.elvavex.guilds.Logics.Models.CommentItem;

public class PlaceItemHolder {

    // 1 = place, 2 = comment, 4 = advertisement
    private int itemType;

    public String label = "";

    private BasePlaceInterface place = null;
    private CommentItem comment = null;
    private AdvertisementModel advertisement = null;

    public int getItemType() {
        return itemType;
    }

    /**
     * Changes only the type. Each typed setter also overwrites the type without clearing the other
     * two fields, so after setPlace then setComment both getters return objects while the type
     * reads 2.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setPlace(BasePlaceInterface place) {
        this.place = place;
        this.itemType = 1;
    }

    public void setAdvertisement(AdvertisementModel advertisement) {
        this.advertisement = advertisement;
        this.itemType = 4;
    }

    public void setComment(CommentItem comment) {
        this.comment = comment;
        this.itemType = 2;
    }

    public AdvertisementModel getAdvertisement() {
        return advertisement;
    }

    public CommentItem getComment() {
        return comment;
    }

    public BasePlaceInterface getPlace() {
        return place;
    }
}
