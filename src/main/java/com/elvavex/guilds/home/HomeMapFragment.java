/*
 * Hosts the home map screen. The inflated layout holds a MapView whose asynchronous ready
 * callback, MapReadyListener, builds the MapManager, wires the buttons and runs the first search.
 * Every search goes through the SearchBuilder singleton and reports back to searchCallback, which
 * redraws the markers and toggles the loading view and the list button. The helper classes in this
 * package each hold this fragment and read or write its package-private fields, such as
 * selectedItems, routeButton and needsRefresh. mapController stays null until the map is ready, so
 * code that uses it assumes onMapReady has already run.
 */
package com.elvavex.guilds.home;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.Models.SortTypes;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.Views.MainActionMenuButtonsView;
import com.elvavex.guilds.UIs.Views.MapLoadingView;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.UIs.dialogs.SearchesListDialog;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.map.MapListener;
import com.elvavex.guilds.Utils.map.MapManager;
import com.elvavex.guilds.data.SearchBuilder;
import com.elvavex.guilds.data.SearchResultHandler;
import com.elvavex.guilds.home.filter.FiltersFragment;
import com.elvavex.guilds.home.filter.FiltersResultListener;

import java.util.ArrayList;
import java.util.List;

public class HomeMapFragment extends Fragment implements View.OnClickListener {

    /**
     * Kept across onCreateView calls, so the layout and the map are built only once per fragment
     * instance, and later calls return this same view.
     */
    View rootView;
    MapView mapView;
    View myLocationButton;
    View routeButton;
    TextView listViewButton;
    TextView trafficButton;
    TextView mapTypeButton;
    MapLoadingView loadingView;
    /**
     * The place whose marker was last clicked. MapEventListener sets and clears it, and the route
     * dialog and OpenRouteRunnable read it.
     */
    SearchItems selectedItems;
    /**
     * Page size used only by refreshMarkers; the sort-specific searches below pass 50 directly.
     */
    private int resultLimit = 50;
    /**
     * Set by FilterCallbackImpl and consumed once in onResume, where it reruns the search with the
     * new filters.
     */
    boolean needsRefresh = false;
    /**
     * Null until MapReadyListener.onMapReady assigns it.
     */
    MapManager mapController;
    /**
     * Each callback is built with this fragment, so all of them share this instance's state.
     */
    MapListener mapListener = new MapEventListener(this);
    SearchResultHandler searchCallback = new SearchResultCallback(this);
    FiltersResultListener filterCallback = new FilterCallbackImpl(this);

    private void initMap() {
        mapView = (MapView) rootView.findViewById(R.id.homeFragmentMapView);
        // initViews and the first search wait for MapReadyListener, because both need the
        // GoogleMap, which exists only once this callback fires.
        mapView.getMapAsync(new MapReadyListener(this));
    }

    /**
     * Called from onMapReady rather than onCreateView, because the last step registers a location
     * listener on the map. Every button shares this fragment as its click listener, and onClick
     * dispatches by view id.
     */
    void initViews() {
        GuildsApp.getInstance().trackScreen("Home Map Fragment");
        ((MainActionMenuButtonsView) rootView.findViewById(R.id.mainActionMenu)).setActionListener(MainActivity.getInstance().contentView);
        myLocationButton = rootView.findViewById(R.id.homeMyLocation);
        routeButton = rootView.findViewById(R.id.homeTraceRouteButton);
        loadingView = (MapLoadingView) rootView.findViewById(R.id.mapLoadingView);
        listViewButton = (TextView) rootView.findViewById(R.id.homeMapListViewButton);
        trafficButton = (TextView) rootView.findViewById(R.id.homeTrafficButton);
        mapTypeButton = (TextView) rootView.findViewById(R.id.homeMapViewTypeButton);

        listViewButton.setOnClickListener(this);
        trafficButton.setOnClickListener(this);
        routeButton.setOnClickListener(this);
        myLocationButton.setOnClickListener(this);
        mapTypeButton.setOnClickListener(this);
        rootView.findViewById(R.id.mapSortFilterButton).setOnClickListener(this);
        rootView.findViewById(R.id.mapFiltersButton).setOnClickListener(this);

        mapController.getMap().setOnMyLocationChangeListener(new MyLocationListener(this));
    }

    private void showRouteOptions() {
        // Routing needs a selected place with coordinates; without them only a toast is shown.
        // RouteOptionListener handles the dialog's buttons, using the destination built here.
        if (selectedItems != null && selectedItems.geoLocation != null) {
            final LatLng destinationLocation = new LatLng(selectedItems.geoLocation.latitude, selectedItems.geoLocation.longitude);
            new QuestionDialogBuilder(getActivity())
                    .setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault)
                    .setTitle(R.string.googleMapIcon)
                    .setMessage("مسیریابی")
                    .setIcon("انتخاب برنامه برای مسیر یابی")
                    .setRightText("گوگل")
                    .setLeftText("همینجا")
                    .setListener(new RouteOptionListener(this, destinationLocation))
                    .build()
                    .show();

        } else {
            ToastHelper.showToast(getActivity(), "امکان مسیر یابی برای این مکان وجود ندارد");
        }
    }

    /**
     * With true, the search is limited to the visible map area, which is what the map's refresh
     * request uses. With false, as on the first load, the bounds are removed. The sort type and
     * the other filters stay as the builder holds them, and paging restarts at offset 0.
     */
    void refreshMarkers(boolean loadForCurrentCamera) {
        if(loadForCurrentCamera){
            SearchBuilder.getInstance().setMapBounds(mapController.getMap());
        } else {
            SearchBuilder.getInstance().clearMapBounds();
        }

        SearchBuilder.getInstance().setLimit(resultLimit).setOffset(0).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED, searchCallback);
    }

    /**
     * The sort type written here stays in the shared builder, so later searches keep it. This
     * method leaves any earlier map bounds in place.
     */
    public void onRefreshRequested() {
        SearchBuilder.getInstance().setSortType(SortTypes.search_near).setLimit(50).setOffset(0).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED,searchCallback);
    }

    public void onMapClicked() {
        // Each of these load methods sets a sort, limits the search to the current map area and
        // restarts at offset 0 with 50 results.
        SearchBuilder.getInstance().setSortType(SortTypes.search_commentCount).setMapBounds(mapController.getMap()).setLimit(50).setOffset(0).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED,searchCallback);
    }

    public void loadMostViewedPlaces() {
        SearchBuilder.getInstance().setSortType(SortTypes.search_viewCount).setMapBounds(mapController.getMap()).setLimit(50).setOffset(0).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED,searchCallback);
    }

    public void loadNewestPlaces() {
        SearchBuilder.getInstance().setSortType(SortTypes.search_date_only_db).setMapBounds(mapController.getMap()).setLimit(50).setOffset(0).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED,searchCallback);
    }

    public void loadTopRatedPlaces() {
        SearchBuilder.getInstance().setSortType(SortTypes.search_rateAverage).setMapBounds(mapController.getMap()).setLimit(50).setOffset(0).search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED,searchCallback);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mapFiltersButton:
                // The filter screen reports back through filterCallback, which only sets
                // needsRefresh; the search reruns in onResume once this fragment is shown again.
                FiltersFragment filtersFragment = FiltersFragment.newInstance();
                filtersFragment.setResultListener(filterCallback);
                FragmentNavigator.replaceFragment(getActivity(), filtersFragment, "FILTER_FRAGMENT_ON_MAP", true, true);
                break;

            case R.id.mapSortFilterButton:
                List<String> options = new ArrayList<>();
                options.add("نزدیک ترین");
                options.add("پر نظر ترین");
                options.add("پر بازدید ترین");
                options.add("جدید ترین");
                options.add("محبوب ترین");

                // Index of the current sort in the options list, matching SortOptionDialog's
                // index-to-sort mapping. search_near and any other type fall back to 0; for
                // example, search_viewCount gives 2, the third label. The same index is passed as
                // both the checked and the initial index, so the dialog can skip a search when the
                // active sort is picked again.
                int checkedIndex = 0;
                switch (SearchBuilder.getInstance().getRequest().sortType) {
                    case SortTypes.search_date_only_db:
                        checkedIndex = 3;
                        break;
                    case SortTypes.search_rateAverage:
                        checkedIndex = 4;
                        break;
                    case SortTypes.search_viewCount:
                        checkedIndex = 2;
                        break;
                    case SortTypes.search_commentCount:
                        checkedIndex = 1;
                        break;
                    default:
                        break;
                }

                new SortOptionDialog(this, getActivity(), "مرتب سازی بر اساس", options, checkedIndex, checkedIndex).show();

                break;

            case R.id.homeMapListViewButton:
                // The dialog is shown first, while still empty. A failure in show is swallowed,
                // and a null activity leaves the switch before the delayed fill is posted.
                SearchesListDialog searchesListDialog = new MapSearchDialog(this, getActivity());
                try {
                    if (getActivity() == null) {
                        break;
                    }
                    searchesListDialog.show();
                } catch (Exception e) {
                }

                final SearchesListDialog dialog = searchesListDialog;
                // After 200 ms, ResultDialogRunnable fills the list with the items that
                // mapController holds.
                new Handler().postDelayed(new ResultDialogRunnable(this, dialog), 200);
                break;

            case R.id.homeTrafficButton:
                try {
                    // Toggles traffic and colours the button to match, green for on and gray for
                    // off, with a toast. Any exception, including one from a mapController that is
                    // still null, is swallowed.
                    if (mapController.getMap().isTrafficEnabled()) {
                        mapController.getMap().setTrafficEnabled(false);
                        trafficButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.gray));
                        ToastHelper.showToast(getActivity(), "نمایش ترافیک مسیر ها در نقشه غیر فعال شد");
                    } else {
                        mapController.getMap().setTrafficEnabled(true);
                        trafficButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                        ToastHelper.showToast(getActivity(), "نمایش ترافیک مسیر ها در نقشه فعال شد");
                    }
                } catch (Exception e) {
                }
                break;

            case R.id.homeTraceRouteButton:
                showRouteOptions();
                break;

            case R.id.homeMyLocation:
                // Guards against a tap that comes before the map is ready.
                if (mapController != null) {
                    mapController.moveToCurrentLocation();
                }
                break;

            case R.id.homeMapViewTypeButton:
                // Switches between the normal and hybrid map types; any type other than normal
                // goes back to normal. The button's icon text follows the new type.
                if (mapController.getMap().getMapType() == GoogleMap.MAP_TYPE_NORMAL) {
                    mapController.getMap().setMapType(GoogleMap.MAP_TYPE_HYBRID);
                    mapTypeButton.setText(getString(R.string.satelliteIcon));
                } else {
                    mapController.getMap().setMapType(GoogleMap.MAP_TYPE_NORMAL);
                    mapTypeButton.setText(getString(R.string.mapIcon));
                }
                break;

        }
    }

    // /////////////////////////////////////////////////////
    // Fragment Life Cycle Methods
    //////////////////////////////////////////////////////

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates only on the first call; when the fragment comes back, the existing view and
        // MapView are reused. Failures in MapView.onCreate are ignored.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_map, null, false);
            initMap();
            try {
                mapView.onCreate(savedInstanceState);
            } catch (Exception ignored) {

            }
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // MapView needs the host's lifecycle events forwarded to it, and the null checks cover
        // events that arrive before onCreateView.
        if (mapView != null) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) {
            mapView.onResume();
        }
        // Runs the search once with whatever the builder now holds, including the filters written
        // by FilterCallbackImpl.
        if (needsRefresh) {
            needsRefresh = false;
            SearchBuilder.getInstance().search(SearchBuilder.SEARCH_BY_NETWORK_FORCE_CACHED, searchCallback);
        }
    }

}
