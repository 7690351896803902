// Stand-in for Twilio Video (com.twilio.video.EncodingParameters): a video server whose native
// WebRTC can't run here. Bitrate caps in bits per second (0: none); the stand-in sends no media.
package com.twilio.video;

public class EncodingParameters {
    public final int maxAudioBitrate;
    public final int maxVideoBitrate;

    public EncodingParameters(int maxAudioBitrate, int maxVideoBitrate) {
        this.maxAudioBitrate = maxAudioBitrate;
        this.maxVideoBitrate = maxVideoBitrate;
    }
}
