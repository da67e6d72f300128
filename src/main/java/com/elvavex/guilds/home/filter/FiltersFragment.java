/*
 * Builds a tabbed pager of filter pages and turns the choices into one filter result. The category
 * and city pages report through ValueChangeListener and CityChangeListener, which write sortIndex
 * and cityId on this fragment. The feature page edits a list of copies of the registry's secondary
 * features. Search stores that list back into the registry, collects value ids of checked features
 * and passes all three to the result listener. Clear reports null and zeros; both then go back
 * through the main activity.
 */
package com.elvavex.guilds.home.filter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.astuetz.PagerSlidingTabStrip;
import com.ToxicBakery.viewpager.transforms.ZoomOutSlideTransformer;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AppConfigModels.FeatureValue;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.pager.GuildsPagerAdapter;
import com.elvavex.guilds.features.ConfigData;
import com.elvavex.guilds.features.FeatureRegistry;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

/**
 * The Fragment placed to show filtering options. Has pages for feature selection, category
 * selection and, when more than one city exists, city selection.
 */
public class FiltersFragment extends Fragment implements View.OnClickListener {

    private View rootView;

    private PagerSlidingTabStrip tabStrip;
    private ViewPager pager;
    private GuildsPagerAdapter pagerAdapter;
    private Button searchButton;
    private Button clearButton;

    /**
     * The city page is always created and given its listener, even when it is not added to the
     * pager.
     */
    private CityFilterFragment cityFragment;
    private CategoryFilterFragment placesFragment;
    private FeatureFilterFragment featuresFragment;

    FiltersResultListener resultListener;

    private List<Feature> features;

    public static FiltersFragment newInstance() {
        return new FiltersFragment();
    }

    private void setupViews() {

        GuildsApp.getInstance().trackScreen("Home Map Filters Fragment");

        cityFragment = new CityFilterFragment();
        placesFragment = new CategoryFilterFragment();
        featuresFragment = new FeatureFilterFragment();

        List<String> titles = new ArrayList<>();

        List<Fragment> list = new ArrayList<>();
        list.add(featuresFragment);
        titles.add("امکانات");
        list.add(placesFragment);
        titles.add("گروه");

        // The city tab is added only when more than one city is configured; with one city the
        // pager has just the feature and category tabs.
        if (ConfigData.getCities().size() > 1) {
            list.add(cityFragment);
            titles.add("شهر");
        }

        // The titles are copied into an array in the same order as the page list, so each tab
        // label matches its page.
        String[] listTitles = new String[titles.size()];
        for (int i = 0; i < titles.size(); i++)
            listTitles[i] = titles.get(i);

        pagerAdapter =
                new GuildsPagerAdapter(getChildFragmentManager(), list, listTitles);

        // Both listeners are field initializers that run when the fragment is constructed, so they
        // are already set when onCreateView calls this.
        cityFragment.setListener(cityListener);
        placesFragment.setListener(valueListener);

        features = new ArrayList<>();

        // The feature page works on the objects returned by getCopy, and the registry's list is
        // replaced only when search is pressed.
        for (Feature feature : FeatureRegistry.getSecondaryFeatures()) {
            Feature copy = feature.getCopy();
            features.add(copy);
        }

        featuresFragment.features = features;

        rootView.findViewById(R.id.filtersFragmentBackButton).setOnClickListener(this);

        clearButton = (Button) rootView.findViewById(R.id.clearFiltersButton);
        searchButton = (Button) rootView.findViewById(R.id.searchButton);

        pager = (ViewPager) rootView.findViewById(R.id.filtersPager);
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.filtersTabStrip);
        tabStrip.setTypeface(Fonts.getIranSans(), 0);

        pager.setAdapter(pagerAdapter);
        pager.setPageTransformer(true, new ZoomOutSlideTransformer());

        tabStrip.setViewPager(pager);

        clearButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        clearButton.setTypeface(Fonts.getIranSans());
        searchButton.setTypeface(Fonts.getIranSans());

    }

    /**
     * Both default to 0, the same values clearFilters reports, and are written only by the
     * package-private listeners.
     */
    int cityId = 0;
    int sortIndex = 0;

    private void applyFilters() {

        FeatureRegistry.getInstance().secondaryFeatures = features;

        // Every value id of each checked feature is added, one inner list per feature; two checked
        // features with 3 and 2 values give [[a, b, c], [d, e]].
        List<List<Integer>> indexes = new ArrayList<>();

        for (Feature f : features) {
            if (f.isChecked) {
                List<Integer> ints = new ArrayList<>();
                for (FeatureValue fv : f.featureValues) {
                    ints.add(fv.id);
                }
                indexes.add(ints);
            }
        }

        // The listener is optional; without one the features are still stored in the registry and
        // the fragment still closes.
        if (resultListener != null)
            resultListener.onFiltersApplied(indexes, cityId, sortIndex);

        MainActivity.getInstance().onBackPressed();

    }

    private void clearFilters() {
        // Clearing reports no tags and zero city and sort, but leaves the registry's secondary
        // features as they were.
        if (resultListener != null)
            resultListener.onFiltersApplied(null, 0, 0);
        MainActivity.getInstance().onBackPressed();
    }

    public void setResultListener(FiltersResultListener resultListener) {
        this.resultListener = resultListener;
    }

    CategoryFilterListener valueListener = new ValueChangeListener(this);

    CityFilterListener cityListener = new CityChangeListener(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.searchButton:
                applyFilters();
                break;
            case R.id.clearFiltersButton:
                clearFilters();
                break;
            case R.id.filtersFragmentBackButton:
                MainActivity.getInstance().onBackPressed();
                // Removing the listener after the first tap stops a second tap from sending
                // another back press.
                v.setOnClickListener(null);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // setupViews runs on every view creation, so the child pages and feature copies are
        // rebuilt each time.
        rootView = inflater.inflate(R.layout.fragment_filters_holder, container, false);

        setupViews();

        return rootView;
    }
}
