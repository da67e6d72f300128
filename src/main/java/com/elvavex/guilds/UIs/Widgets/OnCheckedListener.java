/*
 * Callback that receives the new checked state of a PersianCheckBox as a single boolean.
 */
package com.elvavex.guilds.UIs.Widgets;

public interface OnCheckedListener {
    public void onCheckedChanged(boolean checked);
}
