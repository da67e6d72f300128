/*
 * Shows paged hotel search results for one HotelRequest. newInstance stores the request as JSON in
 * the arguments, and onCreate restores it. onCreateView inflates the layout, wires the adapter,
 * starts the first load and installs HotelResultListener. The shared request object holds the
 * current page: HotelSearchCallback increments it after each page that is not the last, and
 * loadHotels sends whatever page it holds, so load-more and retry use the same path. Errors go to
 * the full-screen RetryView or, through the callback, to a toast.
 */
package com.elvavex.guilds.AppTools.Tools.hotel.result;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ui.recycler.item.animation.ListItemAnimator;

import com.google.gson.Gson;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppTools.Tools.hotel.list.HotelResultAdapter;
import com.elvavex.guilds.Logics.Models.HotelRequest;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.rey.material.widget.ProgressView;

public class HotelResultFragment extends Fragment implements View.OnClickListener {

    private View rootView;
    HotelResultAdapter adapter;
    private RecyclerView resultList;
    RetryView retryView;
    private ProgressView circularProgress, linearProgress;

    HotelRequest request;

    public static HotelResultFragment newInstance(HotelRequest request) {
        HotelResultFragment fragment = new HotelResultFragment();
        Bundle arguments = new Bundle();
        // The request is serialized with Gson so it can travel in the arguments bundle, which the
        // platform keeps when the fragment is recreated.
        arguments.putString("object", new Gson().toJson(request));
        fragment.setArguments(arguments);
        return fragment;
    }

    private void initViews(){
        rootView.findViewById(R.id.hotelResevationResultBackButton).setOnClickListener(this);
        resultList = (RecyclerView) rootView.findViewById(R.id.hotelSearchResutRecyclerView);
        circularProgress = (ProgressView) rootView.findViewById(R.id.hotelResultCircularProgressview);
        linearProgress = (ProgressView) rootView.findViewById(R.id.hotelResultLinearProgressview);
        retryView = (RetryView) rootView.findViewById(R.id.hotelResultRetryView);

        adapter = new HotelResultAdapter(getActivity());

        resultList.setAdapter(adapter);
        resultList.setItemAnimator(new ListItemAnimator());
        resultList.getItemAnimator().setAddDuration(200);

        loadHotels();
        adapter.setListener(new HotelResultListener(this));
    }


    /**
     * Shows the retry view with the message and a retry label. The button is hidden when
     * showButton is false, as happens for an empty result. Each call installs a new
     * RetryClickListener.
     */
    final void showError(String message, boolean showButton){
        retryView.show(R.string.warningIcon, message, "تلاش دوباره");
        if(!showButton)
            retryView.hideButton();

        retryView.setActionListener(new RetryClickListener(this));
    }

    final void loadHotels(){
        showLoadingState();
        ApiManager.getInstance().getHotels(request, new HotelSearchCallback(this));
    }


    private void showLoadingState(){
        // The centred progress view appears only for the first page. Later pages show only the
        // linear bar while the existing rows stay visible.
        if(request.page == 1)
            circularProgress.start();
        linearProgress.start();
    }

    final void hideLoadingState(){
        circularProgress.stop();
        linearProgress.stop();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.hotelResevationResultBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the request written by newInstance. getArguments is used without a null check,
        // so the fragment must be created through newInstance.
        request = new Gson().fromJson(getArguments().getString("object"), HotelRequest.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tool_hotel_result, container, false);
        initViews();
        return rootView;
    }
}
