/*
 * Accepts the available audio devices and the selected one, and does nothing with either.
 */
package com.raldatia.call

import com.twilio.audioswitch.AudioDevice

internal object InitializeAudioSwitchAction : (List<AudioDevice>, AudioDevice?) -> Unit {
    public override fun invoke(audioDevices: List<AudioDevice>, selectedAudioDevice: AudioDevice?) {
    }
}
