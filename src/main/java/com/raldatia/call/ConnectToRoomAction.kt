/*
 * Fills a Twilio ConnectOptions builder for joining the named room, reading the local tracks,
 * preferred codecs, encoding parameters and automatic-subscription flag from the given
 * VideoActivity when invoked.
 */
package com.raldatia.call

import com.twilio.video.ConnectOptions

internal class ConnectToRoomAction(
    private val roomName: String,
    private val activity: VideoActivity,
) :
    (ConnectOptions.Builder) -> Unit {
    public override fun invoke(connectOptionsBuilder: ConnectOptions.Builder) {
        connectOptionsBuilder.roomName(this.roomName)
        // Each value is wrapped in a one-element list, so one track per kind is offered.
        connectOptionsBuilder.audioTracks(listOf(activity.localAudioTrack))
        connectOptionsBuilder.videoTracks(listOf(activity.localVideoTrack))
        connectOptionsBuilder.preferAudioCodecs(listOf(activity.audioCodec))
        connectOptionsBuilder.preferVideoCodecs(listOf(activity.videoCodec))
        connectOptionsBuilder.encodingParameters(activity.encodingParameters)
        connectOptionsBuilder.enableAutomaticSubscription(activity.enableAutomaticSubscription)
    }
}
