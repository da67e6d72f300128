/*
 * Each screen method builds its fragment, gives it its input either as fields on the instance or
 * in an arguments Bundle, and passes it to show, which runs replaceFragment with a back-stack
 * entry and slide animations. showHome is the one path that empties the stack and replaces without
 * animation or entry. Tags tie screens to later lookups: isSearchVisible and getProfileFragment
 * find the live instance by SEARCH_TAG and PROFILE_TAG. Several public methods only forward:
 * openSearchItem and the BasePlaceInterface showPlaceDetails end in showInnerPage, and
 * showAddPlace and the AddPlaceModel showPlaceDetails end in showAddOrEditPlace.
 */
package com.elvavex.guilds.Utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.AddOrEditPlaceInterface;
import com.elvavex.guilds.Logics.BasePlaceInterface;
import com.elvavex.guilds.Logics.Models.AddPlaceModel;
import com.elvavex.guilds.Logics.Models.AppConfigModels.Feature;
import com.elvavex.guilds.Logics.Models.ContactInfoModel;
import com.elvavex.guilds.Logics.Models.UserProfileModel;
import com.elvavex.guilds.Logics.Models.search.SearchItems;
import com.elvavex.guilds.fragments.AboutFragment;
import com.elvavex.guilds.fragments.AddOrEditPlaceFragment;
import com.elvavex.guilds.fragments.AddPlaceImagesFragment;
import com.elvavex.guilds.fragments.ContactInfoFragment;
import com.elvavex.guilds.fragments.EditFeaturesFragment;
import com.elvavex.guilds.fragments.EditMapFragment;
import com.elvavex.guilds.fragments.FavoriteListFragment;
import com.elvavex.guilds.fragments.GalleryFragment;
import com.elvavex.guilds.fragments.HomeFragment;
import com.elvavex.guilds.fragments.InnerPageFragment;
import com.elvavex.guilds.fragments.LoginRegisterFragment;
import com.elvavex.guilds.fragments.MapTraceRouteFragment;
import com.elvavex.guilds.fragments.PlaceArchiveFragment;
import com.elvavex.guilds.fragments.ProfileFragment;
import com.elvavex.guilds.fragments.ProfileImageFragment;
import com.elvavex.guilds.fragments.SearchFragment;
import com.elvavex.guilds.fragments.SettingFragment;
import com.elvavex.guilds.fragments.UserRatingFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Opens the screens in MainActivity's fragment container. Every screen but home is put on the
 * back stack, so it closes with onBackPressed.
 */
public class FragmentNavigator {

    /**
     * These tags are package-private so other Utils classes can look screens up; SEARCH_TAG and
     * PROFILE_TAG are also read by the lookups below, so a show call and its lookup always use the
     * same string.
     */
    static final String SEARCH_TAG = "FRAGMENT_SEARCH";
    static final String PROFILE_TAG = "FRAGMENT_PROFILE";
    static final String ADD_PLACE_TAG = "FRAGMENT_ADD_PLACE";

    /**
     * Replaces whatever the container holds. With addToBackStack the entry is named by the tag, so
     * Back undoes this replace and brings the previous screen back.
     */
    public static void replaceFragment(FragmentActivity activity, Fragment fragment, String tag,
                                       boolean addToBackStack, boolean animate) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        if (animate) {
            // This call must come before replace, because the animations only apply to operations
            // added after it. The four are enter, exit, pop enter and pop exit, so going forward
            // the new screen slides in from the right and Back reverses the motion.
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
        }
        ft.replace(R.id.mainFragmentContainer, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(tag);
        }
        // Commits even after the activity has saved its state, where commit would throw; such a
        // transaction can be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Every screen but home comes through here, always animated and always on the back stack.
     */
    static void show(FragmentActivity activity, Fragment fragment, String tag) {
        replaceFragment(activity, fragment, tag, true, true);
    }

    /**
     * Clears the back stack, so Back from home asks to exit instead of returning to login.
     */
    public static void showHome(FragmentActivity activity) {
        // Pops every entry down to the bottom. The pop and the replace below are both queued and
        // run in that order, so home is shown with nothing left to go back to.
        activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        replaceFragment(activity, new HomeFragment(), "FRAGMENT_HOME", false, false);
    }

    public static void showLoginRegister(FragmentActivity activity, boolean dontShowProfileAfterLogin) {
        // The second argument to newInstance is false on every call from here.
        show(activity, LoginRegisterFragment.newInstance(dontShowProfileAfterLogin, false), "FRAGMENT_LOGIN_REGISTER");
    }

    public static void showSearch(FragmentActivity activity) {
        show(activity, new SearchFragment(), SEARCH_TAG);
    }

    public static boolean isSearchVisible(FragmentActivity activity) {
        // A search screen covered by a later screen stays in the fragment manager through its
        // back-stack entry, so finding it by tag is not enough; isVisible also needs it to be
        // added and shown.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(SEARCH_TAG);
        return fragment != null && fragment.isVisible();
    }

    public static void showSettings(FragmentActivity activity) {
        show(activity, new SettingFragment(), "FRAGMENT_SETTING");
    }

    public static void showAbout(FragmentActivity activity) {
        show(activity, new AboutFragment(), "FRAGMENT_ABOUT");
    }

    public static void showFavoriteList(FragmentActivity activity) {
        show(activity, new FavoriteListFragment(), "FRAGMENT_FAVORITE_LIST");
    }

    public static void showPlaceArchive(FragmentActivity activity) {
        show(activity, new PlaceArchiveFragment(), "FRAGMENT_PLACE_ARCHIVE");
    }

    public static void showUserRating(FragmentActivity activity) {
        show(activity, new UserRatingFragment(), "FRAGMENT_USER_RATING");
    }

    public static void showProfile(FragmentActivity activity, boolean fromRegister, boolean passwordMode) {
        show(activity, ProfileFragment.newInstance(fromRegister, passwordMode), PROFILE_TAG);
    }

    public static void showProfileDefault(FragmentActivity activity, boolean fromRegister) {
        showProfile(activity, fromRegister, false);
    }

    public static ProfileFragment getProfileFragment(FragmentActivity activity) {
        // Null when no fragment carries PROFILE_TAG. The cast holds because showProfile is the
        // only method here that uses that tag.
        return (ProfileFragment) activity.getSupportFragmentManager().findFragmentByTag(PROFILE_TAG);
    }

    /**
     * mode 0 opens the camera, 1 the gallery.
     */
    public static void showProfileImage(FragmentActivity activity, UserProfileModel profile, int mode) {
        ProfileImageFragment fragment = new ProfileImageFragment();
        // Profile and mode are set as fields before the transaction commits, so they are in place
        // before the fragment's lifecycle starts; they are not in an arguments Bundle.
        fragment.profile = profile;
        fragment.mode = mode;
        show(activity, fragment, "FRAGMENT_PROFILE_IMAGE");
    }

    public static void showAddPlace(FragmentActivity activity, LatLng latLng) {
        // A new model carrying only the chosen location, so adding a place uses the same form as
        // editing one.
        AddPlaceModel model = new AddPlaceModel();
        model.setLocation(latLng);
        showAddOrEditPlace(activity, model);
    }

    public static void showAddOrEditPlace(FragmentActivity activity, AddOrEditPlaceInterface place) {
        AddOrEditPlaceFragment fragment = new AddOrEditPlaceFragment();
        // The form only sees the interface, so both a new AddPlaceModel and an existing place can
        // be passed.
        fragment.callback = place;
        show(activity, fragment, ADD_PLACE_TAG);
    }

    /**
     * A place saved on the device has no server page yet, so it opens in the form to be sent.
     */
    public static void showPlaceDetails(FragmentActivity activity, AddPlaceModel place) {
        showAddOrEditPlace(activity, place);
    }

    /**
     * The page starts from a summary of the place, as from a list row, until the server answers.
     */
    public static void showPlaceDetails(FragmentActivity activity, BasePlaceInterface place) {
        SearchItems item = new SearchItems();
        // Only id, type, title and review are copied into the summary; every other field of the
        // SearchItems keeps its default.
        item.id = place.getId();
        item.type = place.getObjectType();
        item.title = place.getTitle();
        item.review = place.getReview();
        // Action code 0 opens neither the upload nor the comment dialog.
        showInnerFragment(activity, item, 0);
    }

    public static void showAddPlaceFeatures(FragmentActivity activity, List<Feature> features) {
        EditFeaturesFragment fragment = new EditFeaturesFragment();
        // The list reference is assigned as it is; no copy is made here.
        fragment.features = features;
        show(activity, fragment, "FRAGMENT_ADD_PLACE_FEATURES");
    }

    public static void showAddPlaceContactInfo(FragmentActivity activity, ContactInfoModel contactInfo) {
        ContactInfoFragment fragment = new ContactInfoFragment();
        fragment.contactInfo = contactInfo;
        show(activity, fragment, "FRAGMENT_ADD_PLACE_CONTACT_INFO");
    }

    public static void showMap(FragmentActivity activity, LatLng latLng) {
        EditMapFragment fragment = new EditMapFragment();
        fragment.selectedLatLng = latLng;
        show(activity, fragment, "FRAGMENT_ADD_PLACE_MAP");
    }

    public static void showAddPlaceImages(FragmentActivity activity, String imagesJson) {
        AddPlaceImagesFragment fragment = new AddPlaceImagesFragment();
        Bundle args = new Bundle();
        // The images travel as one JSON string in the arguments Bundle, which the framework keeps
        // when it recreates the fragment.
        args.putString("images", imagesJson);
        fragment.setArguments(args);
        show(activity, fragment, "FRAGMENT_ADD_PLACE_IMAGES");
    }

    public static void showGallery(FragmentActivity activity, int id, String type, boolean haveImage, boolean openUploadDialog) {
        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        // The four values go into the Bundle under literal keys, exactly as the caller gave them.
        args.putInt("ID", id);
        args.putString("TYPE", type);
        args.putBoolean("HAVE_IMAGE", haveImage);
        args.putBoolean("OPEN_UPLOAD_DIALOG", openUploadDialog);
        fragment.setArguments(args);
        show(activity, fragment, "FRAGMENT_GALLERY");
    }

    /**
     * actionCode 2 opens the photo upload, 3 the comment dialog once the page is shown.
     */
    public static void showInnerFragment(FragmentActivity activity, SearchItems item, int actionCode) {
        // Id and type come from the item's getters, and the same item is also passed on whole.
        showInnerPage(activity, item.getID(), item.getType(), actionCode, item);
    }

    public static void openSearchItem(FragmentActivity activity, SearchItems item, int type) {
        // The type parameter is passed on as the action code.
        showInnerFragment(activity, item, type);
    }

    static void showInnerPage(FragmentActivity activity, int id, String type, int actionCode, SearchItems item) {
        InnerPageFragment fragment = new InnerPageFragment();
        Bundle args = new Bundle();
        args.putInt(InnerPageFragment.ARG_ID, id);
        args.putString(InnerPageFragment.ARG_TYPE, type);
        // ID and type use InnerPageFragment's constants, but the action code uses a literal key;
        // the item goes in a field next to the Bundle.
        args.putInt("ACTION_CODE", actionCode);
        fragment.setArguments(args);
        fragment.searchItems = item;
        show(activity, fragment, "FRAGMENT_INNER_PAGE");
    }

    public static void showTraceRoute(FragmentActivity activity, SearchItems item) {
        // Both trace-route methods use this tag, so the screen is named the same whether it came
        // from a search item or from a place.
        show(activity, MapTraceRouteFragment.newInstanceFromSearchItem(item), "FRAGMENT_TRACE_ROUTE");
    }

    public static void showTraceRouteFromPlace(FragmentActivity activity, BasePlaceInterface place) {
        show(activity, MapTraceRouteFragment.newInstanceFromPlace(place), "FRAGMENT_TRACE_ROUTE");
    }
}
