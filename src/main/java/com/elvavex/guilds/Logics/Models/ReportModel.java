/*
 * Gson model for a report, whose JSON keys are capitalized (ID, Type, ElementType,
 * ConversationText), unlike the camelCase fields.
 */
package com.elvavex.guilds.Logics.Models;

import com.google.gson.annotations.SerializedName;

public class ReportModel {

    @SerializedName(value = "ID")
    public int id;

    @SerializedName(value = "Type")
    public String type;

    @SerializedName(value = "ElementType")
    public String elementType;

    @SerializedName(value = "ConversationText")
    public String conversationText;
}
