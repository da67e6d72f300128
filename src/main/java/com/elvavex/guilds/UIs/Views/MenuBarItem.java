/*
 * Holds one menu bar slot's title and icon text, which MenuBarView.setItems reads directly.
 */
package com.elvavex.guilds.UIs.Views;

public class MenuBarItem {

    String title;
    String icon;
    final MenuBarView menuBar;
    public MenuBarItem(MenuBarView menuBarView, String title, String icon) {
        this.menuBar = menuBarView;
        this.title = title;
        this.icon = icon;
    }
}
