/*
 * Shows a vertical list of forecast rows, one ForecastViewHolder per ForecastItem, and animates
 * rows as they are added. Forecasts are appended with addForecast and dropped all at once with
 * clear. The context field is taken from the first parent in createForecastHolder, and the holders
 * read it when binding.
 */
package com.elvavex.guilds.Adapters.recycler;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Logics.Models.opeanWeatherMaps.ForecastItem;

import java.util.ArrayList;
import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter {

    Context context;
    private List<ForecastItem> forecasts;

    public WeatherAdapter() {
        super();
        forecasts = new ArrayList<>();
    }

    public ForecastViewHolder createForecastHolder(ViewGroup parent, int viewType) {
        if (this.context == null)
            this.context = parent.getContext();

        View postCell = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_weather, parent, false);

        return new ForecastViewHolder(this, postCell);
    }

    public void clear() {
        // The count is read before the list is swapped: with five forecasts, the RecyclerView is
        // told that positions 0 to 4 were removed.
        int count = forecasts.size();
        forecasts = new ArrayList<>();
        notifyItemRangeRemoved(0, count);
    }

    public void addForecast(ForecastItem q) {
        forecasts.add(q);
        notifyItemInserted(forecasts.size() - 1);
    }

    public void bindViewHolder(ForecastViewHolder holder, int position) {
        holder.bind(forecasts.get(position));
    }

    @Override
    public int getItemCount() {
        return forecasts.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);

        recyclerView.setItemAnimator(new b.a.b.a.n());
        // Applies to the animator just installed, so inserted rows animate for 200 ms.
        recyclerView.getItemAnimator().setAddDuration(200);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createForecastHolder, so the cast to ForecastViewHolder holds.
        bindViewHolder((ForecastViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createForecastHolder(parent, viewType);
    }

}
