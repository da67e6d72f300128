/*
 * Loads one site's place, from the server or from the archive database. The singleton keeps siteId
 * and siteType between calls, so both setters must come before load. The network modes go through
 * SiteMetaCallback, which can call loadPlace for the database route, and ArchivePlaceCallback
 * reports that route's result.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.place.archive.ArchiveDatabase;

public class SiteMetaLoader {
    public static SiteMetaLoader getInstance() {
        if (instance == null) {
            instance = new SiteMetaLoader();

        }
        return instance;
    }

    private static SiteMetaLoader instance;
    private int siteId;
    private String siteType;

    private void fetchSite(boolean fallback,SiteLoadListener listener) {
        ApiManager.getInstance().site(siteId, new SiteMetaCallback(this,listener,fallback));
    }

    void loadPlace(SiteLoadListener listener) {
        if (listener != null) {
            listener.onStatusChanged(SITE_STATUS_LOADING_PLACE_FROM_DATABASE);
        }
        ArchiveDatabase.getInstance().loadPlaceAsync(siteId, siteType, new ArchivePlaceCallback(this,listener));
    }

    private void loadWithFallback(boolean fallback, SiteLoadListener listener) {
        if (listener != null) {
            listener.onStatusChanged(SITE_STATUS_FETCH_FROM_REMOTE);
        }
        // Only the type "Site" is fetched. For other types, nothing is requested after the status
        // change and the listener hears nothing more. A null siteType throws.
        if (siteType.contentEquals("Site")) {
            fetchSite(fallback,listener);
        }
    }

    public SiteMetaLoader setSiteId(int siteId) {
        this.siteId = siteId;
        return this;
    }

    public SiteMetaLoader setSiteType(String siteType) {
        this.siteType = siteType;
        return this;
    }

    /**
     * Mode 1 fetches with no fallback, mode 3 fetches with database fallback, and mode 2 reads
     * only the database; any other value does nothing.
     */
    public void load(int mode, final SiteLoadListener listener) {
        if (mode == MODE_PREFER_NETWORK) {
            loadWithFallback(false, listener);
        } else if (mode == MODE_PREFER_FALLBACK) {
            loadWithFallback(true, listener);
        } else if (mode == MODE_FORCE_CACHE) {
            loadPlace(listener);
        }
    }

    public static int MODE_PREFER_NETWORK = 1,
            MODE_FORCE_CACHE = 2,
            MODE_PREFER_FALLBACK = 3;
    public static int SITE_STATUS_FETCH_FROM_REMOTE = 1,
            SITE_STATUS_LOADING_PLACE_FROM_DATABASE = 2;
}
