/*
 * Compresses a picked image URI into a temporary file on a background thread, then hands the file
 * to the fragment's uploadFile on the main thread.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;
import android.os.AsyncTask;

import com.elvavex.guilds.Utils.storage.TempImageWriter;

import java.io.File;

class ProfileUriToFileTask extends AsyncTask<Void, Void, File>
{
    final ProfileImageFragment owner;
    final Uri uri;

    ProfileUriToFileTask(ProfileImageFragment owner, Uri uri) {
        this.owner = owner;
        this.uri = uri;
    }

    @Override
    protected File doInBackground(Void... voids) {
        return TempImageWriter.compressToTempFile(owner.getActivity(), uri);
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // The file goes to uploadFile exactly as TempImageWriter returned it.
        owner.uploadFile(file);
    }


}
