/*
 * Holds string names for volume data, each equal to its constant name: two category names, the
 * property names of VolumeLevelList, and the two extra property names of VolumeApp. Only the
 * defaultVolume, defaultRebootVolume, userVolumeDbKey and defaultUserVolume values differ from
 * those in GainNode.
 */
package com.syrevik.main.misc.volume;

public class VolumeNode {
	
	public static class volume_category {
		public static final String total = "total";
		public static final String defaultCategory = "defaultCategory";
	}
	
	public static class list {
		public static final String level = "level";
		public static final String categoryName = "categoryName";
		public static final String resName = "resName";
		public static final String min = "min";
		public static final String max = "max";
		public static final String defaultVolume = "defaultVolume";
		public static final String step = "step";
		public static final String rebootDbKey = "rebootDbKey";
		public static final String defaultRebootVolume = "defaultRebootVolume";
		public static final String userVolumeDbKey = "userVolumeDbKey";
		public static final String defaultUserVolume = "defaultUserVolume";
	}
	
	/**
	 * Matches the two fields VolumeApp has beyond those named in list.
	 */
	public static class application {
		public static final String pkgName = "pkgName";
		public static final String appName = "appName";
	}

}
