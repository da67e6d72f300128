/*
 * Shows a list of features in a recycler. setupViews attaches a FilterAdapter that starts empty,
 * then posts FeatureLoadTask, which adds each entry of the public features list to it about 200 ms
 * later.
 */
package com.elvavex.guilds.home.filter;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import b.a.b.a.o;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Adapters.recycler.FilterAdapter;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter By  features.
 */
public class FeatureFilterFragment extends Fragment {

    //region ||  Properties  ||

    private View rootView;
    private RecyclerView featureRecycler;
    /**
     * Must be assigned and non-null before the load task runs, 200 ms after the view is first
     * created; the task reads it at that point, not during setup.
     */
    public List<Feature> features;


    //endregion

    public FeatureFilterFragment() {
        // Required empty public constructor
    }

    private void setupViews() {
        featureRecycler = (RecyclerView) rootView.findViewById(R.id.featureFilterRecyclerView);
        // The adapter is not kept as a field; only the load task holds it, for adding features
        // later.
        FilterAdapter adapter = new FilterAdapter(getActivity(), new ArrayList<Feature>());
        featureRecycler.setItemAnimator(new o(new OvershootInterpolator()));
        featureRecycler.getItemAnimator().setAddDuration(300);
        featureRecycler.setAdapter(adapter);
        new Handler().postDelayed(new FeatureLoadTask(this, adapter), 200);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets up once, so the delayed load is posted only the first time the view is created.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_filter_feature, container, false);
            setupViews();
        }
        return rootView;
    }

}
