/*
 * Runnable posted by LegacyFlashController.turnOn that turns the torch off when its delay runs
 * out.
 */
package com.elvavex.guilds.AppTools.Tools.flashlight;

class TorchTimeoutTask implements Runnable{
    final LegacyFlashController controller;
    TorchTimeoutTask(LegacyFlashController ref){
        controller = ref;
    }
    @Override
    public void run() {
        controller.turnOff();
    }
}
