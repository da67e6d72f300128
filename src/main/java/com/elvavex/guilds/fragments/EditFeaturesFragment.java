/*
 * Lets the user edit a list of place features. On first view creation it uses `features` if a
 * caller preset it, or else builds new Feature objects from the registry's primary features. It
 * fills the adapter 100 ms later through FeatureListLoader so rows animate in. Row taps go to
 * FeatureItemClickListener, which opens a dialog for the feature's type. Submit hands the same
 * list to AddOrEditPlaceFragment and goes back.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.FeatureAdapter;
import com.elvavex.guilds.Adapters.recycler.FeatureItemListener;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.features.FeatureRegistry;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.List;

import ui.recycler.item.animators.RecyclerItemAnimator;

public class EditFeaturesFragment extends Fragment implements View.OnClickListener {

    /**
     * Public so a caller can set it before the view is created. When null, setupViews fills it
     * from the registry.
     */
    public List<Feature> features;
    private View rootView;
    private RecyclerView featuresRecycler;
    private Button submitButton;
    FeatureAdapter featuresAdapter;

    /**
     * Created at field initialisation, so it exists before setupViews gives it to the adapter.
     */
    FeatureItemListener featureClickListener = new FeatureItemClickListener(this);


    private void setupViews() {

        GuildsApp.getInstance().trackScreen("Edit Features Fragment");

        featuresRecycler = (RecyclerView) rootView.findViewById(R.id.featuresRecyclerView);
        submitButton = (Button) rootView.findViewById(R.id.featureSubmitButton);
        submitButton.setTypeface(Fonts.getIranSans());
        rootView.findViewById(R.id.addPlaceFeaturesBackButton).setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The adapter starts with an empty list. FeatureListLoader adds the rows later so the item
        // animator, with its 200 ms add duration, plays for each one.
        featuresAdapter = new FeatureAdapter(getActivity(), new ArrayList<Feature>());
        featuresAdapter.setListener(featureClickListener);
        featuresRecycler.setAdapter(featuresAdapter);
        featuresRecycler.setItemAnimator(new RecyclerItemAnimator(new AccelerateInterpolator()));
        featuresRecycler.getItemAnimator().setAddDuration(200);

        if (features == null) {
            features = new ArrayList<>();
            // Builds a new Feature from each primary registry feature.
            for (Feature feature : FeatureRegistry.getPrimaryFeatures()) {
                features.add(new Feature(feature));
            }
        }
        // Posted on a Handler created on the current thread, after the adapter is attached and the
        // features list exists.
        new Handler().postDelayed(new FeatureListLoader(this), 100);
    }



    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addPlaceFeaturesBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
            case R.id.featureSubmitButton:
                // Passes the list object itself, so any changes made to its Feature objects here
                // are what the add-or-edit fragment receives.
                AddOrEditPlaceFragment.getInstance().setFeatures(features);
                MainActivity.getInstance().onBackPressed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is inflated and set up only once and reused on later calls.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_place_features, container, false);
            setupViews();
        }
        return rootView;
    }
}
