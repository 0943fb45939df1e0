/*
 * Groups byte codes for joystick input: one nested class names the key or direction and the other
 * names what happened to it, so a joystick event is described by a pair of values, one from each
 * class.
 */
package com.syrevik.main.aidl.sdk;

public class JoystickKey
{
	public static final class JOYSTICK_KeyCode
	{
		public static final byte NONE_KEY = 0;
		/**
		 * The eight directions take 1 to 8 in clockwise order starting from UP, and 0 means no
		 * key.
		 */
		public static final byte UP = 1;
		public static final byte UP_RIGHT = 2;
		public static final byte RIGHT= 3;
		public static final byte DOWN_RIGHT= 4;
		public static final byte DOWN= 5;
		public static final byte DOWN_LEFT= 6;
		public static final byte LEFT= 7;
		public static final byte UP_LEFT= 8;
		/**
		 * Codes after the directions start at 0x10, leaving 9 to 0x0F unassigned; 0x19 is also
		 * skipped between MOVE_UP_SIMBOL and MAP.
		 */
		public static final byte ROTATE_CLOCKWISE = 0x10;
		public static final byte ROTATE_ANTICLOCKWISE = 0x11;
		public static final byte ENTER= 0x12;
		public static final byte BACK= 0x13;
		public static final byte MENU= 0x14;
		public static final byte AUDIO= 0x15;
		public static final byte NAVI= 0x16;
		public static final byte HOME= 0x17;
		public static final byte MOVE_UP_SIMBOL = 0x18;
		public static final byte MAP= 0x1A;
		public static final byte ENTER_LEFT= 0x1B;
		public static final byte ENTER_RIGHT= 0x1C;
		public static final byte STEP_UP= 0x1D;
		public static final byte STEP_DOWN= 0x1E;
		public static final byte INFO= 0x1F;
		public static final byte BT= 0x20;
		public static final byte SETUP= 0x21;
		/**
		 * The step moves and zoom keys form their own block from 0x30 to 0x35.
		 */
		public static final byte MOVE_UP_BY_STEP = 0x30;
		public static final byte MOVE_DOWN_BY_STEP = 0x31;
		public static final byte MOVE_LEFT_BY_STEP = 0x32;
		public static final byte MOVE_RIGHT_BY_STEP = 0x33;
		public static final byte ZOOM_IN = 0x34;
		public static final byte ZOOM_OUT = 0x35;
	}
	
	public static final class JOYSTICK_KeyAction
	{
		/**
		 * Values 0 to 2 are the same as the first three in Key.KeyAction.
		 */
		public static final byte KEY_UP= 0;
		public static final byte KEY_DOWN= 1;
		public static final byte KEY_DOWN_CONTINUOUS= 2;
	}
}
