/*
 * Drives the add/edit place form, keeping the draft's values in an AddOrEditPlaceInterface held in
 * callback. It loads categories and the country, province and city lists asynchronously, passing
 * itself to small callback classes. On submit it builds an AddPlaceModel from the fields and
 * validates it. It then either posts the model to the server or, with no network, stores it in the
 * temp place database. uploadNextImage sends queued images one at a time and shows the result
 * dialog once none remain. callback must be set before the view is created, because setupViews
 * reads from it at once.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.SubCategoryAdapter;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.pickers.LocationListAdapter;
import com.elvavex.guilds.pickers.SimpleStringAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.Logics.AddOrEditPlaceInterface;
import com.elvavex.guilds.Logics.Models.AddPlaceImageModel;
import com.elvavex.guilds.Logics.Models.AddPlaceModel;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.AttachPictureToServerRequestModel;
import com.elvavex.guilds.Logics.Models.CategoryItemModel;
import com.elvavex.guilds.Logics.Models.CategoryModel;
import com.elvavex.guilds.Logics.Models.OfflineCityModel;
import com.elvavex.guilds.Logics.Models.OfflineCountryModel;
import com.elvavex.guilds.Logics.Models.OfflineProvinceModel;
import com.elvavex.guilds.Logics.Models.SubCategoryItem;
import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.Utils.FragmentNavigator;
import com.elvavex.guilds.Utils.MapUrlUtils;
import com.elvavex.guilds.Utils.NetworkUtils;
import com.elvavex.guilds.Utils.image.ImageLoader;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.UIs.dialogs.LoadingDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.data.OfflineLocationCache;
import com.elvavex.guilds.search.category.CategoryCache;
import com.elvavex.guilds.search.json.GsonHelper;
import com.elvavex.guilds.place.temp.TempPlaceDatabase;
import com.elvavex.guilds.place.temp.TempPlaceEntry;

import java.util.ArrayList;
import java.util.List;

public class AddOrEditPlaceFragment extends Fragment implements View.OnClickListener {

    /**
     * The fragment whose view was most recently created; getInstance returns null until some
     * instance has run onCreateView.
     */
    private static AddOrEditPlaceFragment instance;

    private View rootView;

    private TextView backButton;
    private EditText nameEditText, reviewEditText, addressEditText;
    private ImageView mapImage;

    private LinearLayout countrySpinnerHolder;
    LinearLayout provinceSpinnerHolder, citySpinnerHolder;
    Spinner countrySpinner, provinceSpinner, citySpinner;
    android.widget.Spinner categorySpinner;


    private com.rey.material.widget.Button submitButton, cancelButton;

    /**
     * Holds the draft's title, review, address, location, features, contact info, images and edit
     * flag. It must be assigned before onCreateView, since setupViews and fillFields read it
     * straight away.
     */
    public AddOrEditPlaceInterface callback;

    OfflineCountryModel country;
    OfflineProvinceModel province;
    OfflineCityModel city;
    LocationListAdapter<OfflineCountryModel> countryAdapter;
    LocationListAdapter<OfflineProvinceModel> provinceAdapter;
    LocationListAdapter<OfflineCityModel> cityAdapter;
    SimpleStringAdapter categoryAdapter;

    RecyclerView subCategoryRecyclerView;
    SubCategoryAdapter subCategoryAdapter;
    CategoryModel category;

    /**
     * Server id of the place; attachPhoto sends it as the owner of every picture, so it must be
     * set before images are attached.
     */
    int siteId;

    public static AddOrEditPlaceFragment getInstance() {
        return instance;
    }

    LoadingDialog loadingDialog;

    /**
     * Stores the location in callback first and then reads it back to build the static map URL, so
     * the preview shows what callback holds; callback must be non-null.
     */
    public void setLocation(LatLng latLng) {
        callback.setLocation(latLng);
        String url = MapUrlUtils.buildStaticMapUrl(
                callback.getLocation().latitude, callback.getLocation().longitude);
        ImageLoader.create(getActivity()).loadUrl(url, mapImage);
    }


    public void setFeatures(List<Feature> data) {
        callback.setFeatureArray(data);
    }

    /**
     * Links an image already sent to the temp area (imagePath) to this place on the server, tagged
     * with object type "Site" and siteId; PlaceImageAttachCallback gets the outcome along with
     * model.
     */
    public void attachPhoto(AddPlaceImageModel model, String imagePath) {
        AttachPictureToServerRequestModel requestModel = new AttachPictureToServerRequestModel();

        requestModel.id = siteId;
        requestModel.UploadedPicturePath = imagePath;
        requestModel.ObjectType = "Site";

        ApiManager.getInstance().attachPhoto(requestModel, new PlaceImageAttachCallback(this, model));
    }

    /**
     * Images queued for upload, read from callback in setupViews; the same reference goes into the
     * model, is serialized for offline storage and is passed to the images screen.
     */
    public List<AddPlaceImageModel> uploadImages;
    int totalImages;

    final void uploadNextImage() {
        // Progress is derived from how many entries remain. With totalImages 3 and 2 left in
        // uploadImages, current is 3 - 2 + 1 = 2, shown as 2 of 3. This relies on each finished
        // image leaving the list.
        int current = totalImages - uploadImages.size() + 1;

        loadingDialog.setMessage("در حال ارسال تصاویر " + current + " از " + totalImages);

        //after all images uploaded we show result to user as a dialog

        if (uploadImages.size() > 0) {
            // فایل در برگه آپلود وجود دارد و چرخه ارسال عکس ها به سرور در حال اجراست

            AddPlaceImageModel nextImage = uploadImages.get(0);
            // Only one upload is in flight: index 0 is sent, and nothing else starts until this
            // method is called again.
            ApiManager.getInstance().uploadImageToTemp(nextImage.getFile(), new PlaceImageUploadCallback(this, nextImage));

        } else {
            //عکس ها به اتمام رسیده است.
            loadingDialog.cancel();
            showResultDialog();
        }

    }

    /**
     * Shows a one-button notice that the place awaits admin approval; the wording switches to the
     * edit variant when callback reports an edit, and closing goes through DialogBackListener.
     */
    final void showResultDialog() {
        String title = "مکان شما ثبت شد";
        String message = "مکان شما با موفقیت ثبت شد و بعد از تایید توسط مدیریت قابل نمایش خواهد بود، با تشکر.";

        if (callback.isEditPlace()) {
            title = "مکان ویرایش شد";
            message = "تغییرات بعد از تایید توسط مدیریت قابل نمایش خواهند بود، با تشکر.";
        }


        new QuestionDialogBuilder(getActivity())
                .setStyle(QuestionDialog.GuildsQuestionDialogStyleDefault)
                .setTitle(R.string.checkIcon)
                .setMessage(title)
                .setIcon(message)
                .setHideLeftButton(true)
                .setRightText("بستن")
                .setListener(new DialogBackListener(this))
                .build()
                .show();
    }

    /**
     * Offline path, called only after submitPlace has created loadingDialog, which it closes
     * first. The model and the images serialized as JSON are then put into a TempPlaceEntry. That
     * entry goes to insertTempAsync, with SavePlaceCallback holding the model.
     */
    void saveLocally(AddPlaceModel model) {
        loadingDialog.cancel();
        final String imagesJson = GsonHelper.imagesToJson(uploadImages);

        TempPlaceEntry temp = new TempPlaceEntry();
        temp.name = model.title;
        temp.picturesJson = imagesJson;
        temp.setModel(model);

        TempPlaceDatabase.getInstance().insertTempAsync(temp, new SavePlaceCallback(this, model));
    }

    /**
     * Binds every view and listener once per inflated root. uploadImages is read and the category
     * load started first, and fillFields runs last because it writes into the views found here.
     */
    private void setupViews() {
        GuildsApp.getInstance().trackScreen("Add Or Edit Place Fragment");
        uploadImages = callback.getUploadImages();

        CategoryCache.getInstance().getCategoryAsync(
                new CategoryLoadCallback(this)
        );


        backButton = (TextView) rootView.findViewById(R.id.addPlaceBackButton);

        nameEditText = (EditText) rootView.findViewById(R.id.addPlaceName);
        reviewEditText = (EditText) rootView.findViewById(R.id.addPlaceReview);
        addressEditText = (EditText) rootView.findViewById(R.id.addPlaceAddress);
        mapImage = (ImageView) rootView.findViewById(R.id.addPlaceMapImage);


        categorySpinner = (android.widget.Spinner ) rootView.findViewById(R.id.addPlaceCategorySpinner);
        subCategoryRecyclerView = (RecyclerView) rootView.findViewById(R.id.subCategoryRecyclerView);

        countrySpinner = (Spinner) rootView.findViewById(R.id.addPlaceCountrySpinner);
        provinceSpinner = (Spinner) rootView.findViewById(R.id.addPlaceProvinceSpinner);
        citySpinner = (Spinner) rootView.findViewById(R.id.addPlaceCitySpinner);

        countrySpinnerHolder = (LinearLayout) rootView.findViewById(R.id.countrySpinnerHolder);
        provinceSpinnerHolder = (LinearLayout) rootView.findViewById(R.id.provinceSpinnerHolder);
        citySpinnerHolder = (LinearLayout) rootView.findViewById(R.id.citySpinnerHolder);


        submitButton = (com.rey.material.widget.Button) rootView.findViewById(R.id.addPlaceSubmitButotn);
        cancelButton = (com.rey.material.widget.Button) rootView.findViewById(R.id.addPlaceCancellButotn);

        submitButton.setTypeface(Fonts.getIranSans());
        cancelButton.setTypeface(Fonts.getIranSans());

        rootView.findViewById(R.id.addPlaceContactInfoButton).setOnClickListener(this);
        rootView.findViewById(R.id.addPlaceFeaturesButton).setOnClickListener(this);
        rootView.findViewById(R.id.addPlaceImagesButton).setOnClickListener(this);
        rootView.findViewById(R.id.categorySpinnerIcon).setOnClickListener(this);

        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        mapImage.setOnClickListener(this);

        // Province and city rows start hidden; only the country row shows when the form opens.
        provinceSpinnerHolder.setVisibility(View.GONE);
        citySpinnerHolder.setVisibility(View.GONE);
        categorySpinner.setOnItemSelectedListener(new CategorySelectedListener(this));

        fillFields();

    }

    // loads the cities of the given province in the selected country
    final void getCities(String id ) {
        // Needs country to be set already, since its id is passed along with the province id;
        // results arrive in PlaceCityListCallback.
        OfflineLocationCache.getCities(country.id, id, new PlaceCityListCallback(this));
    }

    /**
     * Copies the saved text values from callback into the fields, then shows the map preview and
     * starts the country load.
     */
    private void fillFields() {
        nameEditText.setText(callback.getTitle());
        reviewEditText.setText(callback.getReview());
        addressEditText.setText(callback.getAddress());

        if (callback.getLocation() != null) {

            setLocation(callback.getLocation());

        } else {
            // No saved location yet: MapLocationRunnable runs 500 ms later on the thread that
            // created this Handler, the UI thread here since onCreateView leads to this call.
            new Handler().postDelayed(new MapLocationRunnable(this), 500);
        }

        loadCountries();
    }


    private void loadCountries() {

        OfflineLocationCache.loadCountries(new CountryListCallback(this));
    }

    // loads the provinces of the given country
    void getProvinces(final String countryId) {

        // Results go to ProvinceListCallback; the country id is passed in rather than read from
        // the country field.
        OfflineLocationCache.getProvinces(countryId, new ProvinceListCallback(this));
    }



    /**
     * Reads the form into a fresh AddPlaceModel; the id is copied only when callback has one.
     * category must already be loaded, since category.categories is walked with no null check.
     */
    private AddPlaceModel buildPlaceModel() {
        AddPlaceModel result = new AddPlaceModel();
        if (callback != null && callback.getId() != null) {
            result.setId(callback.getId());
        }
        result.setTitle(nameEditText.getText().toString());
        result.setReview(reviewEditText.getText().toString());

        // Gathers every selected sub-category id across all category items in list order. For
        // example, selected ids 7 then 12 give data [7, 12], and the main sub-category becomes 7.
        List<Integer> subCategoryList = new ArrayList<>();
        for(CategoryItemModel item : category.categories) {
            List<SubCategoryItem> subItems =  item.subCategories;
            for(SubCategoryItem subItem : subItems) {
                if (subItem.isSelected) {
                    subCategoryList.add(subItem.id);
                }
            }
        }

        int[] data = new int[subCategoryList.size()];

        for(int i=0;i<subCategoryList.size(); i++) {
            data[i] = subCategoryList.get(i);
        }
        result.setSubCategory(data);
        if (data.length > 0) {
            result.setMainSubCategory(data[0]);
        }

        result.setContactInfo(callback.getContactInfoModel());
        // Location refs are set only when a city is chosen, and then province and country are read
        // too, so both must be set whenever city is.
        if (city != null) {
            result.setCityRef(city.id);
            result.setProvinceRef(province.id);
            result.setCountryRef(country.id);
        }
        result.setAddress(addressEditText.getText().toString());
        result.setLocation(callback.getLocation());
        result.setUploadImages(uploadImages);
        result.setFeaturesIntArray(callback.getFeaturesIntArray());

        return result;
    }

    /**
     * Builds the model first, so categories must have loaded. It then checks the name, the
     * sub-category, the country/province/city and the address, in that order. The first check that
     * fails shows a toast and stops. The sub-category check passes when the model has any selected
     * ids or a non-zero main sub-category.
     */
    private void submitPlace() {

        // here we should parse ui objects to build a model
        AddPlaceModel model = buildPlaceModel();

        if (nameEditText.getText().toString().contentEquals("")) {
            ToastHelper.showToast(getActivity(), "نام مکان را باید وارد کنید.");
            return;
        }

        if ( (model.getSubCategory() == null || model.getSubCategory().length == 0) &&
                model.getMainSubCategory() == 0) {

            ToastHelper.showToast(getActivity(), "دسته بندی مربوطه را باید انتخاب کنید.");
            return;
        }

        if (country == null || province == null || city == null) {

            ToastHelper.showToast(getActivity(), "کشور شهر و استان را باید انتخاب کنید.");
            return;
        }

        if (addressEditText.getText().toString().contentEquals("")) {
            ToastHelper.showToast(getActivity(), "آدرس را باید وارد کنید.");
            return;
        }

        // The loading dialog is created only after validation passes, and saveLocally cancels it,
        // so that path depends on this order.
        loadingDialog = new LoadingDialog(getActivity(), "در حال ارسال اطلاعات ثبت مکان");
        loadingDialog.show();
        // Online, the model goes to the server with AddPlaceCallback holding it; offline, it is
        // saved to the local temp database instead.
        if (NetworkUtils.isNetworkConnected()) {
            // now let's send the place to server
            ApiManager.getInstance().addOrEditPlace(model, new AddPlaceCallback(this, model));
        } else {
            saveLocally(model);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel and the toolbar back button both go through the activity's back handling; the
        // other views open sub-screens with the current draft values from callback.
        switch (v.getId()) {
            case R.id.addPlaceCancellButotn :
                MainActivity.getInstance().onBackPressed();
                break;
            case R.id.addPlaceSubmitButotn :
                submitPlace();
                break;
            case R.id.addPlaceBackButton:
                MainActivity.getInstance().onBackPressed();
                break;
            // The icon beside the category spinner opens its drop-down by clicking the spinner
            // programmatically.
            case R.id.categorySpinnerIcon: {
                categorySpinner.performClick();
                break;
            }
            case R.id.addPlaceFeaturesButton:
                FragmentNavigator.showAddPlaceFeatures(getActivity(), callback.getFeatureArray());
                break;
            case R.id.addPlaceContactInfoButton:
                FragmentNavigator.showAddPlaceContactInfo(getActivity(), callback.getContactInfoModel());
                break;
            case R.id.addPlaceMapImage:
                FragmentNavigator.showMap(getActivity(), callback.getLocation());
                break;
            case R.id.addPlaceImagesButton:
                FragmentNavigator.showAddPlaceImages(getActivity(), GsonHelper.imagesToJson(uploadImages));
                break;
        }
    }

    public AddOrEditPlaceFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated only once; later calls return the same root, so setupViews and the listeners it
        // attaches run once per fragment object, with instance set after setup.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_place, null);
            setupViews();
            instance = this;
        }
        return rootView;
    }

}
