// Stand-in for Twilio Video (com.twilio.video.TwilioException): a video server whose native WebRTC
// can't run here. The in-process rooms never fail, so the stand-in passes null where one would go.
package com.twilio.video;

public class TwilioException extends Exception {
    private final int code;

    public TwilioException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
