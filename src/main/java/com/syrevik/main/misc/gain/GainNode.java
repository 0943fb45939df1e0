/*
 * Holds string names for gain data, each equal to its constant name: two category names, the
 * property names of GainLevelList, and the two extra property names of GainApp. The nested classes
 * hold nothing but these constants.
 */
package com.syrevik.main.misc.gain;

public class GainNode {
	
	public static class gain_category {
		public static final String total = "total";
		public static final String defaultCategory = "defaultCategory";
	}
	
	public static class list {
		public static final String level = "level";
		public static final String categoryName = "categoryName";
		public static final String resName = "resName";
		public static final String min = "min";
		public static final String max = "max";
		public static final String defaultGain = "defaultGain";
		public static final String step = "step";
		public static final String rebootDbKey = "rebootDbKey";
		public static final String defaultRebootGain = "defaultRebootGain";
		public static final String userGainDbKey = "userGainDbKey";
		public static final String defaultUserGain = "defaultUserGain";
		
	}
	
	/**
	 * Matches the two fields GainApp has beyond those named in list.
	 */
	public static class application {
		public static final String pkgName = "pkgName";
		public static final String appName = "appName";
	}

}
