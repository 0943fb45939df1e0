/*
 * Lists byte codes for the active media mode, with 0 for off and the modes numbered 1 to 9.
 */
package com.syrevik.main.aidl.sdk;

public final class SyrevikLexusMediaType
{
	public static final byte MEDIA_OFF = 0;
	public static final byte RADIO = 1;
	public static final byte CD = 2;
	public static final byte AUX = 3;
	public static final byte USB = 4;
	public static final byte BT_AUDIO = 5;
	public static final byte AV = 6;
	public static final byte BT_PHONE = 7;
	public static final byte DAB = 8;
	public static final byte EXT_SOURCE = 9;
	/**
	 * OTHERS is -1, outside that range, which reads as 0xFF when taken as an unsigned byte.
	 */
	public static final byte OTHERS = -1;
}
