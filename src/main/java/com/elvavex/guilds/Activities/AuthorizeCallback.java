package com.elvavex.guilds.Activities;

import com.elvavex.guilds.Logics.Models.Oauth2Model;
import com.elvavex.guilds.Logics.WebService.ApiManager;

/**
 * ApiManager keeps the token itself, so nothing is left to do here.
 */
class AuthorizeCallback implements ApiManager.ApiCallback<Oauth2Model> {

    /**
     * The response is ignored here; nothing in this class reads or stores it.
     */
    @Override
    public void onResponse(Oauth2Model response) {
    }

    /**
     * Failures are dropped without a retry or any message to the user.
     */
    @Override
    public void onFailure(Throwable t) {
    }
}
