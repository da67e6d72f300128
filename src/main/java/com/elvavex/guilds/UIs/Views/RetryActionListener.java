/*
 * Receives the clicked view when RetryView's button is tapped.
 */
package com.elvavex.guilds.UIs.Views;

import android.view.View;

public interface RetryActionListener {
    void onRetryClick(View v);
}
