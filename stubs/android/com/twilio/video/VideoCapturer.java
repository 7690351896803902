// Stand-in for Twilio Video (com.twilio.video.VideoCapturer): a camera device that can't be had here.
// The source of a LocalVideoTrack.
package com.twilio.video;

public interface VideoCapturer {
}
