/*
 * Holds the fixed catalogue of tools, filled once when the list is constructed with one entry from
 * each tool's own factory method. ToolRegistry builds this list in a static field, so every
 * factory call runs when that class is first initialised. The order of the add calls is the order
 * in which the registry searches and returns tools.
 */
package com.elvavex.guilds.AppTools;

import com.elvavex.guilds.AppTools.Tools.Weather.WeatherTool;
import com.elvavex.guilds.AppTools.Tools.flashlight.FlashlightToolFactory;
import com.elvavex.guilds.AppTools.Tools.hotel.HotelToolFactory;
import com.elvavex.guilds.AppTools.Tools.transit.TehranMetroToolFactory;
import com.elvavex.guilds.AppTools.Tools.tehrantraffic.TehranTrafficTool;
import com.elvavex.guilds.AppTools.Tools.events.EventsToolFactory;
import com.elvavex.guilds.AppTools.Tools.deals.DealsToolProvider;
import com.elvavex.guilds.AppTools.Tools.nearme.NearMeToolFactory;
import com.elvavex.guilds.AppTools.Tools.tours.ToursTool;
import com.elvavex.guilds.AppTools.Tools.gasstation.GasStationToolFactory;
import com.elvavex.guilds.AppTools.Tools.sharelocation.ShareLocationTool;
import com.elvavex.guilds.AppTools.Tools.distance.DistanceToolFactory;
import com.elvavex.guilds.AppTools.Tools.salavat.SalavatToolFactory;
import com.elvavex.guilds.AppTools.Tools.newspapers.NewspapersToolFactory;
import com.elvavex.guilds.AppTools.Tools.notes.NotesToolFactory;
import com.elvavex.guilds.AppTools.Tools.pedometer.PedometerTool;
import com.elvavex.guilds.AppTools.Tools.traffic.RoadTrafficTool;
import com.elvavex.guilds.AppTools.Tools.transit.TehranBrtToolFactory;
import com.elvavex.guilds.AppTools.Tools.transit.MashhadMetroToolFactory;
import com.elvavex.guilds.AppTools.Tools.exchange.ExchangeToolProvider;
import com.elvavex.guilds.AppTools.Tools.phone.PhoneToolFactory;

import java.util.ArrayList;

/**
 * This is a raw ArrayList, so the adds are unchecked. ToolRegistry reads the elements as Tool, so
 * each factory must return a Tool, or iterating the registry fails with a ClassCastException.
 */
final class ToolList extends ArrayList {
    /**
     * findTool returns the first name match, so if two tools share a name, the one added earlier
     * here wins.
     */
    ToolList() {
        add(WeatherTool.create());
        add(EventsToolFactory.create());
        add(DealsToolProvider.createToolInfo());
        add(NearMeToolFactory.create());
        add(ToursTool.createTool());
        add(GasStationToolFactory.create());
        add(HotelToolFactory.create());
        add(ShareLocationTool.createTool());
        add(DistanceToolFactory.create());
        add(SalavatToolFactory.create());
        add(FlashlightToolFactory.create());
        add(NotesToolFactory.create());
        add(PedometerTool.create());
        add(RoadTrafficTool.createTool());
        add(TehranTrafficTool.createTool());
        add(TehranMetroToolFactory.createMetroTool());
        add(MashhadMetroToolFactory.createMashhadMetroTool());
        add(TehranBrtToolFactory.createBrtTool());
        add(ExchangeToolProvider.createToolInfo());
        add(NewspapersToolFactory.create());
        add(PhoneToolFactory.create());
    }
}
