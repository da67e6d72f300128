/*
 * Receives a site load's place, errors and status changes; source is API_CALL_RESULT or
 * DATABASE_RESULT.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.BasePlaceInterface;

public interface SiteLoadListener {
    static int DATABASE_RESULT = 2,
            API_CALL_RESULT = 1;

    void onPlaceLoaded(BasePlaceInterface place, int source);

    void onError(String message, int source);

    void onStatusChanged(int status);
}
