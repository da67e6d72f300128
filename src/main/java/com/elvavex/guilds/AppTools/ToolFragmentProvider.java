/*
 * Makes a new Fragment for a tool; Tool.buildFragment calls it on each build.
 */
package com.elvavex.guilds.AppTools;

import android.support.v4.app.Fragment;

public interface ToolFragmentProvider {
    Fragment createFragment();
}
