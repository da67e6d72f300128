/*
 * Lets the user share their saved location together with a name and an optional message. The
 * layout is inflated once and the submit button is wired to this fragment. A click checks the name
 * field, then either shares the location held by SessionManager through IntentHelper or shows a
 * toast saying why it can't. When location services are off it also opens the location settings.
 * The fragment is its own factory through createFragment.
 */
package com.elvavex.guilds.AppTools.Tools.sharelocation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppTools.ToolFragmentProvider;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.ToastHelper;
import com.elvavex.guilds.Utils.IntentHelper;
import com.elvavex.guilds.Utils.LocationUtils;
import com.elvavex.guilds.Utils.storage.Fonts;
import com.elvavex.guilds.session.SessionManager;
import com.rey.material.widget.Button;

public class ShareLocationFragment extends Fragment implements View.OnClickListener,ToolFragmentProvider
{
    /**
     * Read only when the submit button is clicked; the name must not be empty, but the message may
     * be.
     */
    EditText nameInput,messageInput;
    Button submitButton;

    /**
     * Kept across onCreateView calls, so the layout is inflated and initViews runs only once per
     * fragment instance.
     */
    View    rootView;

    private void initViews()
    {
        // Records a screen view each time the views are built, which the rootView check limits to
        // once per instance.
        GuildsApp.getInstance().trackScreen("Share Location Tool Fragment");

        submitButton    = (Button) rootView.findViewById(R.id.shareLocationSubmitButton);
        nameInput       = (EditText) rootView.findViewById(R.id.shareLocationNameInput);
        messageInput    = (EditText) rootView.findViewById(R.id.shareLocationMessageInput);

        submitButton.setTypeface(Fonts.getIranSans());

        submitButton.setOnClickListener(this);
    }

    @Override
    public Fragment createFragment() {
        return new ShareLocationFragment();
    }

    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        if(rootView==null)
        {
            rootView = inflater.inflate(R.layout.fragment_tools_share_location,container,false);
            initViews();
        }
        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.shareLocationSubmitButton:

                // contentEquals("") rejects only an exactly empty name; a name made only of spaces
                // passes.
                if(!nameInput.getText().toString().contentEquals(""))
                {
                    // With no saved location there are two cases. If location services are on, the
                    // fix isn't available yet and the user is told to try again later. If they are
                    // off, the user is told to enable them and is sent to the settings.
                    if(SessionManager.getSavedLocation()==null)
                    {
                        if(LocationUtils.isLocationEnabled(getActivity()))
                        {
                            ToastHelper.showToast(getActivity(),"در حال حاظر امکان دسترسی به موقعیت فعلی شما وجود ندارد، لطفا بعدا تلاش کنید.");
                        }
                        else
                        {
                            ToastHelper.showToast(getActivity(),"برای این عمل ابتدا باید امکان موقعیت یابی را در دستگاه خود فعال کنید!");
                            // Relies on MainActivity's static instance being set while this
                            // fragment is showing.
                            MainActivity.getInstance().openLocationSettings();
                        }
                    }
                    else
                    {
                        // getSavedLocation is called again here instead of reusing the value
                        // checked above.
                        IntentHelper.shareLocation(getActivity(), SessionManager.getSavedLocation(), nameInput.getText().toString(), messageInput.getText().toString());
                    }
                }
                else
                {
                    ToastHelper.showToast(getActivity(),"نام را حتما باید وارد کنید!");
                }

                break;
        }
    }
}
