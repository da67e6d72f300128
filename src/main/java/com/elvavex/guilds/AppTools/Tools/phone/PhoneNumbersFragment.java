/*
 * Shows a list of phone entries, first from the copy cached by PhoneStorage and then from a
 * request made through ApiManager with PhonesCallback. On failure the callback calls showError.
 * That method puts up a RetryView whose RetryClickListener hides it, restarts the spinner and
 * calls loadPhones again. The adapter, retryView and progressView fields are package-private
 * because those two helper classes read them directly.
 */
package com.elvavex.guilds.AppTools.Tools.phone;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import widgets.recycler.animation.items.ListItemAnimator;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.AppTools.Tools.phone.adapter.PhoneAdapter;
import com.elvavex.guilds.AppTools.Tools.phone.adapter.PhoneStorage;
import com.elvavex.guilds.Logics.Models.SOSPhoneItemModel;
import com.elvavex.guilds.Logics.Models.SOSPhoneModel;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.rey.material.widget.ProgressView;

public class PhoneNumbersFragment extends Fragment implements ToolFragmentProvider {
    private View rootView;
    private RecyclerView recycler;

    PhoneAdapter adapter;
    RetryView retryView;
    ProgressView progressView;

    private void initViews() {
        recycler = (RecyclerView) rootView.findViewById(R.id.phoneToolRecycler);
        retryView = (RetryView) rootView.findViewById(R.id.retryView);
        progressView = (ProgressView) rootView.findViewById(R.id.progressView);
        adapter = new PhoneAdapter(getActivity());
        recycler.setAdapter(adapter);
        recycler.setItemAnimator(new ListItemAnimator());
        recycler.getItemAnimator().setAddDuration(200);
        // If the cache is missing or empty, the spinner runs until the callback stops it.
        // Otherwise the cached items appear at once.
        SOSPhoneModel storagePhoneList = PhoneStorage.getInstance().loadPhones();
        if (storagePhoneList == null || storagePhoneList.items == null || storagePhoneList.items.size() <= 0) {
            progressView.start();
        } else {
            for (SOSPhoneItemModel item : storagePhoneList.items)
                adapter.addItem(item);
        }
        // Runs even when cached items are shown, so the stored copy still gets refreshed.
        loadPhones();
    }

    final void loadPhones() {
        ApiManager.getInstance().getSOSPhones(new PhonesCallback(this));
    }

    final void showError() {
        // The message shown depends on whether NetworkUtils reports a network connection.
        String errMSG = NetworkUtils.isNetworkConnected() ? "خطا در دریافت اطلاعات" : "ارتباط به اینترنت برقرار نیست";
        retryView.show(R.string.warningIcon, errMSG, "تلاش دوباره");
        retryView.setActionListener(new RetryClickListener(this));
    }

    @Override
    public Fragment createFragment() {
        return new PhoneNumbersFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept when the view is recreated, so inflation, initViews and the network
        // request happen once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool_phone_numbers, container, false);
            initViews();
        }
        return rootView;
    }
}
