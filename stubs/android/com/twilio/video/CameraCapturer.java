// Stand-in for Twilio Video (com.twilio.video.CameraCapturer): a camera device that can't be had
// here. It opens no camera; it only keeps which camera id was chosen.
package com.twilio.video;

import android.content.Context;

public class CameraCapturer implements VideoCapturer {
    private String cameraId;

    public CameraCapturer(Context context, String cameraId) {
        this.cameraId = cameraId;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void switchCamera(String newCameraId) {
        cameraId = newCameraId;
    }
}
