/*
 * Shows a swipeable pager of newspaper images fetched from the web service, with a position label
 * and left and right buttons. onCreateView inflates the layout once and keeps rootView, so
 * initViews runs only the first time; it wires the views, starts the request and attaches a
 * NewspapersPageListener. The fields are package-visible because NewspapersLoadCallback sets the
 * adapter when the request returns, and NewspapersPageListener updates the label and buttons on
 * each page change.
 */
package com.elvavex.guilds.AppTools.Tools.newspapers;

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

public class NewspapersFragment extends Fragment implements View.OnClickListener , ToolFragmentProvider {

    private View rootView;
    private TextView titleText;


    ViewPager viewPager;
    ProgressView progressView;
    TextView indexText;

    View leftButton , rightButton;

    /**
     * Stays null until NewspapersLoadCallback receives a valid response and assigns it.
     */
    ImagePagerAdapter adapter;


    public NewspapersFragment() {
        // Required empty public constructor
    }

    private void initViews(){
        viewPager = (ViewPager) rootView.findViewById(R.id.exchangeViewPager);
        progressView = (ProgressView) rootView.findViewById(R.id.circularProgressView);
        indexText = (TextView) rootView.findViewById(R.id.indexTv);
        titleText = (TextView) rootView.findViewById(R.id.title);
        titleText.setText("روزنامه های امروز");
        leftButton = rootView.findViewById(R.id.exchangeLeftButton);
        rightButton = rootView.findViewById(R.id.exchangeRightButton);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // Starts the progress view and sends the request; since both buttons are hidden next, only
        // NewspapersLoadCallback and the page listener make them visible again.
        loadNewspapers();
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new NewspapersPageListener(this));
    }

    private void loadNewspapers(){
        progressView.start();
        ApiManager.getInstance().getNewsPapers("bartarinha", "all", new NewspapersLoadCallback(this));
    }

    @Override
    public Fragment createFragment() {
        // Returns a new instance rather than this one, so each caller gets a fragment with its own
        // views.
        return new NewspapersFragment();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.exchangeRightButton:
                // ViewPager clamps the index to the page range, and the page listener hides this
                // button on the last page.
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                break;
            case R.id.exchangeLeftButton:
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null){
            // Kept for later calls, so returning to this fragment keeps the loaded pages instead
            // of requesting them again.
            rootView = inflater.inflate(R.layout.fragment_tool_exchange, container, false);
            initViews();
        }
        return rootView;
    }

}
