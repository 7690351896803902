// Stand-in for Twilio's WebRTC build (tvi.webrtc.VideoCodecInfo): Twilio Video's native WebRTC can't
// run here. A codec by name ("H264", "VP8", "VP9", "AV1"), as the device's hardware codecs list it.
package tvi.webrtc;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import java.util.LinkedHashSet;
import java.util.Set;

public class VideoCodecInfo {
    public final String name;

    public VideoCodecInfo(String name) {
        this.name = name;
    }

    /** The codecs that the device's hardware (not Android's software codecs) encodes or decodes. */
    static VideoCodecInfo[] hardwareCodecs(boolean encoders) {
        Set<String> names = new LinkedHashSet<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (info.isEncoder() != encoders) continue;
            if (info.getName().startsWith("OMX.google.") || info.getName().startsWith("c2.android.")) continue;
            for (String type : info.getSupportedTypes()) {
                switch (type) {
                    case "video/avc": names.add("H264"); break;
                    case "video/x-vnd.on2.vp8": names.add("VP8"); break;
                    case "video/x-vnd.on2.vp9": names.add("VP9"); break;
                    case "video/av01": names.add("AV1"); break;
                }
            }
        }
        VideoCodecInfo[] codecs = new VideoCodecInfo[names.size()];
        int i = 0;
        for (String name : names) codecs[i++] = new VideoCodecInfo(name);
        return codecs;
    }
}
