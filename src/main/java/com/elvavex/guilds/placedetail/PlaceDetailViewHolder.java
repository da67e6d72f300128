/*
 * Builds the detail page of one place as a single RecyclerView row. The constructor reads the
 * BasePlaceInterface and fills in the title, contact lines, description, like and favorite state,
 * rating stars, feature list, static map and image gallery. Taps go to small listener classes that
 * each receive this holder, and most page buttons share one InnerPageClickListener. toggleLike and
 * showLoginPrompt are package-level actions that use the same context and place fields. The
 * alternateRow flag is shared across feature rows, so their striping depends on how many rows came
 * before.
 */
package com.elvavex.guilds.placedetail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.FeatureModel;
import com.elvavex.guilds.Logics.Models.IconFeature;
import com.elvavex.guilds.Logics.Models.LikeDislikeModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Widgets.PersianTextView;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.Utils.DimensionUtils;
import com.elvavex.guilds.Utils.MapUrlUtils;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.StringUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.data.FavoritesManager;
import com.elvavex.guilds.session.SessionManager;

public class PlaceDetailViewHolder extends RecyclerView.ViewHolder {
    Context context;
    LayoutInflater inflater;
    TextView titleView, addressView, infoView, rateView,
            phoneView, mobileView, likeCountView, likeButton, favoriteButton;
    ImageView mapImage;
    LinearLayout infoHolder, featureLayout;
    ViewPager imagePager;
    /**
     * One listener instance, built with this holder, serves the share, report, back, gallery, like
     * and favorite buttons.
     */
    View.OnClickListener clickListener = new InnerPageClickListener(this);
    /**
     * Handed to the gallery adapter built in the constructor.
     */
    CommentActionListener callback;
    /**
     * The place read by the constructor and later by toggleLike.
     */
    BasePlaceInterface place;

    /**
     * All views are filled in here, so a holder shows only the place it was built with.
     */
    public PlaceDetailViewHolder(View view, Context context, BasePlaceInterface place , CommentActionListener callback) {
        super(view);
        this.callback = callback;
        this.context = context;
        this.place = place;
        inflater = LayoutInflater.from(context);
            titleView = (TextView) view.findViewById(R.id.placeTitle);
            addressView = (TextView) view.findViewById(R.id.innerPageAddress);
            infoView = (TextView) view.findViewById(R.id.innerPageInfo);
            rateView = (TextView) view.findViewById(R.id.innerPageRate);
            phoneView = (TextView) view.findViewById(R.id.innerPagerPhone);
            mobileView = (TextView) view.findViewById(R.id.innerPagerMobile);
            likeCountView = (TextView) view.findViewById(R.id.innerPageLokeCount);
            likeButton = (TextView) view.findViewById(R.id.innerPageLikeButton);
            favoriteButton = (TextView) view.findViewById(R.id.innerPageFavoriteButton);
            mapImage = (ImageView) view.findViewById(R.id.mapAddressImage);
            infoHolder = (LinearLayout) view.findViewById(R.id.infoHolder);
            imagePager = (ViewPager) view.findViewById(R.id.imageSlidePager);

            // attach click listeners
            view.findViewById(R.id.innerPageShareButton).setOnClickListener(clickListener);
            view.findViewById(R.id.innerPageReportIcon).setOnClickListener(clickListener);
            view.findViewById(R.id.innerPageInfoBackButton).setOnClickListener(clickListener);
            view.findViewById(R.id.innerPageInfoGalleryButton).setOnClickListener(clickListener);
            likeButton.setOnClickListener(clickListener);
            favoriteButton.setOnClickListener(clickListener);

            AdvertisementCache.nextAd();

            // The edit button is shown only for object type "Site"; other types hide it.
            if (place.getObjectType().contentEquals("Site"))
                view.findViewById(R.id.innerPageEdit).setVisibility(View.VISIBLE);
            else
                view.findViewById(R.id.innerPageEdit).setVisibility(View.GONE);

            // The like color reflects the place's own liked flag at construction time.
            if (place.getUserLikesThis()) {
                likeButton.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else
                likeButton.setTextColor(ContextCompat.getColor(context, R.color.gray));

            // Favorite state comes from FavoritesManager keyed by both id and object type, so the
            // same id under another type counts separately.
            if (FavoritesManager.getInstance().isFavorite(place.getId(),place.getObjectType())) {
                favoriteButton.setText(context.getResources().getString(R.string.bookmarkFillIcon));
                favoriteButton.setTextColor(ContextCompat.getColor(context, R.color.red));
            } else {
                favoriteButton.setText(context.getResources().getString(R.string.bookmarkEmptyIcon));
                favoriteButton.setTextColor(ContextCompat.getColor(context, R.color.gray));
            }

            // Only the open case touches the closed banner; a closed place keeps the visibility
            // set in the layout.
            if (!place.closed()) {
                view.findViewById(R.id.innerPageInfoClosedView).setVisibility(View.GONE);
            }

            titleView.setText(place.getTitle());

            // The coordinates stay 0 when the location or either coordinate is missing. In that
            // case no map image is loaded, but the navigate listener below still receives 0 and 0.
            double mapLatitude = 0, mapLongitude = 0;
            if (place.getGeoLocation() != null &&
                    place.getGeoLocation().getLatitude() != null &&
                    place.getGeoLocation().getLongitude() != null) {
                mapLatitude = place.getGeoLocation().getLatitude();
                mapLongitude = place.getGeoLocation().getLongitude();

                String mapUrl = MapUrlUtils.buildStaticMapUrl(mapLatitude, mapLongitude);
                ImageLoader.create(context).loadUrl(mapUrl, mapImage);
            }
            LatLng mapLatLng = new LatLng(mapLatitude, mapLongitude);

            mapImage.setOnClickListener(new MapNavigateListener(this,place,mapLatitude,mapLongitude,context));

            // The gallery gets a 4:3 box as wide as the screen: a 1080-pixel screen gives 1080/4 =
            // 270, times 3 = 810 pixels high.
            imagePager.setLayoutParams(new RelativeLayout.LayoutParams(DimensionUtils.getScreenWidth(context), Math.round(DimensionUtils.getScreenWidth(context) / 4) * 3));
            PlaceGalleryAdapter galleryAdapter = new PlaceGalleryAdapter(this,context, place.getMainPictures(), place,callback);
            imagePager.setAdapter(galleryAdapter);
            // The page-change listener receives the same gallery adapter and place.
            imagePager.addOnPageChangeListener(new GalleryPageChangeListener(this,galleryAdapter,place));

            // The address and mobile checks, like the phone check below, test getContactInfo
            // for null first.
            if (place.getContactInfo() != null && place.getContactInfo().address != null && !place.getContactInfo().address.contentEquals(""))
                addressView.setText(place.getContactInfo().address);

            // The mobile row is shown and tappable only when a non-empty cell number exists;
            // otherwise its whole holder is hidden.
            if (place.getContactInfo() != null && place.getContactInfo().cellPhoneNumber != null && !place.getContactInfo().cellPhoneNumber.contentEquals("")) {
                mobileView.setText(StringUtils.toPersianDigits(place.getContactInfo().cellPhoneNumber));
                view.findViewById(R.id.innerMobileHolder).setOnClickListener(new CallPhoneListener(this,context,place));
            } else
                view.findViewById(R.id.innerMobileHolder).setVisibility(View.GONE);

            // Only the first entry of phoneNumbers is shown, even when the list holds more.
            if (place.getContactInfo() != null && place.getContactInfo().phoneNumbers != null && place.getContactInfo().phoneNumbers.size() > 0) {
                phoneView.setText(StringUtils.toPersianDigits(place.getContactInfo().phoneNumbers.get(0)));
                view.findViewById(R.id.innerPhoneHolder).setOnClickListener(new CallSecondPhoneListener(this, context,place));
            } else
                view.findViewById(R.id.innerPhoneHolder).setVisibility(View.GONE);

            // A null or empty review shows a fixed placeholder message instead.
            if (place.getReview() != null && !place.getReview().contentEquals("")) {
                infoView.setText(place.getReview());
            } else {
                infoView.setText("اطلاعات تکمیلی موجود نیست.");
            }

            likeCountView.setText(StringUtils.intToPersianDigits(place.getLikeCount()));

            // With no features, no feature group is added and the splitter line is hidden;
            // features itself must not be null.
            if (place.getFeatures() != null && place.getFeatures().features.size() > 0) {
                addFeatureGroup(place.getFeatures());
            } else {
                view.findViewById(R.id.innerInfoLineSplitter).setVisibility(View.GONE);
            }

            // The edit listener is attached even when the edit button is hidden.
            view.findViewById(R.id.innerPageEdit).setOnClickListener(new EditPlaceClickListener(this,place,context));

            view.findViewById(R.id.innerRateHolder).setOnClickListener(new ScoreClickListener(this,context,place));

            // the rate is halved and shown as five stars
            Double rate = 0d;
            // A null, empty or "-" rate counts as 0, which ends up as five empty stars.
            if (place.getRate() != null && !place.getRate().contentEquals("") && !place.getRate().contentEquals("-")) {
                rate = Double.parseDouble(place.getRate());
            }
            // Halving maps the value onto the five stars, so a rate of 7 becomes 3.5.
            rate = rate / 2;

            String fullStar = context.getResources().getString(R.string.starFilledIcon);
            String halfStar = context.getResources().getString(R.string.starHalfIcon);
            String emptyStar = context.getResources().getString(R.string.starEmptyIcon);

            String strRate = "";
            int counter = 1;
            // Trace for 3.5: stars 1 to 3 are full since counter <= 3.5, star 4 is half since 3.5
            // > 3, and star 5 is empty. Each star is preceded by a space.
            for (int i = 1; i <= 5; i++) {
                strRate += " ";
                if (counter <= rate) {
                    strRate += fullStar;
                } else if (rate > counter - 1) {
                    strRate += halfStar;
                    // Zeroing rate after the half star keeps every later position empty.
                    rate = 0d;
                } else {
                    strRate += emptyStar;
                }
                counter++;
            }
            rateView.setText(strRate);
    }

    final void toggleLike() {
        String type = "";
        // Maps the object type to a like type; types other than Event, Deal and Site leave it
        // empty.
        switch (place.getObjectType()){
            case "Event":
                type = LikeDislikeModel.Types.likeEvent;
                break;
            case "Deal":
                type = LikeDislikeModel.Types.likeDeal;
                break;
            case "Site":
                type = LikeDislikeModel.Types.likeSite;
                break;
        }
        LikeDislikeModel like = new LikeDislikeModel(place.getId(),type);
        // The button color changes before the request is sent, without waiting for a response. The
        // already-liked case calls deleteLike and the other calls addLike, each with a callback
        // holding this holder.
        if (place.getUserLikesThis()) {
            likeButton.setTextColor(ContextCompat.getColor(context, R.color.grayDark));
            ApiManager.getInstance().deleteLike(like, new LikeResponseCallback(this));
        } else {
            likeButton.setTextColor(context.getResources().getColor(R.color.red));
            ApiManager.getInstance().addLike(like, new DislikeResponseCallback(this));
        }
    }

    /**
     * Striping state shared by every addFeature call on this holder. It starts false, so the first
     * feature row gets the light gray background, the second none, and so on.
     */
    boolean alternateRow = false;

    private void addFeatureGroup(FeatureModel featureModel) {
        // Inflated without a parent and appended to infoHolder at the end.
        View layout = inflater.inflate(R.layout.inner_page_feature_layour, null);
        TextView featureTitle = (TextView) layout.findViewById(R.id.featureTitle);
        // featureLayout is overwritten on each call, and addFeature always appends to the one set
        // by the latest call.
        featureLayout = (LinearLayout) layout.findViewById(R.id.featureHolder);

        featureTitle.setText(StringUtils.toPersianDigits("امکانات: " + featureModel.features.size() + " مورد"));

        // At most four features are shown here: 6 features show the first 4 and keep the show-more
        // button, while 3 show all 3 and hide it.
        if (featureModel.features.size() > 4) {
            int i = 0;
            while (i < 4) {
                IconFeature item = featureModel.features.get(i);
                addFeature(item);
                i++;
            }
        } else {
            for (int i = 0; i < featureModel.features.size(); i++) {
                IconFeature item = featureModel.features.get(i);
                addFeature(item);
            }
            layout.findViewById(R.id.showMoreFeaturesButton).setVisibility(View.GONE);
        }
        // The show-more listener gets the full model and the inflated group layout, and is
        // attached even when the button is hidden.
        layout.findViewById(R.id.showMoreFeaturesButton).setOnClickListener(new ShowMoreFeaturesListener(this,featureModel,layout));

        infoHolder.addView(layout);
    }

    /**
     * Adds one row reading "title: v1, v2, v3", or "title: " when values is empty, right-aligned
     * with 10dp side and 3dp vertical padding.
     */
    void addFeature(IconFeature item) {
        PersianTextView textView = new PersianTextView(context);
        String listStr = "";
        for (int j = 0; j < item.values.size(); j++) {
            if (j == 0) {
                listStr += item.values.get(j);
            } else {
                listStr += ", " + item.values.get(j);
            }
        }
        textView.setTextColor(ContextCompat.getColor(context, R.color.transBlack8));
        textView.setText(StringUtils.toPersianDigits(item.title + ": " + listStr));
        // getDimension returns pixels, so the size is set with COMPLEX_UNIT_PX to avoid scaling it
        // a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.textSizeSmall));
        textView.setGravity(Gravity.RIGHT);
        int p10 = DimensionUtils.dpToPx(10, context);
        int p3 = DimensionUtils.dpToPx(3, context);
        textView.setPadding(p10, p3, p10, p3);
        // every other row gets a light background
        if (alternateRow) {
            alternateRow = false;
        } else {
            textView.setBackgroundColor(ContextCompat.getColor(context, R.color.lightGray));
            alternateRow = true;
        }
        featureLayout.addView(textView);
    }

    /**
     * Shows the sign-in dialog only when online and signed in as a guest; in every other case a
     * toast is shown instead.
     */
    void showLoginPrompt(String item) {
        if (NetworkUtils.isNetworkConnected() && SessionManager.isGuest()) {
            // The dialog is built on MainActivity.getInstance() rather than the holder's context.
            // item is used as its icon, and ItemOptionCallback receives the choice.
            new QuestionDialogBuilder(MainActivity.getInstance())
                    .setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault).setTitle(R.string.profileIcon)
                    .setMessage("حساب اپ نمونه نیاز است").setIcon(item).setRightText("ثبت نام یا ورود").setLeftText("نه، ممنون")
                    .setListener(new ItemOptionCallback(this)).build().show();
        } else {
            ToastHelper.showToast(context, "برای این کار ارتباط با اینترنت مورد نیاز است.");
        }
    }
}
