/*
 * Handles connectivity-change broadcasts. When the network info in the intent reports CONNECTED,
 * it reloads advertisements and then asks ApiManager to authorize with the session's stored user
 * name and password. Any other action or state, including DISCONNECTED, leads to no work.
 */
package com.elvavex.guilds.BroadcastReceiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.elvavex.guilds.Logics.WebService.ApiManager;
import com.elvavex.guilds.data.AdvertisementCache;
import com.elvavex.guilds.session.SessionManager;

public class NetworkBroadCastReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		String action = intent.getAction();
		if (action.equals(android.net.ConnectivityManager.CONNECTIVITY_ACTION)) {

			// If no network info is attached, both state checks fail and nothing happens.
			NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);

			if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.CONNECTED) {
				AdvertisementCache.loadAds();
				ApiManager.getInstance().authorizer(SessionManager.getUserName(), SessionManager.getPassword(), new AuthorizeCallback(this));

			} else if (info != null && info.getDetailedState() == NetworkInfo.DetailedState.DISCONNECTED) {

			}


		}
	}


}
