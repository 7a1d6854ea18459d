/*
 * Backs Audio on Android. Effects go into one shared SoundPool and are played through AndroidSound
 * by their id, while each music track gets its own MediaPlayer, prepared here and wrapped in
 * AndroidMusic.
 */
package nl.obleren.framework.impl;

import android.app.Activity;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import java.io.IOException;

import nl.obleren.framework.Audio;
import nl.obleren.framework.Music;
import nl.obleren.framework.Sound;

class AndroidAudio implements Audio {
    final AssetManager assets;
    final SoundPool soundPool = new SoundPool.Builder().setMaxStreams(20).build();

    AndroidAudio(Activity activity) {
        // Makes the device's volume keys change the music stream while this activity is in front.
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        this.assets = activity.getAssets();
    }

    public Sound newSound(String fileName) {
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            // The id that load returns is what AndroidSound later hands to play.
            return new AndroidSound(soundPool, soundPool.load(descriptor, 0));
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound '" + fileName + "'", e);
        }
    }

    public Music newMusic(String fileName) {
        try (AssetFileDescriptor descriptor = assets.openFd(fileName)) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            // The offset and length select this asset's bytes inside the packed file that the
            // descriptor points into.
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            // Prepares synchronously, so the returned track is ready to play.
            mediaPlayer.prepare();
            return new AndroidMusic(mediaPlayer);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load music '" + fileName + "'", e);
        }
    }
}
