/*
 * Parcelable creator that rebuilds PersianCheckBox.SavedState from a parcel; the overload that
 * takes a class loader does the work, and the plain one delegates with a null loader.
 */
package com.elvavex.guilds.UIs.Widgets;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator implements Parcelable.ClassLoaderCreator<PersianCheckBox.SavedState> {
    @Override
    public PersianCheckBox.SavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new PersianCheckBox.SavedState(in, loader);
    }

    @Override
    public PersianCheckBox.SavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public PersianCheckBox.SavedState[] newArray(int size) {
        return new PersianCheckBox.SavedState[size];
    }
}
