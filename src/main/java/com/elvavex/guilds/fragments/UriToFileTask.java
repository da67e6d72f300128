/*
 * Compresses the image behind uri into a temp file on AsyncTask's background thread, then hands
 * that file to GalleryFragment.uploadFile on the UI thread in onPostExecute.
 */
package com.elvavex.guilds.fragments;

import android.net.Uri;
import android.os.AsyncTask;

import com.elvavex.guilds.Utils.storage.TempImageWriter;

import java.io.File;

class UriToFileTask extends AsyncTask<Void, Void, File > {

    final GalleryFragment fragment;
    final Uri uri;

    UriToFileTask(GalleryFragment fragment, Uri uri) {
        super();
        this.fragment = fragment;
        this.uri = uri;
    }

    @Override
    protected File doInBackground(Void... params) {
        return TempImageWriter.compressToTempFile(fragment.getActivity(), uri);
    }

    @Override
    protected void onPostExecute(File result) {
        super.onPostExecute(result);
        fragment.uploadFile(result);
    }
}
