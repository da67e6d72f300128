/*
 * Handles taps on the place info header's back, gallery, favorite, like, share and report buttons,
 * choosing the action by the clicked view's id. It reads the place, context and favoriteButton
 * from the owning PlaceDetailViewHolder, and navigates through the MainActivity singleton.
 * Gallery, favorite and report run only when the place has a geo location. Like and report also
 * need a network connection.
 */
package com.elvavex.guilds.placedetail;

import android.view.View;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.ReportDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.data.FavoritesManager;
import com.elvavex.guilds.session.SessionManager;

class InnerPageClickListener implements View.OnClickListener {
    final PlaceDetailViewHolder owner;

    InnerPageClickListener(PlaceDetailViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.innerPageInfoBackButton:
                // Hands off to the activity's back handling.
                MainActivity.getInstance().onBackPressed();
                break;
            case R.id.innerPageInfoGalleryButton:
                // Without a geo location, the gallery does not open. The flag passed along is
                // whether getMainPictures() is non-empty.
                if (owner.place.getGeoLocation() != null)
                    FragmentNavigator.showGallery(MainActivity.getInstance(), owner.place.getId(), owner.place.getObjectType(),
                            owner.place.getMainPictures().size() != 0, true);
                break;
            case R.id.innerPageFavoriteButton:
                if (owner.place.getGeoLocation() == null) {
                    return;
                }
                // FavoritesManager holds the real state. Right after adding or removing, the
                // button's icon and color are set to match.
                if (FavoritesManager.getInstance().isFavorite(owner.place.getId(), owner.place.getObjectType())) {
                    FavoritesManager.getInstance().removeFavorite(owner.place.getId(), owner.place.getObjectType());
                    owner.favoriteButton.setText(owner.context.getResources().getString(R.string.bookmarkEmptyIcon));
                    owner.favoriteButton.setTextColor(owner.context.getResources().getColor(R.color.gray));
                    ToastHelper.showToast(owner.context, "از لیست مورد علاقه ها حذف شد.");
                } else {
                    FavoritesManager.getInstance().addFavorite(owner.place.getId(), owner.place.getObjectType());
                    owner.favoriteButton.setText(owner.context.getResources().getString(R.string.bookmarkFillIcon));
                    owner.favoriteButton.setTextColor(owner.context.getResources().getColor(R.color.red));
                    ToastHelper.showToast(owner.context, "به لیست مورد علاقه ها اضافه شد.");
                }
                break;
            case R.id.innerPageLikeButton:
                // A guest who is online sees a login prompt. Any user who is offline gets the
                // no-connection toast. Only an online, signed-in user reaches toggleLike.
                if (SessionManager.isGuest()) {
                    if (NetworkUtils.isNetworkConnected())
                        owner.showLoginPrompt("برای لایک، باید با نام کاربری خود وارد شوید.");
                    else
                        ToastHelper.showToast(owner.context, "برای این کار ارتباط‌ با اینترنت نیاز است.");
                } else if (NetworkUtils.isNetworkConnected())
                    owner.toggleLike();
                else
                    ToastHelper.showToast(owner.context, "برای این کار ارتباط‌ با اینترنت نیاز است.");
                break;
            case R.id.innerPageShareButton:
                // Sharing checks neither the location nor the network.
                IntentHelper.sharePlace(owner.context, owner.place.getObjectType(), owner.place);
                break;
            case R.id.innerPageReportIcon:
                if (owner.place.getGeoLocation() != null) {
                    if (NetworkUtils.isNetworkConnected())
                        new ReportDialog(owner.context, owner.place.getId(), owner.place.getObjectType(), 2).show();
                    else
                        ToastHelper.showToast(owner.context, "برای ارسال گزارش اتصال به اینترنت مورد نیاز است.");
                }
                break;
        }
    }
}
