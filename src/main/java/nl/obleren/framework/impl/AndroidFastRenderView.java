/*
 * Runs the frames on a thread of its own: resume starts a thread that executes run, and pause
 * clears running and waits for that thread to end. game.screen is read again each pass, so a
 * screen installed by setScreen takes over on the next frame.
 */
package nl.obleren.framework.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Runs the game loop on its own thread: each frame updates and presents the current screen, then
 * scales the frame buffer onto the surface whenever the surface gives a canvas.
 */
class AndroidFastRenderView extends SurfaceView implements Runnable {
    final AndroidGame game;
    final Bitmap frameBuffer;
    final SurfaceHolder holder;
    Thread renderThread;
    /**
     * Written by the UI thread and read by the render thread; volatile makes the loop see pause's
     * change.
     */
    volatile boolean running;

    AndroidFastRenderView(AndroidGame game, Bitmap frameBuffer) {
        super(game);
        this.game = game;
        this.frameBuffer = frameBuffer;
        this.holder = getHolder();
    }

    void resume() {
        running = true;
        renderThread = new Thread(this);
        renderThread.start();
    }

    public void run() {
        Rect dstRect = new Rect();
        long startTime = System.nanoTime();
        while (running) {
            // Seconds since the previous frame: 16,666,667 ns gives about 0.0167.
            float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
            startTime = System.nanoTime();
            game.screen.update(deltaTime);
            game.screen.present(deltaTime);

            Canvas canvas = holder.lockCanvas();
            if (canvas != null) {
                // The clip bounds cover the whole surface, so the 800 by 480 buffer is stretched
                // to fill it, for example doubled on a 1600 by 960 surface.
                canvas.getClipBounds(dstRect);
                canvas.drawBitmap(frameBuffer, null, dstRect, null);
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    void pause() {
        running = false;
        try {
            // Waits until the current frame has finished, so that no update or present is still
            // running when the caller pauses the screen.
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
