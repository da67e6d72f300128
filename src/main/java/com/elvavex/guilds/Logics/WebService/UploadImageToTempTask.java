/*
 * Deferred temp-image upload holding the multipart parts that ApiManager.uploadImageToTemp built
 * on the calling thread.
 */
package com.elvavex.guilds.Logics.WebService;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

class UploadImageToTempTask implements Runnable {
    final ApiManager apiManager;
    final RequestBody description;
    final MultipartBody.Part body;
    final CallBacker uploadImageToTemp;

    UploadImageToTempTask(ApiManager manager, RequestBody description, MultipartBody.Part body, CallBacker backer) {
        this.apiManager = manager;
        this.description = description;
        this.body = body;
        this.uploadImageToTemp = backer;
    }

    /**
     * Uses getUploadApi() rather than getApi(), so the upload gets 5-minute read and write
     * timeouts instead of 25 seconds; the text part is passed before the picture part.
     */
    public void run() {
        this.apiManager.getUploadApi().uploadTempPicture(this.description, this.body, this.apiManager.getToken()).enqueue(this.uploadImageToTemp);
    }
}
