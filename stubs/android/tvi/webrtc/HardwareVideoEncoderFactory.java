// Stand-in for Twilio's WebRTC build (tvi.webrtc.HardwareVideoEncoderFactory): Twilio Video's native
// WebRTC can't run here. Lists the video codecs that the device's hardware encodes (MediaCodecList).
package tvi.webrtc;

public class HardwareVideoEncoderFactory {
    public HardwareVideoEncoderFactory(EglBase.Context sharedContext, boolean enableIntelVp8Encoder,
                                       boolean enableH264HighProfile) {
    }

    public VideoCodecInfo[] getSupportedCodecs() {
        return VideoCodecInfo.hardwareCodecs(true);
    }
}
