/*
 * Callback that ShakeDetector.update calls with the sample's timestamp when it detects a shake.
 */
package com.elvavex.guilds.AppTools.Tools.motion;

public interface ShakeListener {

    void onShake(long timestamp);

}
