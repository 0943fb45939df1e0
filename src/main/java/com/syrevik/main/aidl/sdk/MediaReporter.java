/*
 * Names byte codes for reporting media: MediaType says what kind of content is playing and
 * DeviceType where it comes from, with 0 meaning none in each.
 */
package com.syrevik.main.aidl.sdk;

public class MediaReporter {
	public static class MediaType {
		public static final byte NONE = 0;
		public static final byte MUSIC = 1;
		public static final byte VIDEO = 2;
		public static final byte RADIO = 3;
		public static final byte GALLERY = 4;
		public static final byte DAB = 5;
	}
	
	public static class DeviceType {
		public static final byte NONE = 0;
		public static final byte USB = 1;
		public static final byte FLASH = 2;
		public static final byte RADIO_FM = 3;
		public static final byte RADIO_AM = 4;
		/**
		 * DAB has code 5 in both nested classes.
		 */
		public static final byte DAB = 5;
		public static final byte IPOD = 6;
		public static final byte BT = 7;
		public static final byte PHONE_LINK = 8;
	}
}
