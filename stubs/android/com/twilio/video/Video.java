// Stand-in for Twilio Video (com.twilio.video.Video): a video server whose native WebRTC can't run
// here. Video.connect joins an in-process room of that name (one set of rooms per Application, so
// nothing is left over from one Robolectric test in the next). Everyone in a room sees the others
// as RemoteParticipants, each with the tracks the other publishes (those of ConnectOptions and of
// publishTrack); with automatic subscription, which is the default, each published track is then
// subscribed, and a RemoteVideoTrack added to a VideoView shows there (see VideoView). No media is
// sent. The identity is the access token's grants.identity when the token is a JWT, else the token.
// All listener calls come on the main thread.
package com.twilio.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Video {
    private static Context application;
    private static final Map<String, List<Room>> rooms = new HashMap<>();

    private Video() {
    }

    /**
     * Two connections with the same identity both stay in the room here, where Twilio disconnects
     * the earlier participant with a duplicate-identity error.
     */
    public static synchronized Room connect(Context context, ConnectOptions options, Room.Listener listener) {
        if (context.getApplicationContext() != application) {
            application = context.getApplicationContext();
            rooms.clear();
        }
        // Each connection draws its own room sid, so participants of one room report different
        // getSid values; in Twilio all participants of a room share its sid.
        Room room = new Room(options.roomName == null ? newSid("RM") : options.roomName, newSid("RM"),
                identity(options.accessToken), listener, options.automaticSubscription);
        room.localParticipant.audioTracks.addAll(options.audioTracks);
        room.localParticipant.videoTracks.addAll(options.videoTracks);
        List<Room> present = rooms.computeIfAbsent(room.name, name -> new ArrayList<>());
        for (Room other : present) room.remoteParticipants.add(remoteCopy(other.localParticipant));
        post(() -> {
            room.state = Room.State.CONNECTED;
            listener.onConnected(room);
        });
        for (RemoteParticipant participant : room.remoteParticipants) subscribeAll(room, participant);
        for (Room other : present) {
            RemoteParticipant participant = remoteCopy(room.localParticipant);
            other.remoteParticipants.add(participant);
            post(() -> other.listener.onParticipantConnected(other, participant));
            subscribeAll(other, participant);
        }
        present.add(room);
        return room;
    }

    static synchronized void leave(Room room) {
        List<Room> present = rooms.get(room.name);
        if (present == null || !present.remove(room)) return;
        for (RemoteParticipant participant : room.remoteParticipants) dropTracks(participant);
        room.remoteParticipants.clear();
        for (Room other : present) {
            RemoteParticipant participant = find(other, room.localParticipant);
            other.remoteParticipants.remove(participant);
            dropTracks(participant);
            post(() -> other.listener.onParticipantDisconnected(other, participant));
        }
        post(() -> {
            room.state = Room.State.DISCONNECTED;
            room.listener.onDisconnected(room, null);
        });
    }

    static synchronized void published(LocalParticipant source, LocalAudioTrack track) {
        for (Room other : others(source)) {
            RemoteParticipant participant = find(other, source);
            RemoteAudioTrackPublication publication = new RemoteAudioTrackPublication(track, newSid("MT"));
            participant.audioPublications.add(publication);
            post(() -> {
                RemoteParticipant.Listener listener = participant.listener;
                if (listener != null) listener.onAudioTrackPublished(participant, publication);
            });
            if (other.automaticSubscription) subscribe(participant, publication);
        }
    }

    static synchronized void published(LocalParticipant source, LocalVideoTrack track) {
        for (Room other : others(source)) {
            RemoteParticipant participant = find(other, source);
            RemoteVideoTrackPublication publication = new RemoteVideoTrackPublication(track, newSid("MT"));
            participant.videoPublications.add(publication);
            post(() -> {
                RemoteParticipant.Listener listener = participant.listener;
                if (listener != null) listener.onVideoTrackPublished(participant, publication);
            });
            if (other.automaticSubscription) subscribe(participant, publication);
        }
    }

    static synchronized void unpublished(LocalParticipant source, LocalAudioTrack track) {
        for (Room other : others(source)) {
            RemoteParticipant participant = find(other, source);
            for (RemoteAudioTrackPublication publication : participant.audioPublications) {
                if (publication.source != track) continue;
                participant.audioPublications.remove(publication);
                RemoteAudioTrack remoteTrack = publication.track;
                publication.track = null;
                post(() -> {
                    RemoteParticipant.Listener listener = participant.listener;
                    if (listener == null) return;
                    if (remoteTrack != null) listener.onAudioTrackUnsubscribed(participant, publication, remoteTrack);
                    listener.onAudioTrackUnpublished(participant, publication);
                });
            }
        }
    }

    static synchronized void unpublished(LocalParticipant source, LocalVideoTrack track) {
        for (Room other : others(source)) {
            RemoteParticipant participant = find(other, source);
            for (RemoteVideoTrackPublication publication : participant.videoPublications) {
                if (publication.source != track) continue;
                participant.videoPublications.remove(publication);
                RemoteVideoTrack remoteTrack = publication.track;
                publication.track = null;
                track.remoteCopies.remove(remoteTrack);
                post(() -> {
                    RemoteParticipant.Listener listener = participant.listener;
                    if (listener == null) return;
                    if (remoteTrack != null) listener.onVideoTrackUnsubscribed(participant, publication, remoteTrack);
                    listener.onVideoTrackUnpublished(participant, publication);
                });
            }
        }
    }

    static String newSid(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "");
    }

    private static RemoteParticipant remoteCopy(LocalParticipant source) {
        RemoteParticipant participant = new RemoteParticipant(source);
        for (LocalAudioTrack track : source.audioTracks) {
            participant.audioPublications.add(new RemoteAudioTrackPublication(track, newSid("MT")));
        }
        for (LocalVideoTrack track : source.videoTracks) {
            participant.videoPublications.add(new RemoteVideoTrackPublication(track, newSid("MT")));
        }
        return participant;
    }

    private static void subscribeAll(Room room, RemoteParticipant participant) {
        if (!room.automaticSubscription) return;
        for (RemoteAudioTrackPublication publication : participant.audioPublications) subscribe(participant, publication);
        for (RemoteVideoTrackPublication publication : participant.videoPublications) subscribe(participant, publication);
    }

    private static void subscribe(RemoteParticipant participant, RemoteAudioTrackPublication publication) {
        post(() -> {
            if (!participant.audioPublications.contains(publication) || publication.track != null) return;
            RemoteAudioTrack track = new RemoteAudioTrack(publication.source);
            publication.track = track;
            RemoteParticipant.Listener listener = participant.listener;
            if (listener != null) listener.onAudioTrackSubscribed(participant, publication, track);
        });
    }

    private static void subscribe(RemoteParticipant participant, RemoteVideoTrackPublication publication) {
        post(() -> {
            if (!participant.videoPublications.contains(publication) || publication.track != null) return;
            RemoteVideoTrack track = new RemoteVideoTrack(publication.source);
            publication.track = track;
            publication.source.remoteCopies.add(track);
            RemoteParticipant.Listener listener = participant.listener;
            if (listener != null) listener.onVideoTrackSubscribed(participant, publication, track);
        });
    }

    /** Forgets the subscribed copies of a participant's video tracks, which no longer follow their source. */
    private static void dropTracks(RemoteParticipant participant) {
        for (RemoteVideoTrackPublication publication : participant.videoPublications) {
            if (publication.track != null) publication.source.remoteCopies.remove(publication.track);
        }
    }

    private static List<Room> others(LocalParticipant source) {
        List<Room> others = new ArrayList<>(rooms.getOrDefault(source.room.name, new ArrayList<>()));
        if (!others.remove(source.room)) others.clear();
        return others;
    }

    private static RemoteParticipant find(Room room, LocalParticipant source) {
        for (RemoteParticipant participant : room.remoteParticipants) {
            if (participant.source == source) return participant;
        }
        throw new IllegalStateException(source.getIdentity() + " is not in " + room.getName());
    }

    /**
     * The token's signature, expiry and grants are not checked, and a token that does not parse
     * still connects with itself as identity; Twilio's server instead rejects such a token through
     * onConnectFailure.
     */
    private static String identity(String accessToken) {
        try {
            String payload = new String(Base64.decode(accessToken.split("\\.")[1], Base64.URL_SAFE), StandardCharsets.UTF_8);
            return new JSONObject(payload).getJSONObject("grants").getString("identity");
        } catch (RuntimeException | JSONException e) {
            return accessToken;
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
