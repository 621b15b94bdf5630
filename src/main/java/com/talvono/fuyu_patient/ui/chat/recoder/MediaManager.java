package com.talvono.fuyu_patient.ui.chat.recoder;

import android.media.AudioManager;
import android.media.MediaPlayer;

/**
 * Plays one voice message at a time. Starting another one, or release, stops the one playing.
 */
public class MediaManager {
    private static MediaPlayer sPlayer;

    /**
     * Plays the file or address. The completion listener is told when it has played to its end;
     * the error listener when it cannot be played (also when it cannot be opened at all).
     */
    public static synchronized void playSound(String path, MediaPlayer.OnCompletionListener onCompletion,
                                              MediaPlayer.OnErrorListener onError) {
        release();
        MediaPlayer player = new MediaPlayer();
        sPlayer = player;
        player.setOnErrorListener((mp, what, extra) -> {
            releasePlayer(mp);
            return onError != null && onError.onError(mp, what, extra);
        });
        player.setOnCompletionListener(mp -> {
            releasePlayer(mp);
            if (onCompletion != null) {
                onCompletion.onCompletion(mp);
            }
        });
        try {
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setDataSource(path);
            player.prepare();
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
            releasePlayer(player);
            if (onError != null) {
                onError.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    /** Stops what is playing, if anything. */
    public static synchronized void release() {
        if (sPlayer != null) {
            MediaPlayer player = sPlayer;
            sPlayer = null;
            try {
                player.stop();
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            player.release();
        }
    }

    private static synchronized void releasePlayer(MediaPlayer mp) {
        if (sPlayer == mp) {
            sPlayer = null;
        }
        mp.release();
    }
}
