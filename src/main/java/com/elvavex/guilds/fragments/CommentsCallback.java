/*
 * Handles one page of comments by appending them to the adapter with ads between them, advancing
 * the fragment's loadedCount and turning load-more back on; an empty page turns load-more off
 * instead. A failure also turns load-more back on, so the user can try again.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.Models.CommentItem;
import com.elvavex.guilds.Logics.Models.CommentMetaDatamodel;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.data.AdvertisementCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class CommentsCallback implements Callback<CommentMetaDatamodel> {
    final InnerPageFragment fragment;
    final int pageOffset;

    CommentsCallback(InnerPageFragment fragment, int page) {
        this.fragment = fragment;
        pageOffset = page;
    }

    @Override
    public void onFailure(Call<CommentMetaDatamodel> call, Throwable t) {
        try {
            fragment.adapter.setLoadingEnabled(true);
            fragment.progressView.stop();
            ToastHelper.showToast(fragment.getActivity(), "خطا در دریافت نظرات، از دوباره تلاش کنید");
        } catch (Exception e) {
        }
    }

    @Override
    public void onResponse(Call<CommentMetaDatamodel> call, Response<CommentMetaDatamodel> response) {
        try {
            // A non-200 HTTP code or a non-200 meta status goes to onFailure.
            if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200) {
                if (response.body().data.items.size() == 0) {
                    fragment.adapter.setLoadingEnabled(false);
                    // Only the first request, at offset 0, shows the empty-list message; a later
                    // empty page just means every comment has been loaded.
                    if (pageOffset == 0) {
                        fragment.adapter.addNoCommentMessage("");
                    }
                } else {
                    for (CommentItem item : response.body().data.items) {
                        fragment.adapter.addComment(item);
                        // an ad is inserted after every fifth comment
                        if (fragment.batchCounter == 1) {
                            fragment.adapter.addAd(AdvertisementCache.nextAd());
                            fragment.batchCounter = 5;
                        } else {
                            fragment.batchCounter--;
                        }
                    }
                    fragment.adapter.setLoadingEnabled(true);
                    fragment.loadedCount += response.body().data.items.size();
                }
                fragment.progressView.stop();
            } else {
                onFailure(null, null);
            }
        } catch (Exception e) {
        }
    }
}
