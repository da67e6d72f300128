/*
 * Shows the cached city's guide as a list of rows. On first view creation it wires the action menu
 * to the main activity's content view and sets up the recycler. It then builds one row for each
 * section of the cached WikiCityModel whose review text is non-null and non-empty, in a fixed
 * order. A null city gives no rows. WikiCityInfoPoster adds the rows 200 ms later so each animates
 * in.
 */
package com.elvavex.guilds.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.wikicity.WikiCityAdapter;
import com.elvavex.guilds.wikicity.WikiCityRow;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.WikiCity.WikiCityModel;
import com.elvavex.guilds.UIs.Views.MainActionMenuButtonsView;
import com.elvavex.guilds.data.WikiCityCache;

import java.util.ArrayList;
import java.util.List;

import ui.recycler.item.animators.RecyclerItemAnimator;

public class WikiCityInfoFragment extends Fragment {

    View rootView;
    RecyclerView infoRecycler;
    WikiCityAdapter infoAdapter;

    private void setupViews() {

        GuildsApp.getInstance().trackScreen("WikiCity Info Fragment");

        MainActionMenuButtonsView menuButtons = (MainActionMenuButtonsView)
                rootView.findViewById(R.id.mainActionMenu);
        // Menu button actions are forwarded to the main activity's content view.
        menuButtons.setActionListener(MainActivity.getInstance().contentView);

        infoRecycler = (RecyclerView) rootView.findViewById(R.id.wikiCityInfoRecycleView);
        // The 200 ms add duration applies because WikiCityInfoPoster inserts rows one at a time.
        infoRecycler.setItemAnimator(new RecyclerItemAnimator());
        infoRecycler.getItemAnimator().setAddDuration(200);
        infoAdapter = new WikiCityAdapter(getActivity());
        infoRecycler.setAdapter(infoAdapter);

        // The cache may return null, and every section check below tests for that before reading
        // fields.
        WikiCityModel city = WikiCityCache.getInstance().getCity();

        List<WikiCityRow> items = new ArrayList<>();

        // A section is skipped when the section object or its text is missing or empty, so a city
        // with only an introduction and tourism text gives two rows.
        if (city != null && city.introduction != null &&
                city.introduction.review != null &&
                !city.introduction.review.contentEquals("")) {

            // Arguments are icon string resource, heading, optional subtitle and body. Only this
            // row passes a subtitle, the introduction alias.
            items.add(new WikiCityRow(R.string.infoIcon, "معرفی", city.introduction.alias,
                    city.introduction.review));
        }

        if (city != null && city.residence != null &&
                city.residence.review != null &&
                !city.residence.review.contentEquals("")) {

            items.add(new WikiCityRow(R.string.hotelIcon, "کجا اقامت کنم؟", null,
                    city.residence.review));
        }

        // The food section is tested on foodReview instead of review.
        if (city != null && city.eatingAndDrinking != null &&
                city.eatingAndDrinking.foodReview != null &&
                !city.eatingAndDrinking.foodReview.contentEquals("")) {

            items.add(new WikiCityRow(R.string.foodIcon, "چی بخورم؟ کجا بخورم؟",
                    null, city.eatingAndDrinking.foodReview));
        }

        if (city != null && city.shopping != null &&
                city.shopping.review != null &&
                !city.shopping.review.contentEquals("")) {

            items.add(new WikiCityRow(R.string.shoppingIcon, "چی بخرم؟ کجا بخرم؟",
                    null, city.shopping.review));
        }

        if (city != null && city.tourism != null &&
                city.tourism.review != null &&
                !city.tourism.review.contentEquals("")) {

            items.add(new WikiCityRow(R.string.flowerIcon, "کجاها برم؟ ",
                    null, city.tourism.review));
        }

        if (city != null && city.health != null &&
                city.health.review != null &&
                !city.health.review.contentEquals("")) {

            items.add(new WikiCityRow(R.string.healthIcon, "سلامت و درمان",
                    null, city.health.review));
        }

        if (city != null && city.howToGo != null &&
                city.howToGo.review != null &&
                !city.howToGo.review.contentEquals("")) {

            // This row and the return-trip row both use busIcon.
            items.add(new WikiCityRow(R.string.busIcon, "چجوری برم؟",
                    null, city.howToGo.review));
        }

        if (city != null && city.importantInformation != null &&
                city.importantInformation.review != null &&
                !city.importantInformation.review.contentEquals("")) {

            items.add(new WikiCityRow(R.string.warningIcon, "اطلاعات ضروری",
                    null, city.importantInformation.review));
        }

        if (city != null && city.season != null &&
                city.season.review != null &&
                !city.season.review.contentEquals("")) {

            // Uses the other WikiCityRow constructor: the review text goes third and the whole
            // season section fourth.
            items.add(new WikiCityRow(R.string.sunIcon, "چه فصلی برم؟",
                    city.season.review, city.season));
        }

        if (city != null && city.exit != null &&
                city.exit.review != null &&
                !city.exit.review.contentEquals("")) {

            items.add(new WikiCityRow(R.string.busIcon, "چجوری برگردم؟",
                    null, city.exit.review));
        }

        if (city != null && city.specialOffer != null &&
                city.specialOffer.review != null &&
                !city.specialOffer.review.contentEquals("")) {

            items.add(new WikiCityRow(R.string.starFilledIcon, "پیشنهاد ویژه",
                    null, city.specialOffer.review));
        }

        // The rows are delivered after a delay on a Handler made on the current thread, once the
        // adapter is attached.
        new Handler().postDelayed(new WikiCityInfoPoster(this, items), 200);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and filled only once and reused afterwards.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_info, null, false);
            setupViews();
        }

        return rootView;
    }
}
