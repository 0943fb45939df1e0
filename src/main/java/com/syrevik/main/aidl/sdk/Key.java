/*
 * Defines byte codes for key input, split into a code naming which key and an action naming how it
 * was pressed, so a key event is one value from each nested class. The codes come in blocks.
 * Volume, playback, power, source, tuner, keypad and phone or app keys use positive values. View,
 * touchpad and scroll keys use 0xA0 and above, which are stored as negative bytes.
 */
package com.syrevik.main.aidl.sdk;

public class Key {
	
	public static class KeyCode
	{
		/**
		 * 0 stands for no key, and every other code in this class is distinct, so a code names
		 * exactly one key.
		 */
		public static final byte KEY_NONE = 0;
		
		public static final byte KEY_VOL_INC = 1;
		public static final byte KEY_VOL_DEC = 2;
		public static final byte KEY_MUTE = 3;
		
		public static final byte KEY_PREVIOUS = 4;
		public static final byte KEY_NEXT = 5;
		public static final byte KEY_FAST_FORWARD = 6;
		public static final byte KEY_FAST_BACKWARD = 7;
		
		public static final byte KEY_HOME = 8;
		public static final byte KEY_MENU = 9;
		public static final byte KEY_BACK = 10;
		public static final byte KEY_EQ = 11;
		
		public static final byte KEY_PLAY = 12;
		public static final byte KEY_REPEAT = 13;
		public static final byte KEY_SHUFFLE = 14;
		public static final byte KEY_FAST_BF_STOP = 15;
		
		public static final byte KEY_POWER = 16;
		public static final byte KEY_STANDBY = 17;
		
		public static final byte KEY_SRC = 18;
		public static final byte KEY_RADIO = 19;
		public static final byte KEY_BT = 20;
		public static final byte KEY_SD = 21;
		public static final byte KEY_USB = 22;
		public static final byte KEY_GPS = 23;
		public static final byte KEY_AUX = 24;
		public static final byte KEY_IPOD = 25;
		
		/**
		 * Codes 26 to 31 are unassigned, so the tuner block starts at 32.
		 */
		public static final byte KEY_BAND = 32;
		public static final byte KEY_FM = 33;
		public static final byte KEY_AM = 34;
		public static final byte KEY_LOC = 35;
		public static final byte KEY_ST = 36;
		public static final byte KEY_SCAN = 37;
		public static final byte KEY_AS = 38;
		public static final byte KEY_PTY = 39;
		public static final byte KEY_AF = 40;
		public static final byte KEY_TA = 41;
		
		/**
		 * The digit keys equal the ASCII codes of the characters '0' to '9', 48 to 57, so
		 * (byte)(KEY_0 + n) gives the key for digit n when n is 0 to 9.
		 */
		public static final byte KEY_0 = 48;
		public static final byte KEY_1 = 49;
		public static final byte KEY_2 = 50;
		public static final byte KEY_3 = 51;
		public static final byte KEY_4 = 52;
		public static final byte KEY_5 = 53;
		public static final byte KEY_6 = 54;
		public static final byte KEY_7 = 55;
		public static final byte KEY_8 = 56;
		public static final byte KEY_9 = 57;
		public static final byte KEY_STAR = 58;
		public static final byte KEY_POUND = 59;
		public static final byte KEY_UP = 60;
		public static final byte KEY_DOWN = 61;
		public static final byte KEY_LEFT = 62;
		public static final byte KEY_RIGHT = 63;
		
		public static final byte KEY_SPEECH = 64;
		public static final byte KEY_PICKUP = 65;
		public static final byte KEY_HANGUP = 66;
		public static final byte KEY_MUSIC = 67;
		public static final byte KEY_VIDEO = 68;
		public static final byte KEY_INFO = 69;
		public static final byte KEY_SETUP = 70;
		public static final byte KEY_MEDIA = 71;
		
		/**
		 * Values from 0xA0 upward do not fit a signed byte, so the cast wraps them: 0xA0 becomes
		 * -96 and 0xC3 becomes -61. Compare against these constants, or mask with 0xFF before
		 * doing arithmetic or range checks on them.
		 */
		public static final byte KEY_VIEW_NONE = (byte)0xA0;
		public static final byte KEY_VIEW_UP = (byte)0xA1;
		public static final byte KEY_VIEW_RIGHT_UP = (byte)0xA2;
		public static final byte KEY_VIEW_RIGHT = (byte)0xA3;
		public static final byte KEY_VIEW_RIGHT_DOWN = (byte)0xA4;
		public static final byte KEY_VIEW_DOWN = (byte)0xA5;
		public static final byte KEY_VIEW_LEFT_DOWN = (byte)0xA6;
		public static final byte KEY_VIEW_LEFT = (byte)0xA7;
		public static final byte KEY_VIEW_LEFT_UP = (byte)0xA8;
		public static final byte KEY_VIEW_CLOCKWISE = (byte)0xA9;
		public static final byte KEY_VIEW_ANTICLOCKWISE = (byte)0xAA;
		public static final byte KEY_VIEW_ENTER = (byte)0xAB;
		
		/**
		 * The touchpad codes follow straight on from the view codes, running 0xAC to 0xB1.
		 */
		public static final byte KEY_VIEW_TOUCHPAD_UP = (byte)0xAC;
		public static final byte KEY_VIEW_TOUCHPAD_DOWN = (byte)0xAD;
		public static final byte KEY_VIEW_TOUCHPAD_LEFT = (byte)0xAE;
		public static final byte KEY_VIEW_TOUCHPAD_RIGHT = (byte)0xAF;
		public static final byte KEY_VIEW_TOUCHPAD_ZOOMIN = (byte)0xB0;
		public static final byte KEY_VIEW_TOUCHPAD_ZOOMOUT = (byte)0xB1;
		
		/**
		 * 0xB2 to 0xBF are unassigned, and the last block starts at 0xC0.
		 */
		public static final byte KEY_VIEW_SWITCH = (byte)0xC0;
		public static final byte KEY_VIEW_SCROLL_UP= (byte)0xC1;
		public static final byte KEY_VIEW_SCROLL_DOWN = (byte)0xC2;
		public static final byte KEY_RECENT_APPS = (byte)0xC3;
	}
	
	public static class KeyAction
    {
    	/**
    	 * Actions 0 to 2 match JoystickKey.JOYSTICK_KeyAction, while 3 to 5 exist only here.
    	 */
    	public static final byte KEY_UP = 0;
    	public static final byte KEY_DOWN = 1;
    	public static final byte KEY_DOWN_CONTINUOUS = 2;
    	public static final byte KEY_CLICK = 3;
    	public static final byte KEY_LONG_CLICK = 4;
    	public static final byte KEY_STEP = 5;
    }
}
