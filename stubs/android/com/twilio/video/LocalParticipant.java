// Stand-in for Twilio Video (com.twilio.video.LocalParticipant): a video server whose native WebRTC
// can't run here. This side of the room and the tracks it publishes to the others.
package com.twilio.video;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalParticipant {
    private final String identity;
    private final String sid;
    final Room room;
    final List<LocalAudioTrack> audioTracks = new CopyOnWriteArrayList<>();
    final List<LocalVideoTrack> videoTracks = new CopyOnWriteArrayList<>();

    LocalParticipant(String identity, String sid, Room room) {
        this.identity = identity;
        this.sid = sid;
        this.room = room;
    }

    public String getIdentity() {
        return identity;
    }

    public String getSid() {
        return sid;
    }

    /**
     * Unlike Twilio's LocalParticipant, this one has no setListener, so the publishing side never
     * hears that a publication succeeded or failed; true here only means the track was new to the
     * list.
     */
    public boolean publishTrack(LocalAudioTrack track) {
        if (audioTracks.contains(track)) return false;
        audioTracks.add(track);
        Video.published(this, track);
        return true;
    }

    public boolean publishTrack(LocalVideoTrack track) {
        if (videoTracks.contains(track)) return false;
        videoTracks.add(track);
        Video.published(this, track);
        return true;
    }

    public boolean unpublishTrack(LocalAudioTrack track) {
        if (!audioTracks.remove(track)) return false;
        Video.unpublished(this, track);
        return true;
    }

    public boolean unpublishTrack(LocalVideoTrack track) {
        if (!videoTracks.remove(track)) return false;
        Video.unpublished(this, track);
        return true;
    }
}
