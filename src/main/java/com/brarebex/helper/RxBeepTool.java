/*
 * Plays one of two short raw sounds, chosen by the flag, without looping; the single static player
 * is released before each new one is created, so a new call ends any earlier beep.
 */
package com.brarebex.helper;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.example.iDengBao.PlaceOrder.R;

public class RxBeepTool {

    private static MediaPlayer mediaPlayer;

    public static void playBeep(Activity mContext, boolean iscorrect) {
        if (mediaPlayer != null)
            mediaPlayer.release();
        if (iscorrect) {
            mediaPlayer = MediaPlayer.create(mContext, R.raw.chenggong);
        } else {
            mediaPlayer = MediaPlayer.create(mContext, R.raw.cuowu);
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setLooping(false);
        mediaPlayer.start();
    }

}
