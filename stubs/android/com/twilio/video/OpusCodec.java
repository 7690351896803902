// Stand-in for Twilio Video (com.twilio.video.OpusCodec): a video server whose native WebRTC can't run
// here. A preferred codec by name; the stand-in sends no media.
package com.twilio.video;

public class OpusCodec extends AudioCodec {
    public static final String NAME = "opus";

    public OpusCodec() {
        super(NAME);
    }
}
