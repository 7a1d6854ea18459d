/*
 * Builds the shared frame buffer and the services in onCreate and keeps the current screen in step
 * with the activity: on resume, the screen is resumed before the loop starts, and on pause, the
 * loop stops before the screen is paused.
 */
package nl.obleren.framework.impl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import nl.obleren.framework.Audio;
import nl.obleren.framework.FileIO;
import nl.obleren.framework.Game;
import nl.obleren.framework.Graphics;
import nl.obleren.framework.Screen;
import signin.SignInService;

/**
 * A full-screen game: the screens draw into a landscape frame buffer, which the render view
 * scales onto the display.
 */
public abstract class AndroidGame extends Activity implements Game, SignInService.Listener {
    AndroidFastRenderView renderView;
    Bitmap frameBuffer;
    Graphics graphics;
    Audio audio;
    FileIO fileIO;
    /**
     * Written on the UI thread and read by the render thread each frame; volatile makes a swapped
     * screen visible to the loop.
     */
    volatile Screen screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created first because both the render view and the graphics use this one 800 by 480
        // landscape bitmap.
        frameBuffer = Bitmap.createBitmap(800, 480, Bitmap.Config.RGB_565);
        renderView = new AndroidFastRenderView(this, frameBuffer);
        graphics = new AndroidGraphics(getAssets(), frameBuffer);
        audio = new AndroidAudio(this);
        fileIO = new AndroidFileIO(this);
        // Created last, so the start screen's constructor can already use graphics, audio and file
        // access.
        screen = getStartScreen();
        setContentView(renderView);
    }

    @Override
    protected void onStart() {
        super.onStart();
        SignInService.signIn(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        screen.resume();
        renderView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the loop first means no update or present overlaps the screen's pause or
        // dispose.
        renderView.pause();
        screen.pause();
        if (isFinishing())
            screen.dispose();
    }

    public Graphics getGraphics() {
        return graphics;
    }

    public Audio getAudio() {
        return audio;
    }

    public FileIO getFileIO() {
        return fileIO;
    }

    public void setScreen(Screen screen) {
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        // One update with 0 seconds before the swap means the loop never presents the new screen
        // before it has been updated.
        screen.update(0);
        this.screen = screen;
    }

    public abstract Screen getStartScreen();
}
