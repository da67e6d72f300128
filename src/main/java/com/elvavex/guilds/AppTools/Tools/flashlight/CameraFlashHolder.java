/*
 * Declares an empty package-private class with no members.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

class CameraFlashHolder {
}
