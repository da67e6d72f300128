/*
 * Callback pair: onSelect receives a chosen index, and onDismiss takes no arguments.
 */
package com.elvavex.guilds.UIs.Views;

public interface MenuSelectionListener {

    void onSelect(int index);

    void onDismiss();

}
