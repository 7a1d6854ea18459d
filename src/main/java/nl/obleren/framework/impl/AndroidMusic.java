/*
 * Music exposes no methods, so the player is reached only inside this package, as the tests do,
 * through mediaPlayer.
 */
package nl.obleren.framework.impl;

import android.media.MediaPlayer;

import nl.obleren.framework.Music;

/**
 * Holds the prepared player of a track loaded by AndroidAudio.newMusic.
 */
class AndroidMusic implements Music {
    final MediaPlayer mediaPlayer;

    AndroidMusic(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
