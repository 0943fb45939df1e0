/*
 * Serializable bean for one gain level. It holds the same level, category, range, step, default
 * and database-key fields as GainApp, minus the package and app names, plus a list of GainApp
 * entries. Fields are unchecked getter/setter pairs, except the list, which is created on first
 * read.
 */
package com.syrevik.main.misc.gain;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GainLevelList implements Serializable {

	private static final long serialVersionUID = 1L;

	private int level;
	private String resName;
	private String categoryName;
	private String min;
	private String max;
	private String defaultGain;
	private String step;
	/**
	 * May be null until getVolumeAppList or setVolumeAppList runs; for serialization to succeed,
	 * any list stored here must itself be serializable.
	 */
	private List<GainApp> volumeAppList;

	private String rebootDbKey;
	private String defaultRebootGain;
	private String userGainDbKey;
	private String defaultUserGain;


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
	 * Omits step and the four database key and default fields.
	 */
	@Override
	public String toString() {
		return "GainLevelList [level=" + level + ", resName=" + resName + ", categoryName=" + categoryName + ", min="
				+ min + ", max=" + max + ", defaultGain=" + defaultGain + ", volumeAppList=" + volumeAppList + "]";
	}

	public void setMax(String max) {
		this.max = max;
	}

	public String getdefaultGain() {
		return defaultGain;
	}

	public void setdefaultGain(String defaultGain) {
		this.defaultGain = defaultGain;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	/**
	 * Creates an empty ArrayList on the first call, so callers never get null. It returns the live
	 * list, so adding to it changes this object.
	 */
	public List<GainApp> getVolumeAppList() {
		if (volumeAppList == null) {
			volumeAppList = new ArrayList<GainApp>();
		}
		return volumeAppList;
	}

	/**
	 * Stores the reference as given, with no copy; passing null is allowed, and the next read
	 * replaces it with a new empty list.
	 */
	public void setVolumeAppList(List<GainApp> volumeAppList) {
		this.volumeAppList = volumeAppList;
	}

	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getdefaultRebootGain() {
		return defaultRebootGain;
	}

	public void setdefaultRebootGain(String defaultRebootGain) {
		this.defaultRebootGain = defaultRebootGain;
	}

	public String getRebootDbKey() {
		return rebootDbKey;
	}

	public void setRebootDbKey(String rebootDbKey) {
		this.rebootDbKey = rebootDbKey;
	}

	public String getDefaultUserGain() {
		return defaultUserGain;
	}

	public void setDefaultUserGain(String defaultUserGain) {
		this.defaultUserGain = defaultUserGain;
	}

	public String getUserGainDbKey() {
		return userGainDbKey;
	}

	public void setUserGainDbKey(String userGainDbKey) {
		this.userGainDbKey = userGainDbKey;
	}
}
