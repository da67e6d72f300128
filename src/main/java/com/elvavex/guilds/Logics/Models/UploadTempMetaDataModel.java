package com.elvavex.guilds.Logics.Models;

import com.google.gson.a.c_2;

/**
 * Holds the data and meta parts of a temporary upload reply.
 */
public class UploadTempMetaDataModel {

    @c_2(a = "data")
    public UploadDataModel data;

    @c_2(a = "meta")
    public MetaModel meta;

    public class UploadDataModel {

        /**
         * Server path of the temporary upload, passed on in later calls.
         */
        @c_2(a = "tempUploadPath")
        public String tempUploadPath;
    }
}
