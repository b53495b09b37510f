/*
 * Keeps at most one live MediaPlayer in a field shared by two synchronized methods. playUrl always
 * runs stop first, then builds, prepares and starts a fresh player, while stop tears down the
 * current one. Because both methods hold the same lock, a stop from another thread waits until
 * playUrl has finished preparing.
 */
package com.brarebex.model;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one music track from its address with the platform MediaPlayer. playUrl blocks while the
 * track is prepared, so callers run it off the main thread.
 */
public class Player {

    private static final String TAG = "Player";

    private MediaPlayer mediaPlayer;

    /**
     * Stops whatever this player was playing, then loads and starts the track at url. A track that
     * cannot be loaded is logged and leaves the player silent.
     */
    public synchronized void playUrl(String url) {
        stop();
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        try {
            player.setDataSource(url);
            player.prepare();
            player.start();
            // Stored only after start succeeds, so a failed load leaves the field null (stop
            // already cleared it) and a later stop has nothing to release.
            mediaPlayer = player;
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            Log.e(TAG, "cannot play " + url, e);
            player.release();
        }
    }

    /**
     * Stops playback and frees the MediaPlayer; calling it when nothing plays does nothing.
     */
    public synchronized void stop() {
        if (mediaPlayer == null) {
            return;
        }
        try {
            // Stopping a player that is in a state which forbids it throws; that is logged, and
            // release below still runs.
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            Log.w(TAG, "stop", e);
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }
}
