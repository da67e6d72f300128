/*
 * Shows a category description in the mixed list as HTML with tappable links, and wires a
 * show-more button that expands the text.
 */
package com.elvavex.guilds.lists.mixed;

import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Utils.StringUtils;

public class CategoryInfoViewHolder extends RecyclerView.ViewHolder {
    final MixedItemAdapter adapter;
    TextView infoText;
    TextView showMoreButton;
    public CategoryInfoViewHolder(MixedItemAdapter adapter,View view) {
        super(view);
        this.adapter = adapter;
        infoText = (TextView) view.findViewById(R.id.cellCategoryInfoTV);
        showMoreButton = (TextView) view.findViewById(R.id.cellCategoryInfoShowMoreTextButton);
        // The listener reaches back into this holder's infoText and showMoreButton fields.
        showMoreButton.setOnClickListener(new CategoryShowMoreListener(this,adapter));
    }

    public void bind(String categoryTitle) {
        infoText.setText(StringUtils.fromHtml(categoryTitle));
        StringUtils.localizeText(infoText);
        // LinkMovementMethod makes the links in the parsed HTML respond to taps.
        infoText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
