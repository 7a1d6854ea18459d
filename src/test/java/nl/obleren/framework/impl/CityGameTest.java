/*
 * Runs the real game activity under Robolectric through its start-up: LoadingScreen runs on the
 * render thread, fills Assets, reads Settings and hands over to GameScreen. The tests then inspect
 * the frame buffer, the sound pool, the media player and the started activities.
 */
package nl.obleren.framework.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import nl.obleren.cityworld.Assets;
import nl.obleren.cityworld.CityGame;
import nl.obleren.cityworld.GameScreen;
import nl.obleren.cityworld.LoadingScreen;
import nl.obleren.cityworld.Settings;
import nl.obleren.framework.Graphics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CityGameTest {
    ActivityController<? extends CityGame> controller;

    /** Each test is a fresh start of the game, so the game's statics begin at their defaults. */
    @Before
    public void freshStart() {
        // Loading sets this to 17, so keeping it at 50 shows whether loading has run yet.
        Assets.nrofitems = 50;
        Settings.soundEnabled = true;
        // Gives every data source empty media info, so the shadow MediaPlayer accepts the music
        // asset in setDataSource and prepare.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    }

    @After
    public void stop() {
        if (controller != null)
            controller.pause();
    }

    /** Waits until the game's loop has handed over from LoadingScreen to GameScreen. */
    static void awaitGameScreen(AndroidGame game) throws InterruptedException {
        // Polls every 10 ms for at most 3000 rounds, about 30 seconds, because the handover
        // happens on the render thread.
        for (int i = 0; i < 3000 && !(game.screen instanceof GameScreen); i++)
            Thread.sleep(10);
        assertTrue("GameScreen runs", game.screen instanceof GameScreen);
    }

    /** Launches the game as Android does and waits for GameScreen. */
    <T extends CityGame> T launch(Class<T> type) throws InterruptedException {
        // setup runs create, start, resume and the rest of the launch, so the render thread is
        // already running when it returns.
        controller = Robolectric.buildActivity(type).setup();
        awaitGameScreen(controller.get());
        return type.cast(controller.get());
    }

    List<ShadowSoundPool.Playback> played(CityGame game) {
        // Reads the private list in which the shadow of AndroidAudio's shared pool records each
        // play call.
        return ReflectionHelpers.getField(shadowOf(((AndroidAudio) game.getAudio()).soundPool), "playedSounds");
    }

    @Test
    public void startRunsTheStartScreenInTheLoopAndPauseStopsIt() throws Exception {
        controller = Robolectric.buildActivity(CityGame.class).create();
        AndroidGame game = controller.get();
        // Right after create the loop hasn't run, so LoadingScreen is current and Assets still
        // holds its reset value.
        assertTrue(game.screen instanceof LoadingScreen);
        assertEquals(50, Assets.nrofitems);
        controller.start().resume();
        awaitGameScreen(game);
        assertTrue(game.renderView.renderThread.isAlive());
        controller.pause();
        // Already paused, so the @After step must not pause it again.
        controller = null;
        assertFalse(game.renderView.renderThread.isAlive());
    }

    @Test
    public void loadingFillsEveryAssetFromTheAssets() throws Exception {
        launch(CityGame.class);
        assertEquals(17, Assets.nrofitems);
        for (Field field : Assets.class.getFields())
            if (!field.getName().startsWith("dot")) // LoadingScreen names no dot image
                assertNotNull(field.getName(), field.get(null));
        for (int row = 1; row <= 3; row++)
            for (int column = 1; column <= 2; column++) {
                assertNotNull(Assets.fishr[row][column]);
                assertNotNull(Assets.fishl[row][column]);
            }
        for (int set = 0; set < Assets.nrofitems; set++) {
            assertNotNull(Assets.finditem[set]);
            assertNotNull(Assets.item[set][0]);
        }
        // Shows that each PixmapFormat reached the decoder.
        assertEquals(Bitmap.Config.RGB_565, ((AndroidPixmap) Assets.clouds).bitmap.getConfig());
        assertEquals(Bitmap.Config.ARGB_8888, ((AndroidPixmap) Assets.balk).bitmap.getConfig());
        assertTrue(shadowOf(((AndroidMusic) Assets.music).mediaPlayer).isPrepared());
    }

    @Test
    public void aFileThatCantBeLoadedEndsInAnExceptionNamingIt() throws Exception {
        CityGame game = launch(CityGame.class);
        try {
            game.getGraphics().newPixmap("missing.png", Graphics.PixmapFormat.ARGB8888);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("missing.png"));
        }
        try {
            game.getAudio().newSound("missing.mp3");
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("missing.mp3"));
        }
    }

    @Test
    public void gameScreenShowsTheClouds() throws Exception {
        AndroidGame game = launch(CityGame.class);
        // Samples the centre of the 800 by 480 buffer; the image must be clearly blue there so
        // that it can't be mistaken for an empty black buffer.
        int sky = ((AndroidPixmap) Assets.clouds).bitmap.getPixel(400, 240);
        assertTrue(Color.blue(sky) > 200 && Color.red(sky) < 160);
        // Waits up to about 3 seconds for a frame; both bitmaps are RGB_565, so the unscaled copy
        // can match exactly.
        for (int i = 0; i < 300 && game.frameBuffer.getPixel(400, 240) != sky; i++)
            Thread.sleep(10);
        assertEquals(sky, game.frameBuffer.getPixel(400, 240));
    }

    @Test
    public void withNoStoredFileSoundIsOnAndGameOverPlaysOnce() throws Exception {
        CityGame game = launch(CityGame.class);
        assertTrue(Settings.soundEnabled);
        List<ShadowSoundPool.Playback> played = played(game);
        assertEquals(1, played.size());
        // Exactly one playback so far, of the game-over effect at volume 1; AndroidSound.play
        // gives the left side the same volume as the right.
        assertEquals(((AndroidSound) Assets.gameover).soundId, played.get(0).soundId);
        assertEquals(1f, played.get(0).leftVolume, 0f);
    }

    @Test
    public void aStoredPreferenceTurnsSoundOff() throws Exception {
        // Stores the file that Settings.load reads before the game starts; mode 0 is MODE_PRIVATE,
        // the storage that openFileInput reads.
        try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput(".cityworld", 0)) {
            out.write("false\n".getBytes());
        }
        CityGame game = launch(CityGame.class);
        assertFalse(Settings.soundEnabled);
        assertTrue(played(game).isEmpty());
    }

    @Test
    public void activityStartsTheIntentItIsHanded() throws Exception {
        CityGame game = launch(CityGame.class);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        game.Activity(intent);
        assertEquals(intent, shadowOf(game).getNextStartedActivity());
    }

    /**
     * Public and static so Robolectric can build it as an activity; it only records the sign-in
     * answer.
     */
    public static class SignInWatcher extends CityGame {
        boolean signInFailed;

        @Override
        public void onSignInFailed() {
            signInFailed = true;
        }
    }

    @Test
    public void startingAnswersNotSignedInAndLoadingGoesOn() throws Exception {
        SignInWatcher game = launch(SignInWatcher.class);
        // SignInService answers with a failure during onStart, and loading still completes with 17
        // sets.
        assertTrue(game.signInFailed);
        assertEquals(17, Assets.nrofitems);
    }
}
