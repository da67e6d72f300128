/*
 * Lists tools in a right-to-left three-column grid. Each tool picks its row type from its enabled
 * flag. Enabled tools get an EmptyToolViewHolder with no data, and the rest get a ToolViewHolder
 * that shows the name and icon and reports taps to the ToolClickListener. Tools are appended with
 * addTool, and the context and inflater come from the first parent seen in onCreateViewHolder.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.UIs.RTLGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private int viewTypeEmpty = 0;
    private int viewTypeItem = 1;
    ToolClickListener listener;
    List<Tool> tools;

    public ToolsAdapter() {
        tools = new ArrayList<>();
    }

    public void addTool(Tool tool) {
        tools.add(tool);
        notifyItemInserted(tools.size() - 1);
    }

    public void setListener(ToolClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return tools.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Enabled maps to viewTypeEmpty (0) and disabled maps to viewTypeItem (1).
        // onBindViewHolder relies on this pairing so that it casts only rows it knows are
        // ToolViewHolders.
        return tools.get(position).enabled ? viewTypeEmpty : viewTypeItem;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RTLGridLayoutManager layoutManager = (new RTLGridLayoutManager(context, 3));

        recyclerView.setLayoutManager(layoutManager);

    }

    @Override

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Uses the same enabled test as getItemViewType, so the cast never meets an
        // EmptyToolViewHolder.
        if (!tools.get(position).enabled)
            ((ToolViewHolder) holder).bind(tools.get(position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        if (inflater == null) inflater = LayoutInflater.from(context);

        return viewType == viewTypeEmpty ?
                new EmptyToolViewHolder(this, inflater.inflate(R.layout.tools_empty_item, parent, false)) :
                new ToolViewHolder(this, inflater.inflate(R.layout.tools_list_item_cell, parent, false));
    }


}
