/*
 * Labels for the kinds of objects that models report through getObjectType. DealModel and
 * EventModel start with deal and event.
 */
package com.elvavex.guilds.Logics.Models;

public class ElementsType {
    public static final String deal = "Deal";
    public static final String event = "Event";
    public static final String site = "Site";
    public static final String photo = "photo";
    public static final String ancestor = "ancestor";
    public static final String comment = "comment";
}
