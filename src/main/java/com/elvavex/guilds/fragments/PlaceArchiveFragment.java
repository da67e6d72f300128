/*
 * Lists the places kept in TempPlaceDatabase and lets the user open or delete them. The view is
 * inflated once. Each onResume rebuilds the adapter and reloads the entries through
 * ArchiveLoadListener, and ArchiveItemClickListener handles row clicks. confirmDelete opens the
 * dialog whose ArchiveDeleteDialogCallback performs the deletion.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.Adapters.recycler.PlaceArchiveAdapter;
import com.elvavex.guilds.GuildsApp;
import com.elvavex.guilds.UIs.Views.RetryView;
import com.elvavex.guilds.UIs.dialogs.QuestionDialog;
import com.elvavex.guilds.UIs.dialogs.QuestionDialogBuilder;
import com.elvavex.guilds.place.temp.TempPlaceDatabase;
import com.elvavex.guilds.place.temp.TempPlaceEntry;

public class PlaceArchiveFragment extends Fragment implements View.OnClickListener{
	View rootView;
	RecyclerView recyclerView;
	PlaceArchiveAdapter adapter;
	RetryView retryView;
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
		// rootView is kept for the fragment's lifetime, so a repeated onCreateView reuses it and
		// initViews runs only once.
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_place_archvie_list, null);
			initViews();
		}
		return rootView;
	}
	
	private void initViews() {
		GuildsApp.getInstance().trackScreen("Place Temp Archive Fragment");
		recyclerView = (RecyclerView) rootView.findViewById(R.id.placeArchiveRecycler);
		retryView = (RetryView)rootView.findViewById(R.id.placeArchiveNoDataView);
		
		rootView.findViewById(R.id.tempPlaceBackButton).setOnClickListener(this);
		adapter = new PlaceArchiveAdapter(getActivity());
		recyclerView.setAdapter(adapter);
	}
	
	private void loadArchive(){
		// A fresh adapter on each resume keeps entries from being listed twice, because
		// ArchiveLoadListener only appends to the adapter.
		adapter = new PlaceArchiveAdapter(getActivity());
		recyclerView.setAdapter(adapter);
		TempPlaceDatabase.getInstance().fetchTempAsync(new ArchiveLoadListener(this));
		adapter.setListener(new ArchiveItemClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		loadArchive();
	}

	@Override
	public void onClick(View v) {
		MainActivity.getInstance().onBackPressed();
	}

	final void confirmDelete(int position, TempPlaceEntry item){
        // The position and item are captured now; ArchiveDeleteListener later removes that same
        // position from the adapter.
        new QuestionDialogBuilder(getActivity()).setStyle(QuestionDialog.GuildsQuestionDialogStyleRed).setTitle(R.string.warningIcon)
				.setMessage("حذف مکان ذخیره شده")
				.setIcon("آیا تصمیم به حذف این مکان از لیست مکان های ذخیره شده برای ارسال به سرور دارید؟")
				.setRightText("بله").setLeftText("خیر")
				.setListener(new ArchiveDeleteDialogCallback(this,item,position))
				.build().show();
    }
}
