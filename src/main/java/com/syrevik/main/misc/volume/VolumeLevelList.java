/*
 * Serializable bean for one volume level, mirroring GainLevelList with Volume in place of Gain. It
 * holds level, category, range, step, default and database-key fields, plus a list of VolumeApp
 * entries created on first read. Setters store values with no checks.
 */
package com.syrevik.main.misc.volume;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VolumeLevelList implements Serializable {

	private static final long serialVersionUID = 1L;

	private int level;
	private String resName;
	private String categoryName;
	private String min;
	private String max;
	private String defaultVolume;
	private String step;
	/**
	 * Null until first read or set; any list stored here must be serializable for the object to
	 * serialize.
	 */
	private List<VolumeApp> volumeAppList;

	private String rebootDbKey;
	private String defaultRebootVolume;
	private String userVolumeDbKey;
	private String defaultUserVolume;


	public String getResName() {
		return resName;
	}

	public void setResName(String resName) {
		this.resName = resName;
	}

	public String getCategoryName() {
		return categoryName;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public String getMin() {
		return min;
	}

	public void setMin(String min) {
		this.min = min;
	}

	public String getMax() {
		return max;
	}

	/**
	 * Output starts with the GainLevelList label, so only the defaultVolume entry marks it as this
	 * class. Step and the four database key and default fields are omitted.
	 */
	@Override
	public String toString() {
		return "GainLevelList [level=" + level + ", resName=" + resName + ", categoryName=" + categoryName + ", min="
				+ min + ", max=" + max + ", defaultVolume=" + defaultVolume + ", volumeAppList=" + volumeAppList + "]";
	}

	public void setMax(String max) {
		this.max = max;
	}

	public String getDefaultVolume() {
		return defaultVolume;
	}

	public void setDefaultVolume(String defaultVolume) {
		this.defaultVolume = defaultVolume;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Never returns null, because the first call stores a new empty ArrayList. The live list is
	 * returned, so changes through it alter this object.
	 */
	public List<VolumeApp> getVolumeAppList() {
		if (volumeAppList == null) {
			volumeAppList = new ArrayList<VolumeApp>();
		}
		return volumeAppList;
	}

	/**
	 * Keeps the given reference without copying; null is allowed and is replaced by an empty list
	 * on the next read.
	 */
	public void setVolumeAppList(List<VolumeApp> volumeAppList) {
		this.volumeAppList = volumeAppList;
	}

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getDefaultRebootVolume() {
		return defaultRebootVolume;
	}

	public void setDefaultRebootVolume(String defaultRebootVolume) {
		this.defaultRebootVolume = defaultRebootVolume;
	}

	public String getRebootDbKey() {
		return rebootDbKey;
	}

	public void setRebootDbKey(String rebootDbKey) {
		this.rebootDbKey = rebootDbKey;
	}

	public String getUserVolumeDbKey() {
		return userVolumeDbKey;
	}

	public void setUserVolumeDbKey(String userVolumeDbKey) {
		this.userVolumeDbKey = userVolumeDbKey;
	}

	public String getDefaultUserVolume() {
		return defaultUserVolume;
	}

	public void setDefaultUserVolume(String defaultUserVolume) {
		this.defaultUserVolume = defaultUserVolume;
	}
}
