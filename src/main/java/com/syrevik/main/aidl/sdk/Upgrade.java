/*
 * Holds byte codes for upgrades: which software to target, where 0 means all of it, and the
 * upgrade error codes.
 */
package com.syrevik.main.aidl.sdk;

public final class Upgrade {
	public static final class SoftwareType {
		public static final byte ALL = 0;
		public static final byte ARM = 1;
		public static final byte MAIN_MCU = 2;
		public static final byte CAN_MCU = 3;
	}
	
	public static final class ErrorCode {
		public static final byte CONDITION_ERROR = 1;   //升级条件不允许升级
	}
}
