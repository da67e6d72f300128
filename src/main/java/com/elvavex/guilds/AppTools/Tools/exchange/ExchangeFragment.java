/*
 * Shows exchange-rate images in a swipeable pager, with left and right arrow buttons and a page
 * index. The view is inflated once. initViews finds the widgets, starts the request, hides both
 * arrows and attaches ExchangePageListener. Later, ExchangeRatesCallback builds the adapter from
 * the returned URLs and shows the right arrow, and the listener keeps the arrows and index text in
 * step as pages change.
 */
package com.elvavex.guilds.AppTools.Tools.exchange;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.exchange.pager.ImagePagerAdapter;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.rey.material.widget.ProgressView;

public class ExchangeFragment extends Fragment implements View.OnClickListener, ToolFragmentProvider {

    ViewPager pager;
    /**
     * Null until ExchangeRatesCallback sets it on a successful response; until then the pager has
     * no adapter.
     */
    ImagePagerAdapter adapter;
    ProgressView progressView;
    TextView indexText;
    View leftButton, rightButton;
    private TextView titleText;
    private View rootView;


    private void initViews() {
        pager = (ViewPager) rootView.findViewById(R.id.exchangeViewPager);
        progressView = (ProgressView) rootView.findViewById(R.id.circularProgressView);
        indexText = (TextView) rootView.findViewById(R.id.indexTv);
        titleText = (TextView) rootView.findViewById(R.id.title);
        titleText.setText("قیمت طلا و ارز امروز");
        leftButton = rootView.findViewById(R.id.exchangeLeftButton);
        rightButton = rootView.findViewById(R.id.exchangeRightButton);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

        loadExchangeRates();
        // Both arrows start hidden. The callback shows the right one once there is more than one
        // image.
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);


        pager.addOnPageChangeListener(new ExchangePageListener(this));
    }


    private void loadExchangeRates() {
        progressView.start();
        ApiManager.getInstance().getExchange("bartarinha",
                new ExchangeRatesCallback(this));
    }

    @Override
    public Fragment createFragment() {
        return new ExchangeFragment();
    }

    @Override
    public void onClick(View v) {
        // Each arrow moves the pager one page. The listener hides the arrow at the matching end,
        // so the left arrow is gone on page 0.
        switch (v.getId()) {
            case R.id.exchangeLeftButton:
                pager.setCurrentItem(pager.getCurrentItem() - 1);
                break;

            case R.id.exchangeRightButton:
                pager.setCurrentItem(pager.getCurrentItem() + 1);
                break;

            default:
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Reusing rootView means setup and the request run once per fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_tool_exchange, container, false);
            initViews();
        }

        return rootView;
    }
}
