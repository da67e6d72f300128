/*
 * Holds one row's title and a province code, which getImageUrl appends as the final segment of a
 * fixed image address.
 */
package com.elvavex.guilds.AppTools.Tools.traffic.adapter;

public class TrafficItem {

	public String title;
	public String provinceCode;

	public TrafficItem(String title, String provinceCode) {
		this.title = title;
		this.provinceCode = provinceCode;
	}

	public String getImageUrl() {
		return "http://images.141.ir/province/" + provinceCode;
	}
}
