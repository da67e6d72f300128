/*
 * Handles the server reply for one site's metadata. A successful reply is saved to the archive
 * database, and once saved, SitePlaceCallback reports it as an API result. Any other outcome
 * either falls back to the archive copy through the loader or reports an error, depending on the
 * fallback flag.
 */
package com.elvavex.guilds.data;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.SiteMetaDataModel;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.place.archive.ArchiveDatabase;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SiteMetaCallback implements Callback<SiteMetaDataModel> {
    final SiteMetaLoader loader;
    final SiteLoadListener listener;
    final boolean fallback;

    SiteMetaCallback(SiteMetaLoader loader, SiteLoadListener listener, boolean fallback) {
        this.loader = loader;
        this.listener = listener;
        this.fallback = fallback;
    }

    @Override
    public void onFailure(Call<SiteMetaDataModel> call, Throwable t) {
        // With fallback, a failed request becomes a database load, which also sends a
        // loading-from-database status. Without it, the listener must be non-null; the error text
        // depends on connectivity, and source 1 equals API_CALL_RESULT.
        if (fallback) {
            loader.loadPlace(listener);
        } else {
            if (NetworkUtils.isNetworkConnected()) {
                listener.onError("خطا در ارتباط با سرور.", 1);
            } else {
                listener.onError("خطا، ارتباط با اینترنت برقرار نیست.", 1);
            }
        }
    }

    @Override
    public void onResponse(Call<SiteMetaDataModel> call, Response<SiteMetaDataModel> response) {
        // A 200 response with no body is handled by the branches below.
        if (response.code() == 200 && response.body() != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            // The listener hears nothing until the save completes.
            ArchiveDatabase.getInstance().savePlaceAsync(response.body().data, new SitePlaceCallback(this,response));
        } else {
            // A well-formed reply with a non-200 meta status carries a server message, which is
            // translated for the error. A reply with a non-200 HTTP code or no body or meta goes
            // to onFailure with null arguments, which reads neither.
            if (response.code() == 200 && response.body() != null && response.body().meta != null) {
                if (fallback) {
                    loader.loadPlace(listener);
                } else {
                    listener.onError(ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message), 1);
                }
            } else {
                if (fallback) {
                    loader.loadPlace(listener);
                } else {
                    onFailure(null, null);
                }
            }
        }
    }
}
