/*
 * Keeps one shared ad config, building a default on first read, and drops the display level from
 * 15 to 0 once the config turns ads off.
 */
package com.elvavex.guilds.features;

import com.elvavex.guilds.Logics.Models.ConfigFileResponseModel;

public class AdConfigHolder {
	 private static ConfigFileResponseModel config;
	 public static int adDisplayLevel=15;//DEFAULT
	
	public static ConfigFileResponseModel getConfig() {
		     if(config == null){
		    	 config = new ConfigFileResponseModel();
		     }
		     try {
				// ads turned off in the config disable every level
				if(!config.adEnable)
					 adDisplayLevel = 0;
			} catch (Exception e) {
				
			}
		     
		     return config;
	}

	public static void setConfig(ConfigFileResponseModel config) {
		// A null config is still stored; the exception is swallowed, so the next getConfig builds
		// a default.
		try {AdConfigHolder.config = config;
		if(!config.adEnable)
		 adDisplayLevel = 0;
		} catch (Exception e) {
			
		}
	}

}
