/*
 * The two flash states that a permission request can record as pending.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

enum FlashMode {
    ON, OFF
}
