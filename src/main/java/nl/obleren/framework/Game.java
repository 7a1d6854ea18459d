/*
 * Gives screens their graphics, audio and file access and lets them switch screens; AndroidGame
 * implements it as the Android activity.
 */
package nl.obleren.framework;

import android.content.Intent;

public interface Game {
    Graphics getGraphics();

    Audio getAudio();

    FileIO getFileIO();

    /**
     * Pauses and disposes the running screen, then runs the given one from the next frame on.
     */
    void setScreen(Screen screen);

    /**
     * Lets a screen holding the game start another activity.
     */
    void Activity(Intent intent);
}
