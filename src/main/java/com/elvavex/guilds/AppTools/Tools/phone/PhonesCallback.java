/*
 * Receives the phone-list response for PhoneNumbersFragment. It caches the list and fills the
 * fragment's adapter, or shows the retry view on failure.
 */
package com.elvavex.guilds.AppTools.Tools.phone;

import com.elvavex.guilds.AppTools.Tools.phone.adapter.PhoneStorage;
import com.elvavex.guilds.Logics.Models.SOSPhoneItemModel;
import com.elvavex.guilds.Logics.Models.SOSPhoneModel;
import com.elvavex.guilds.Logics.OauthResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class PhonesCallback implements Callback<OauthResponse<SOSPhoneModel>> {
    final PhoneNumbersFragment fragment;

    PhonesCallback(PhoneNumbersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(Call<OauthResponse<SOSPhoneModel>> call, Throwable t) {
        fragment.progressView.stop();
        fragment.showError();
    }

    @Override
    public void onResponse(Call<OauthResponse<SOSPhoneModel>> call, Response<OauthResponse<SOSPhoneModel>> response) {
        try {
            // Any status other than 200 takes the failure path. onFailure ignores its arguments,
            // so passing nulls is enough.
            if (response.code() == 200) {
                PhoneStorage.getInstance().savePhones(response.body().data);
                // Items are added only to an empty adapter, so cached items already shown are not
                // duplicated. The fresh list is still saved to storage above.
                if (fragment.adapter.getItemCount() == 0)
                    for (SOSPhoneItemModel item : response.body().data.items)
                        fragment.adapter.addItem(item);
                fragment.progressView.stop();
            } else {
                onFailure(null, null);
            }
        } catch (Exception ignore) {
        }
    }
}
