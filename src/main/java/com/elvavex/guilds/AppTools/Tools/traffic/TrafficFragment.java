/*
 * Lists Iranian provinces with road traffic images and opens a province's image in a
 * MapPhotoDialog when its row is tapped. The view is inflated once. initViews attaches an adapter
 * that routes clicks to showMessageDialog and builds the fixed province list. It then posts a
 * TrafficListUpdater that copies the list into the adapter 200 ms later. The fields are
 * package-visible because TrafficAdapterWithContext and TrafficListUpdater read them.
 */
package com.elvavex.guilds.AppTools.Tools.traffic;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tools.transit.MapPhotoDialog;
import com.elvavex.guilds.AppTools.Tools.traffic.adapter.TrafficAdapter;
import com.elvavex.guilds.AppTools.Tools.traffic.adapter.TrafficItem;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;

import java.util.ArrayList;
import java.util.List;

public class TrafficFragment extends Fragment implements ToolFragmentProvider {
    /**
     * The most recently opened dialog; TrafficAdapterWithContext checks it before opening another.
     */
    MapPhotoDialog  messageDialog;

    private View rootView;
    private RecyclerView        recyclerView;
    TrafficAdapter              adapter;

    /**
     * Filled in initViews and read by TrafficListUpdater; the adapter receives its rows separately
     * through addItem.
     */
    List<TrafficItem>   items;

    /**
     * The string comes from the adapter as the tapped item's getImageUrl value and is handed to
     * MapPhotoDialog.
     */
    final void showMessageDialog(String message) {
        messageDialog   = new MapPhotoDialog(getContext(),message);
        messageDialog.show();
    }

    private void initViews() {
        recyclerView    = (RecyclerView) rootView.findViewById(R.id.trafficRecyclerView);

        // The adapter starts empty; rows appear only when the delayed TrafficListUpdater runs.
        adapter = new TrafficAdapterWithContext(this, getActivity());
        recyclerView.setAdapter(adapter);


        // Each item pairs a displayed province name with an image file name. Every name except the
        // first begins with a space, which is kept as is.
        items   = new ArrayList<>();
        items.add(new TrafficItem("آذربایجان شرقی", "AzarbayjanSharghi.jpg"));
        items.add(new TrafficItem(" آذربایجان غربی", "AzarbayjanGharbi.jpg"));
        items.add(new TrafficItem(" اردبیل", "Ardebil.jpg"));
        items.add(new TrafficItem(" اصفهان", "Esfehan.jpg"));

        items.add(new TrafficItem(" البرز", "Alborz.jpg"));
        items.add(new TrafficItem(" ایلام", "Ilam.jpg"));
        items.add(new TrafficItem(" بوشهر", "Boshehr.jpg"));
        items.add(new TrafficItem(" تهران", "Tehran.jpg"));
        items.add(new TrafficItem(" چهارمحال بختیاری", "chaharmahalbakhtiari.jpg"));
        items.add(new TrafficItem(" خراسان جنوبی", "KhorasanJonoobi.jpg"));
        items.add(new TrafficItem(" خراسان رضوی", "KhorasanRazavi.jpg"));
        items.add(new TrafficItem(" خراسان شمالی", "KhorasanShomali.jpg"));
        items.add(new TrafficItem(" خوزستان", "Khozestan.jpg"));
        items.add(new TrafficItem(" زنجان", "Zanjan.jpg"));
        items.add(new TrafficItem(" سمنان", "Semnan.jpg"));
        items.add(new TrafficItem(" سیستان و بلوچستان", "SistanBalochestan.jpg"));
        items.add(new TrafficItem(" فارس", "Fars.jpg"));

        items.add(new TrafficItem(" قزوین", "Ghazvin.jpg"));
        items.add(new TrafficItem(" قم", "qom.jpg"));
        items.add(new TrafficItem(" کردستان", "Kordestan.jpg"));
        items.add(new TrafficItem(" کرمان", "Kerman.jpg"));
        items.add(new TrafficItem(" کرمانشاه", "KermanShah.jpg"));
        items.add(new TrafficItem(" کهگیلویه و بویر احمد", "kohkilooyehVaBoyerAhmad.jpg"));
        items.add(new TrafficItem(" گلستان", "Golestan.jpg"));
        items.add(new TrafficItem(" گیلان", "Gilan.jpg"));
        items.add(new TrafficItem(" لرستان", "Lorestan.jpg"));
        items.add(new TrafficItem(" مازندران", "Mazandaran.jpg"));
        items.add(new TrafficItem(" مرکزی", "Markazi.jpg"));
        items.add(new TrafficItem(" هرمزگان", "Hormozgan.jpg"));
        items.add(new TrafficItem(" همدان", "Hamedan.jpg"));
        items.add(new TrafficItem(" یزد", "Yazd.jpg"));

        (new Handler()).postDelayed(new TrafficListUpdater(this), 200);

    }

    @Override
    public Fragment createFragment() {
        return new TrafficFragment();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The first call inflates and initialises; later calls return the cached view, so the list
        // and the delayed update are set up once per instance.
        if(rootView==null)
        {
            rootView = inflater.inflate(R.layout.fragment_tool_traffic,container,false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
