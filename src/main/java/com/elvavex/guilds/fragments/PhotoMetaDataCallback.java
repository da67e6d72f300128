/*
 * Handles one page of profile photos from the server by appending them to the fragment's gallery
 * adapter and advancing the fragment's shared photoOffset, so the next load-more request fetches
 * the following page.
 */
package com.elvavex.guilds.fragments;

import com.elvavex.guilds.Logics.ElvavexErrorDictionary;
import com.elvavex.guilds.Logics.Models.PhotoMetaDataModel;
import com.elvavex.guilds.Logics.Models.PhotoModel;
import com.elvavex.guilds.UIs.ToastHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhotoMetaDataCallback implements Callback<PhotoMetaDataModel>
{
    final ProfileImageFragment owner;

    PhotoMetaDataCallback(ProfileImageFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Call<PhotoMetaDataModel> call, Throwable t)
    {
        ToastHelper.showToast(owner.getActivity(), "خطا در دریافت عکس های پروفایل، از دوباره تلاش کنید.");
        owner.galleryAdapter.setLoadMoreEnabled(true);
    }

    @Override
    public void onResponse(Call<PhotoMetaDataModel> call, Response<PhotoMetaDataModel> response)
    {
        // Success needs HTTP 200, a meta block and a meta status of 200. A 200 reply with meta but
        // another status shows the server's translated message and re-enables load more.
        if (response.code() == 200 && response.body().meta != null && response.body().meta.statusCode == 200)
        {
            if (response.body().data.size() > 0)
            {
                // Load more stays off while the photos are added and is turned back on only for a
                // full page.
                owner.galleryAdapter.setLoadMoreEnabled(false);

                for (PhotoModel photo : response.body().data)
                {
                    owner.galleryAdapter.addPhoto(photo);
                }

                // A page of exactly 20 means more may follow. With offset 0 and 20 photos, the
                // offset becomes 20 and load more is re-enabled; with 7 photos it stays off.
                if (response.body().data.size() == 20)
                {
                    owner.galleryAdapter.setLoadMoreEnabled(true);
                    owner.photoOffset += 20;
                }
            } else
                owner.galleryAdapter.setLoadMoreEnabled(false);
        } else if (response.code() == 200 && response.body().meta != null)
        {
            ToastHelper.showToast(owner.getActivity(), ElvavexErrorDictionary.getTranslatedMessage(response.body().meta.message));
            owner.galleryAdapter.setLoadMoreEnabled(true);
        } else
        {
            // onFailure ignores its arguments, so nulls are passed to reuse its toast and
            // load-more reset.
            onFailure(null, null);
        }

    }
}
