/*
 * Holds one phone cell's title and phone TextViews, which are looked up once when the holder is
 * created. bind fills them, passing the number through StringUtils.toPersianDigits.
 */
package com.elvavex.guilds.AppTools.Tools.phone.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.SOSPhoneItemModel;
import com.elvavex.guilds.Utils.StringUtils;

public class PhoneViewHolder extends RecyclerView.ViewHolder {
    TextView phoneText;
    TextView titleText;
    final PhoneAdapter adapter;

    public PhoneViewHolder(PhoneAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        phoneText = (TextView) rootView.findViewById(R.id.phone);
        titleText = (TextView) rootView.findViewById(R.id.title);
        // Each holder gets one listener. It resolves the item at click time, so it stays correct
        // after the holder is rebound to another row.
        rootView.setOnClickListener(new PhoneClickListener(this, adapter));
    }

    public void bind(SOSPhoneItemModel item) {
        phoneText.setText(StringUtils.toPersianDigits(item.phone));
        titleText.setText(item.title);
    }

}
