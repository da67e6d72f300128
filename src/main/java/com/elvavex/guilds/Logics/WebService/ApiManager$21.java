package com.elvavex.guilds.Logics.WebService;

import c.ar;
import c.bd;

/**
 * Uploads the prepared multipart parts through getUploadApi(), so the longer upload time limits
 * apply and not those of getApi().
 */
class UploadImageToTempTask implements Runnable {
    final ApiManager apiManager;
    final bd description;
    final ar body;
    final CallBacker uploadImageToTemp;

    UploadImageToTempTask(ApiManager manager, bd description, ar body, CallBacker backer) {
        this.apiManager = manager;
        this.description = description;
        this.body = body;
        this.uploadImageToTemp = backer;
    }

    public void run() {
        this.apiManager.getUploadApi().uploadTempPicture(this.description, this.body, this.apiManager.getToken()).enqueue(this.uploadImageToTemp);
    }
}
