/*
 * Receives the category fetch from the server. A valid reply is saved through CategoryCache and
 * resets the retry count to 5, and any other outcome goes to onFailure.
 */
package com.elvavex.guilds.search.category;

import com.elvavex.guilds.Logics.Models.CategoryModel;
import com.elvavex.guilds.Logics.OauthResponse;
import com.elvavex.guilds.Utils.NetworkUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CategoryFetchCallback implements Callback<OauthResponse<CategoryModel>> {

    final CategoryCache cache;

    CategoryFetchCallback(CategoryCache categoryCache) {
        this.cache = categoryCache;
    }

    @Override
    public void onFailure(Call<OauthResponse<CategoryModel>> call, Throwable th) {
        // Retries only while online: each failure lowers retryCount and starts a new fetch, so a
        // full count of 5 allows five retries before giving up. Failures while offline start no
        // retry.
        if (NetworkUtils.isNetworkConnected()) {
            if (this.cache.retryCount > 0) {
                this.cache.retryCount--;
                this.cache.fetchFromServer();
                return;
            }
            return;
        }
    }

    @Override
    public void onResponse(Call<OauthResponse<CategoryModel>> call, Response<OauthResponse<CategoryModel>> response) {
        if (response.code() == 200 && response.body() != null && response.body().meta != null && response.body().meta.statusCode == 200) {
            // Saved with no listener, so nothing is notified when the write completes.
            this.cache.saveCategoryAsync(response.body().data, null);
            this.cache.retryCount = 5;
            return;
        }
        onFailure(null, null);
    }
}
