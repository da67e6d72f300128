/*
 * Callback that NetworkBroadCastReceiver passes to ApiManager.authorizer. A successful response is
 * routed to onAuthorized, and as shown, onAuthorized and onFailure have empty bodies.
 */
package com.elvavex.guilds.BroadcastReceiver;

import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.WebService.ApiManager;

class AuthorizeCallback implements ApiManager.ApiCallback<Oauth2Model> {

	final NetworkBroadCastReceiver receiver;

	AuthorizeCallback(NetworkBroadCastReceiver receiver) {

		this.receiver = receiver;
	}

	@Override
	public void onResponse(Oauth2Model object) {
		onAuthorized(object);
	}

	@Override
	public void onFailure(Throwable error) {

	}

	public void onAuthorized(Oauth2Model oauth2Model) {

	}
}
