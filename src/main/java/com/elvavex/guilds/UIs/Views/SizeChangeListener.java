/*
 * Callback that receives a current width and height when a size changes.
 */
package com.elvavex.guilds.UIs.Views;

public interface SizeChangeListener {
    void onChange(int currentWidth, int currentHeight);
}
