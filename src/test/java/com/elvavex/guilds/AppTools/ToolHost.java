package com.elvavex.guilds.AppTools;

import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppHost;
import com.elvavex.guilds.fragments.ToolHolderFragment;

import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/** The tools as the user reaches them, and the images they show. */
public class ToolHost {

    /** Opens a tool as the user does: home, tools tab, tap on the tool's tile; returns the tool's fragment. */
    public static Fragment open(MainActivity main, String name) throws Exception {
        main.findViewById(R.id.menuBarItem3Holder).performClick();
        // An unknown name gives indexOf -1.
        int position = ToolRegistry.getInstance().getToolsByType(null).indexOf(ToolRegistry.getInstance().findTool(name));
        // Waits until the grid exists and holds the tool's position before scrolling.
        AppHost.waitFor(() -> main.findViewById(R.id.toolsListRecyclerView) != null
                && ((RecyclerView) main.findViewById(R.id.toolsListRecyclerView)).getAdapter().getItemCount() > position);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.toolsListRecyclerView);
        // RecyclerView has no holder for off-screen positions and findViewHolderForAdapterPosition
        // returns null for them, so the grid scrolls first.
        grid.scrollToPosition(position);
        AppHost.run(300);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        AppHost.run(500);
        ToolHolderFragment holder = (ToolHolderFragment) AppHost.top(main);
        // The tool fragment lives in the holder's child fragment manager, not the activity's.
        return holder.getChildFragmentManager().findFragmentById(R.id.toolFrgmentHolder);
    }

    /** The colour of the image the server gives for the URL (plain-http hosts reach it as their proxy). */
    public static int served(String url) throws IOException {
        // Reads pixel (0,0) only; ImageIO.read returns null for formats it cannot decode.
        return ImageIO.read(new URL(url)).getRGB(0, 0);
    }

    /** The colour of the picture the view shows; 0 while it shows none. */
    public static int shown(ImageView view) {
        // Drawables that are not bitmaps, such as placeholders, also give 0.
        return view.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(0, 0) : 0;
    }

    /** The colour of the picture on the pager's current page. */
    public static int shownPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++)
            if ((int) ReflectionHelpers.getField(pager.getChildAt(i).getLayoutParams(), "position") == pager.getCurrentItem())
                return shown((ImageView) pager.getChildAt(i).findViewById(R.id.photoView));
        return 0;
    }
}
