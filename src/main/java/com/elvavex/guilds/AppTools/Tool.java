/*
 * Describes one tool entry: its display data (name, icon resource id, review text, type, fragment
 * tag) and a provider that makes its fragment. The six-argument constructor also copies these
 * values into a settings Bundle. buildFragment asks the provider for a new fragment, copies the
 * fragment's DATA_TYPE, DATA_CACHE_IS_ENABLED and CITY arguments into settings, and then hands
 * settings back to the fragment as its arguments. getName and getFragmentTag never return null.
 */
package com.elvavex.guilds.AppTools;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public class Tool {
    public boolean enabled = false;
    private String name;
    private int iconResourceId;
    private String review;
    private int type;
    /**
     * Only the six-argument constructor fills this. After the other constructors it stays null
     * until buildFragment finds arguments on a provider's fragment.
     */
    private Bundle settings;
    private String fragmentTag;
    private ToolFragmentProvider fragmentProvider;

    public Tool() {

    }

    public Tool(boolean enabled) {
        this.enabled = enabled;

    }

    public Tool(String name, int iconResourceId, String review, int type, ToolFragmentProvider fragmentProvider, String tag) {
        this.name = name;
        this.iconResourceId = iconResourceId;
        this.review = review;
        this.type = type;
        this.fragmentProvider = fragmentProvider;
        this.fragmentTag = tag;

        Bundle bundle = new Bundle();
        bundle.putString("TOOL_NAME_KEY", name);
        bundle.putString("TOOL_REVIEW_KEY", review);
        bundle.putInt("TOOL_TYPE_KEY", type);
        bundle.putInt("TOOL_ICON_RESOURCE_ID_KEY", iconResourceId);
        bundle.putString("TOOL_FRAGMENT_TAG_KEY", tag);
        this.settings = bundle;
    }

    public String getName() {
        return (name == null ? "" : name);
    }

    public int getIconResourceId() {
        return iconResourceId;
    }


    public int getType() {
        return type;
    }

    public Fragment buildFragment() {
        // Requires a tool built with the six-argument constructor, because the other constructors
        // leave fragmentProvider unset.
        Fragment fragment = fragmentProvider.createFragment();
        Bundle bundle = fragment.getArguments();
        // Carry the new fragment's data settings over into the tool's own arguments
        if (bundle != null) {
            int dataType = bundle.getInt("DATA_TYPE", 0);
            boolean cacheEnabled = bundle.getBoolean("DATA_CACHE_IS_ENABLED", false);
            // getInt without a default yields 0 when CITY is absent, just as DATA_TYPE falls back
            // to 0 above.
            int city = bundle.getInt("CITY");

            if (settings == null) settings = new Bundle();
            settings.putInt("DATA_TYPE", dataType);
            settings.putBoolean("DATA_CACHE_IS_ENABLED", cacheEnabled);
            settings.putInt("CITY", city);
        }


        // Replaces the provider's own arguments, so the copied keys above keep the fragment's
        // values. For example, a provider fragment with DATA_TYPE 2 ends up with settings holding
        // DATA_TYPE 2 plus the tool's name, review, type, icon and tag.
        if (settings != null)
            fragment.setArguments(settings);


        return fragment;
    }

    public String getFragmentTag() {
        return fragmentTag == null ? "" : fragmentTag;
    }
}
