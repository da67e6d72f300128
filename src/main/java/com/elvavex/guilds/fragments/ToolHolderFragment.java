/*
 * Hosts one tool's fragment in a screen with a title and a back button. newInstance stores the
 * tool name in the arguments. The first onCreateView inflates the layout, reads the name back,
 * looks the tool up in ToolRegistry and adds the tool's fragment as a child under the tool's tag,
 * unless a fragment with that tag is already present. Later calls return the cached view.
 */
package com.elvavex.guilds.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvavex.country.GreeceGardi.R;
import com.elvavex.guilds.Activities.MainActivity;
import com.elvavex.guilds.AppTools.Tool;
import com.elvavex.guilds.AppTools.ToolRegistry;
import com.elvavex.guilds.GuildsApp;

public class ToolHolderFragment extends Fragment implements View.OnClickListener {

	/**
	 * Stays "" only when reading the arguments throws, for example when no arguments were set.
	 */
	private String toolName = "";

	private View rootView;
	private TextView titleView;

	public ToolHolderFragment() {
	}

	/**
	 * Stores the name under "TOOL_NAME", the key that onCreateView reads back.
	 */
	public static ToolHolderFragment newInstance(String toolName) {
		ToolHolderFragment tool = new ToolHolderFragment();

		Bundle args = new Bundle();
		args.putString("TOOL_NAME", toolName);
		tool.setArguments(args);

		return tool;
	}

	private void setUpTool() {

		GuildsApp.getInstance().trackScreen("Tools Holder Fragment");

		rootView.findViewById(R.id.toolHolderBackButton).setOnClickListener(this);

		titleView = (TextView) rootView.findViewById(R.id.toolFragmentHoldertitle);
		titleView.setText(toolName);

		// An exception from the lookup result, including a null tool, is swallowed below, leaving
		// the holder empty.
		Tool tool = ToolRegistry.getInstance().findTool(toolName);

		try {
			// Checking the tag prevents adding a second copy when the child manager already holds
			// a fragment with that tag, such as one restored by the system.
			if (getChildFragmentManager().findFragmentByTag(tool.getFragmentTag()) == null) {
				FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
				// commitAllowingStateLoss lets the commit go through even after state has been
				// saved, but the addition may then be missing after a restore.
				transaction.add(R.id.toolFrgmentHolder, tool.buildFragment(), tool.getFragmentTag()).commitAllowingStateLoss();
			}
		} catch (Exception ignore) {

		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.toolHolderBackButton:
				MainActivity.getInstance().onBackPressed();
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (rootView == null) {
			// Passing the container with false applies its layout parameters without attaching the
			// view to it.
			rootView = inflater.inflate(R.layout.fragment_tool_holder, container, false);

			try {
				toolName = getArguments().getString("TOOL_NAME");
			} catch (Exception ignored) {

			}

			setUpTool();
		}

		return rootView;
	}
}
