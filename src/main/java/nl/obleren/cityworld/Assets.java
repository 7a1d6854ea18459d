/*
 * Static holder for every image, sound and item table the game uses. LoadingScreen.update fills it
 * in one pass, and other classes read from here. The item tables are parallel arrays, so index n
 * in finditem, item, find_x, find_y, find_z and itemscore all describe the same item.
 */
package nl.obleren.cityworld;

import nl.obleren.framework.Music;
import nl.obleren.framework.Pixmap;
import nl.obleren.framework.Sound;

public class Assets {

	public static Pixmap clouds;
	public static Pixmap gamebackground_0_lb;
	public static Pixmap gamebackground_0_rb;
	public static Pixmap gamebackground_0_ro;
	public static Pixmap gamebackground_0_lo;
	
	public static Pixmap gamebackground_m_lb;
	public static Pixmap gamebackground_m_rb;
	public static Pixmap gamebackground_m_ro;
	public static Pixmap gamebackground_m_lo;

	public static Pixmap gamebackground_w_lb;
	public static Pixmap gamebackground_w_lb_2;
	public static Pixmap gamebackground_w_rb_1;
	public static Pixmap gamebackground_w_rb;
	public static Pixmap gamebackground_w_ro_1;
	public static Pixmap gamebackground_w_ro_2;
	public static Pixmap gamebackground_w_lo_1;
	public static Pixmap gamebackground_w_lo_2;
	
	public static Pixmap mainMenu;
	public static Pixmap mainBack;
	public static Pixmap menubackground;
	public static Pixmap menulabel;
	public static Pixmap barometer;
	public static Pixmap balk;
	public static Pixmap button_music;
	public static Pixmap button_music_no;
	public static Pixmap button_music_yes;
	public static Pixmap button_sound_no;
	public static Pixmap button_sound_yes;
	public static Pixmap dot1;
	public static Pixmap dot2;
	public static Pixmap dot3;
	public static Pixmap emptybackground;
	public static Pixmap gamecirkel;
	public static Pixmap gamecirkelglow;
	
	/**
	 * In this array and fishl, only rows 1 to 3 and columns 1 to 2 are loaded, so row 0 and column
	 * 0 stay null.
	 */
	public static Pixmap[][] fishr = new Pixmap[4][3];
	public static Pixmap[][] fishl = new Pixmap[4][3];
 
	public static Sound click;
	public static Sound itemfound;
	public static Sound gameover;
	public static Music music;

	/**
	 * Sets the length of the arrays below when the class is initialised. LoadingScreen later
	 * lowers it to the number of items loaded, but the arrays keep 50 entries, so the slots past
	 * that count stay null or zero.
	 */
	public static int nrofitems = 50;
	public static Pixmap[][] item = new Pixmap[nrofitems][2];
	public static Pixmap[] finditem = new Pixmap[nrofitems];
	/**
	 * Each item has three candidate positions, one per column, and find_x, find_y and find_z use
	 * the same column index.
	 */
	public static int[][] find_x = new int[nrofitems][3];
	public static int[][] find_y = new int[nrofitems][3];
	public static int[][] find_z = new int[nrofitems][3];
	public static int[] itemscore = new int[nrofitems];
}
