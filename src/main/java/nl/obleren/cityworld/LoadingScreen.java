/*
 * Loads every image, sound and item table into the static Assets fields in a single update call,
 * then loads Settings and hands control to GameScreen. Nothing is drawn while this runs, because
 * present is empty, and the other lifecycle methods do nothing. Each of the seventeen item blocks
 * fills one index of the parallel Assets item arrays and then advances a shared counter. That
 * counter finally becomes Assets.nrofitems, so later code sees only the loaded items.
 */
package nl.obleren.cityworld;

import nl.obleren.framework.Game;
import nl.obleren.framework.Graphics;
import nl.obleren.framework.Graphics.PixmapFormat;
import nl.obleren.framework.Screen;

public class LoadingScreen extends Screen {
    public LoadingScreen(Game game) {
        super(game);
        // Asks the runtime for a garbage collection before the large batch of bitmaps is
        // allocated; both calls are only requests and may return without collecting.
        Runtime.getRuntime().gc();
        System.gc();
    }

    /**
     * Does all loading synchronously inside this one call, so the first update does not return
     * until every asset is read and the next screen is set.
     */
    public void update(float deltaTime) {


        // Index of the item being filled; each block writes to slot set and then increments it, so
        // a block can be added or moved without renumbering the others.
        int set;

        Graphics g = game.getGraphics();
        // The JPEG backdrop uses RGB565, which has no alpha channel and half the bytes per pixel
        // of ARGB8888; every other image keeps ARGB8888 so its transparent areas survive.
        Assets.clouds = g.newPixmap("clouds.jpg", PixmapFormat.RGB565);
        // Four tiles per layer, matched by the suffixes lb, rb, ro and lo; this first set goes
        // into the gamebackground_0 fields.
        Assets.gamebackground_0_lb = g.newPixmap("bergen_lb.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_0_rb = g.newPixmap("bergen_rb.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_0_ro = g.newPixmap("bergen_ro.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_0_lo = g.newPixmap("bergen_lo.png", PixmapFormat.ARGB8888);

        // The second tile set goes into the gamebackground_m fields with the same four suffixes.
        Assets.gamebackground_m_lb = g.newPixmap("layer_2_lb.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_m_rb = g.newPixmap("layer_2_rb.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_m_ro = g.newPixmap("layer_2_ro.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_m_lo = g.newPixmap("layer_2_lo.png", PixmapFormat.ARGB8888);

        // Unlike the two sets above, this one loads eight images, two per suffix, into the
        // gamebackground_w fields; field and file suffixes match one to one, so layer_1_rb_1.png
        // goes to gamebackground_w_rb_1.
        Assets.gamebackground_w_lb = g.newPixmap("layer_1_lb.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_w_lb_2 = g.newPixmap("layer_1_lb_2.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_w_rb_1 = g.newPixmap("layer_1_rb_1.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_w_rb = g.newPixmap("layer_1_rb.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_w_ro_1 = g.newPixmap("layer_1_ro_1.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_w_ro_2 = g.newPixmap("layer_1_ro_2.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_w_lo_1 = g.newPixmap("layer_1_lo_1.png", PixmapFormat.ARGB8888);
        Assets.gamebackground_w_lo_2 = g.newPixmap("layer_1_lo_2.png", PixmapFormat.ARGB8888);

        Assets.barometer = g.newPixmap("barometer.png", PixmapFormat.ARGB8888);
        Assets.mainMenu = g.newPixmap("menu1.png", PixmapFormat.ARGB8888);
        Assets.mainBack = g.newPixmap("mainback.png", PixmapFormat.ARGB8888);
        Assets.menubackground = g.newPixmap("menu_back.png", PixmapFormat.ARGB8888);
        Assets.menulabel = g.newPixmap("menu_label.png", PixmapFormat.ARGB8888);
        Assets.emptybackground = g.newPixmap("mainback_empty.png", PixmapFormat.ARGB8888);
        Assets.balk = g.newPixmap("balk.png", PixmapFormat.ARGB8888);

        // Toggle images: music has a plain, a no and a yes variant, while sound has only no and
        // yes.
        Assets.button_music = g.newPixmap("b_music.png", PixmapFormat.ARGB8888);
        Assets.button_music_no = g.newPixmap("b_music_no.png", PixmapFormat.ARGB8888);
        Assets.button_music_yes = g.newPixmap("b_music_yes.png", PixmapFormat.ARGB8888);
        Assets.button_sound_no = g.newPixmap("b_sound_no.png", PixmapFormat.ARGB8888);
        Assets.button_sound_yes = g.newPixmap("b_sound_yes.png", PixmapFormat.ARGB8888);

        // Sounds and the music track come from the audio service rather than the Graphics object;
        // City plays Assets.gameover, so this load must run before any City is built.
        Assets.click = game.getAudio().newSound("click.mp3");
        Assets.itemfound = game.getAudio().newSound("itemfound.mp3");
        Assets.gameover = game.getAudio().newSound("gameover.mp3");
        Assets.music = game.getAudio().newMusic("musiccity.mp3");

        // Each of rows 1 to 3 gets the same file twice, at columns 1 and 2, through two separate
        // newPixmap calls; row 0 and column 0 are left null.
        Assets.fishr[1][1] = g.newPixmap("f_jet_s2.png", PixmapFormat.ARGB8888);
        Assets.fishr[1][2] = g.newPixmap("f_jet_s2.png", PixmapFormat.ARGB8888);
        Assets.fishr[2][1] = g.newPixmap("f_jet_s.png", PixmapFormat.ARGB8888);
        Assets.fishr[2][2] = g.newPixmap("f_jet_s.png", PixmapFormat.ARGB8888);
        Assets.fishr[3][1] = g.newPixmap("f_plane4.png", PixmapFormat.ARGB8888);
        Assets.fishr[3][2] = g.newPixmap("f_plane4.png", PixmapFormat.ARGB8888);
        // Fills fishl with the same row and column pattern as fishr, using a different file for
        // each row.
        Assets.fishl[1][1] = g.newPixmap("f_balloon.png", PixmapFormat.ARGB8888);
        Assets.fishl[1][2] = g.newPixmap("f_balloon.png", PixmapFormat.ARGB8888);
        Assets.fishl[2][1] = g.newPixmap("f_balloon2.png", PixmapFormat.ARGB8888);
        Assets.fishl[2][2] = g.newPixmap("f_balloon2.png", PixmapFormat.ARGB8888);
        Assets.fishl[3][1] = g.newPixmap("f_plane3.png", PixmapFormat.ARGB8888);
        Assets.fishl[3][2] = g.newPixmap("f_plane3.png", PixmapFormat.ARGB8888);

        Assets.gamecirkel = g.newPixmap("gamecirkel.png", PixmapFormat.ARGB8888);
        Assets.gamecirkelglow = g.newPixmap("gamecirkel_flow.png", PixmapFormat.ARGB8888);

        // Starts the counter at slot 0. Every block below runs in the same order: the finditem
        // image, then three x, y and z positions, then the item image in column 0, then the score.
        set = 0;
        Assets.finditem[set] = g.newPixmap("s_reuzenrad.png", PixmapFormat.ARGB8888);
        // Slot 0 for this item is x 5, y 650 on z 1; the next two slots move x to 750 and 1500 at
        // the same y and z.
        Assets.find_x[set][0] = 5;
        Assets.find_y[set][0] = 650;
        Assets.find_z[set][0] = 1;
        Assets.find_x[set][1] = 750;
        Assets.find_y[set][1] = 650;
        Assets.find_z[set][1] = 1;
        Assets.find_x[set][2] = 1500;
        Assets.find_y[set][2] = 650;
        Assets.find_z[set][2] = 1;
        // Only column 0 of each item row is filled, so item[n][1] stays null for every loaded
        // item.
        Assets.item[set][0] = g.newPixmap("gamecirkel_reuzenrad.png", PixmapFormat.ARGB8888);
        // Score for finding this item; the values below range from 1000 for item 2 to 2700 for
        // item 9.
        Assets.itemscore[set] = 2000;
        // Moves to slot 1 for the next block; if a block left this out, the next block would
        // overwrite the same index.
        set++;

        // Item 1 scores 2500, and its three positions differ in both x and y, all on z 1.
        Assets.finditem[set] = g.newPixmap("s_boom.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 805;
        Assets.find_y[set][0] = 800;
        Assets.find_z[set][0] = 1;
        Assets.find_x[set][1] = 1272;
        Assets.find_y[set][1] = 769;
        Assets.find_z[set][1] = 1;
        Assets.find_x[set][2] = 165;
        Assets.find_y[set][2] = 544;
        Assets.find_z[set][2] = 1;
        Assets.item[set][0] = g.newPixmap("gamecirkel_boom.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 2500;
        set++;

        // Item 2 has the lowest score, 1000, with all three positions on z 1.
        Assets.finditem[set] = g.newPixmap("s_kraan.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 600;
        Assets.find_y[set][0] = 420;
        Assets.find_z[set][0] = 1;
        Assets.find_x[set][1] = 1779;
        Assets.find_y[set][1] = 483;
        Assets.find_z[set][1] = 1;
        Assets.find_x[set][2] = 160;
        Assets.find_y[set][2] = 484;
        Assets.find_z[set][2] = 1;
        Assets.item[set][0] = g.newPixmap("gamecirkel_kraan.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1000;
        set++;

        // Item 3 is the only item whose positions use three different z values: 1, 2 and 0 in
        // slots 0, 1 and 2.
        Assets.finditem[set] = g.newPixmap("s_beeld.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 977;
        Assets.find_y[set][0] = 815;
        Assets.find_z[set][0] = 1;
        Assets.find_x[set][1] = 2516;
        Assets.find_y[set][1] = 1380;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 1205;
        Assets.find_y[set][2] = 115;
        Assets.find_z[set][2] = 0;
        Assets.item[set][0] = g.newPixmap("gamecirkel_beeld.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1800;
        set++;

        // From item 4 onward, every item except item 9 puts all three positions on z 2.
        Assets.finditem[set] = g.newPixmap("s_wastebin.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 2166;
        Assets.find_y[set][0] = 1580;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 368;
        Assets.find_y[set][1] = 1596;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 3116;
        Assets.find_y[set][2] = 1658;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_wastebin.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1200;
        set++;

        // Items 5 and 6 share a score of 1400.
        Assets.finditem[set] = g.newPixmap("s_bever.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 2852;
        Assets.find_y[set][0] = 1474;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 2220;
        Assets.find_y[set][1] = 1676;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 686;
        Assets.find_y[set][2] = 1640;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_bever.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1400;
        set++;

        Assets.finditem[set] = g.newPixmap("s_bier.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 952;
        Assets.find_y[set][0] = 1500;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 78;
        Assets.find_y[set][1] = 1622;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 2274;
        Assets.find_y[set][2] = 1654;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_bier.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1400;
        set++;

        Assets.finditem[set] = g.newPixmap("s_banaanschil.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 1898;
        Assets.find_y[set][0] = 1480;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 20;
        Assets.find_y[set][1] = 1738;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 2966;
        Assets.find_y[set][2] = 1778;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_banaanschil.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1200;
        set++;

        // Item 8 stays on z 2, but its y values of 900, 718 and 800 are much smaller than those of
        // the z 2 items before it, which start at 1474.
        Assets.finditem[set] = g.newPixmap("s_duif.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 2600;
        Assets.find_y[set][0] = 900;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 3104;
        Assets.find_y[set][1] = 718;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 96;
        Assets.find_y[set][2] = 800;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_duif.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1200;
        set++;

        // Item 9 has the highest score, 2700, and is the only item after item 3 placed on z 1.
        Assets.finditem[set] = g.newPixmap("s_vlieger.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 1631;
        Assets.find_y[set][0] = 124;
        Assets.find_z[set][0] = 1;
        Assets.find_x[set][1] = 191;
        Assets.find_y[set][1] = 236;
        Assets.find_z[set][1] = 1;
        Assets.find_x[set][2] = 1961;
        Assets.find_y[set][2] = 575;
        Assets.find_z[set][2] = 1;
        Assets.item[set][0] = g.newPixmap("gamecirkel_vlieger.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 2700;
        set++;
        Assets.finditem[set] = g.newPixmap("s_gieter.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 2990;
        Assets.find_y[set][0] = 1474;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 1130;
        Assets.find_y[set][1] = 1456;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 300;
        Assets.find_y[set][2] = 1535;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_gieter.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1200;
        set++;
        Assets.finditem[set] = g.newPixmap("s_emmer.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 3068;
        Assets.find_y[set][0] = 1458;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 920;
        Assets.find_y[set][1] = 1502;
        Assets.find_z[set][1] = 2;
        // An x of 0 is stored like any other value; no coordinate in these tables is negative.
        Assets.find_x[set][2] = 0;
        Assets.find_y[set][2] = 1616;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_emmer.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1200;
        set++;
        Assets.finditem[set] = g.newPixmap("s_kooi.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 222;
        Assets.find_y[set][0] = 1511;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 1056;
        Assets.find_y[set][1] = 1396;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 1994;
        Assets.find_y[set][2] = 1430;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_kooi.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1600;
        set++;
        // Item 13 spreads its positions widely: x runs from 124 to 2590 and y from 470 to 1652.
        Assets.finditem[set] = g.newPixmap("s_kat.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 2590;
        Assets.find_y[set][0] = 1652;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 182;
        Assets.find_y[set][1] = 870;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 124;
        Assets.find_y[set][2] = 470;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_kat.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1600;
        set++;
        Assets.finditem[set] = g.newPixmap("s_uil.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 2247;
        Assets.find_y[set][0] = 668;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 18;
        Assets.find_y[set][1] = 948;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 678;
        Assets.find_y[set][2] = 1212;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_uil.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1900;
        set++;
        Assets.finditem[set] = g.newPixmap("s_rugzak.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 2466;
        Assets.find_y[set][0] = 1622;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 110;
        Assets.find_y[set][1] = 1584;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 564;
        Assets.find_y[set][2] = 1700;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_rugzak.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 1500;
        set++;
        // Item 16 is the last block, and after its set++ the counter holds 17.
        Assets.finditem[set] = g.newPixmap("s_vaas.png", PixmapFormat.ARGB8888);
        Assets.find_x[set][0] = 184;
        Assets.find_y[set][0] = 1200;
        Assets.find_z[set][0] = 2;
        Assets.find_x[set][1] = 996;
        Assets.find_y[set][1] = 1446;
        Assets.find_z[set][1] = 2;
        Assets.find_x[set][2] = 2650;
        Assets.find_y[set][2] = 1398;
        Assets.find_z[set][2] = 2;
        Assets.item[set][0] = g.newPixmap("gamecirkel_vaas.png", PixmapFormat.ARGB8888);
        Assets.itemscore[set] = 2000;
        set++;
        // Records the loaded count, 17, so loops bounded by nrofitems stop at the filled slots
        // even though each array still has 50 entries.
        Assets.nrofitems = set;

        // Loads Settings through the game's file I/O object after the assets, so both are ready
        // before GameScreen starts.
        Settings.load(game.getFileIO());

        // Switching screens is the last step, so the GameScreen constructor runs only after every
        // Assets field and Settings are set.
        game.setScreen(new GameScreen(game));
    }

    /**
     * Draws nothing, so no progress is shown while update is loading.
     */
    public void present(float deltaTime) {

    }

    /**
     * Pause, resume and dispose do no work; the loaded assets stay in Assets after this screen is
     * replaced.
     */
    public void pause() {

    }

    public void resume() {

    }

    public void dispose() {

    }


}
