/*
 * Binds one wiki city row into the shared row layout: an icon text from a string resource, the
 * title, HTML content with working links and an optional header. The first bind of a row converts
 * the HTML and caches the result on the row, so a row scrolled back into view reuses the formatted
 * text.
 */
package com.elvavex.guilds.wikicity;

import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.StringUtils;

class WikiCityViewHolder extends RecyclerView.ViewHolder {

    /**
     * Gives bind the adapter's context for resource lookups.
     */
    final WikiCityAdapter adapter;
    TextView titleView;
    TextView iconView;
    TextView headerView;
    TextView contentView;
    FrameLayout seasonHolder;

    public WikiCityViewHolder(WikiCityAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        titleView = (TextView) itemView.findViewById(R.id.wikiCityRowTitle);
        iconView = (TextView) itemView.findViewById(R.id.wikiCityInfoRowIcon);
        headerView = (TextView) itemView.findViewById(R.id.wikiCityRowHeader);
        contentView = (TextView) itemView.findViewById(R.id.wikiCityRowContent);
        seasonHolder = (FrameLayout) itemView.findViewById(R.id.wikiCitySeasonHolder);

    }

    public void bind(WikiCityRow row) {

        iconView.setText(adapter.context.getResources().getString(row.titleResId));
        titleView.setText(row.title);

        // The formatted content is built once and cached on the row
        if (row.spanned == null) {
            // Turns the site-relative link path into a full address and stores the rewritten text
            // back into row.content.
            row.content = row.content.replaceAll("/gotolink.aspx", "http://travelguide.example/gotolink.aspx");
            contentView.setText(StringUtils.fromHtml(row.content));
            StringUtils.localizeText(contentView);
            // Taken after localizeText, so the cached copy already carries its changes and they
            // are not applied again on later binds.
            row.spanned = new SpannableString(contentView.getText());
        } else {
            contentView.setText(row.spanned);
        }

        // Set on every bind so that links in the content respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        // The header is shown for rows that have one and hidden otherwise, so a recycled holder
        // does not keep the previous row's header.
        if (row.header != null && !row.header.contentEquals("")) {
            headerView.setVisibility(View.VISIBLE);
            headerView.setText(row.header);
        } else {
            headerView.setVisibility(View.GONE);
        }
    }
}
