/*
 * Holds the push payload that Gson maps from the message JSON, with one field per key named in its
 * SerializedName annotation. Keys missing from the JSON leave strings and Integers null and
 * booleans false. The helpers turn the comma-separated allowPackages string and the extras JSON
 * string into lists, and decide which values count as blank and which count as a real image path.
 */
package com.elvavex.guilds.Logics.PushService;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class GcmMessageModel {
    @SerializedName("text")
    public String text;

    @SerializedName("title")
    public String title;

    @SerializedName("imagePath")
    public String imagePath;

    @SerializedName("backgroundImagePath")
    public String backgroundImagePath;

    @SerializedName("sound")
    public boolean sound;

    @SerializedName("vibrate")
    public boolean vibrate;

    @SerializedName("led")
    public boolean led;

    @SerializedName("saveToLocal")
    public boolean saveToLocal;

    @SerializedName("autoCancel")
    public boolean autoCancel;



    @SerializedName("intent_Data")
    public String intent_Data;

    @SerializedName("intent_Package")
    public String intent_Package;

    @SerializedName("intent_StandardLaunchPackage")
    public boolean intent_StandardLaunchPackage;

    @SerializedName("intent_PackageData")
    public String intent_PackageData;


    @SerializedName("intent_Type")
    public String intent_Type;

    @SerializedName("intent_Action")
    public String intent_Action;

    @SerializedName("intent_ExtrasJson")
    public String intent_ExtrasJson;



    /**
     * Null or 0 means no upper bound in the handler's version checks; minVersion works the same
     * way for the lower bound.
     */
    @SerializedName("maxVersion")
    public Integer maxVersion;

    @SerializedName("minVersion")
    public Integer minVersion;

    /**
     * Comma-separated package names; null, empty or * means any package.
     */
    @SerializedName("allowPackages")
    public String allowPackages;

    /**
     * Null or 0 makes the handler pick a random notification id.
     */
    @SerializedName("notificationId")
    public Integer notificationId;

    @SerializedName("selfIcon")
    public boolean selfIcon;

    /**
     * Blank means null, empty, or only whitespace.
     */
    public static boolean isNullOrWhiteSpace(String text) {
        return text == null || text.trim().isEmpty();
    }


    /**
     * Items are lowercased and trimmed. Example: "Com.A, com.b" gives [com.a, com.b]; "*" gives an
     * empty list, which the handler reads as no restriction.
     */
    public List<String> getAllowPackages(){
        List<String> list;
        if(allowPackages == null || allowPackages.equals("*") || allowPackages.equals("")){
            list = new ArrayList<>();
        }
        else {
            String[] items = allowPackages.split(",");
            list = new ArrayList<>();
            for (String item : items){
                list.add(item.toLowerCase().trim());
            }
        }
        return list;
    }

    /**
     * Expects a JSON array such as [{"key":"k","value":"v"}]; blank input gives an empty list, so
     * the handler's loop adds no extras.
     */
    public List<KeyValueModel> getIntentExtras(){

        if(GcmMessageModel.isNullOrWhiteSpace(intent_ExtrasJson)){
            return new ArrayList<>();
        }
        Gson gson = new Gson();
        return gson.fromJson(intent_ExtrasJson, new TypeToken<List<KeyValueModel>>() {
        }.getType());

    }


    public boolean hasBackgroundImagePath(){
        return !GcmMessageModel.isNullOrWhiteSpace(backgroundImagePath);
    }

    public boolean hasImagePath(){
        // The markers me and self select the launcher icon rather than a URL, so they do not count
        // as a path.
        return !GcmMessageModel.isNullOrWhiteSpace(imagePath) && !imagePath.toLowerCase().equals("me") && !imagePath.toLowerCase().equals("self");
    }

    /**
     * Help Json for mapping to class
     */
    public class KeyValueModel {
        public String key;
        public String value;

        public KeyValueModel(String key,String value){
            this.key = key;
            this.value = value;
        }
    }

}
