/*
 * Lists byte codes for the audio source, numbered 1 to 14, with no code for 0.
 */
package com.syrevik.main.aidl.sdk;

public final class SyrevikLexusSourceType
{
	/**
	 * This numbering differs from SyrevikLexusMediaType: AUX is 5 here but 3 there, so values from
	 * the two classes are not interchangeable.
	 */
	public static final byte FM1 = 1;
	public static final byte FM2 = 2;
	public static final byte AM = 3;
	public static final byte DISC = 4;
	public static final byte AUX = 5;
	public static final byte FM = 6;
	public static final byte TAPE = 7;
	public static final byte USB1 = 8;
	public static final byte USB2 = 9;
	public static final byte BT_AUDIO = 10;
	public static final byte SXM = 11;
	public static final byte AV = 12;
	public static final byte DAB = 13;
	public static final byte EXT_SOURCE = 14;
	/**
	 * OTHERS is -1, or 0xFF as an unsigned byte.
	 */
	public static final byte OTHERS = -1;
}
