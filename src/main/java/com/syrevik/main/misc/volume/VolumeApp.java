/*
 * Serializable, cloneable bean for one entry keyed by a package name and an app name. It mirrors
 * GainApp with Volume in place of Gain, and carries the same level, category, range, step, default
 * and database-key fields as VolumeLevelList. Fields are unchecked getter/setter pairs, so min,
 * max and step stay as text for callers to parse and bound.
 */
package com.syrevik.main.misc.volume;

import java.io.Serializable;

public class VolumeApp implements Serializable,Cloneable {


	/**
	 * Fixed at 1; deserialization rejects a stream whose stored value differs, so change it only
	 * when old serialized data is meant to stop loading.
	 */
	private static final long serialVersionUID = 1L;


	private String pkgName;
	private String appName;
	private int level;
	private String resName;
	private String categoryName;
	private String min;
	private String max;
	private String defaultVolume;
	private String step;

	private String rebootDbKey;
	private String defaultRebootVolume;
	private String userVolumeDbKey;
	private String defaultUserVolume;

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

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

	public void setMax(String max) {
		this.max = max;
	}

	public String getDefaultVolume() {
		return defaultVolume;
	}

	public void setDefaultVolume(String defaultVolume) {
		this.defaultVolume = defaultVolume;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public String getPkgName() {
		return pkgName;
	}

	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}

	/**
	 * Output starts with the same GainApp label that GainApp prints, so read the defaultVolume
	 * entry to tell the two apart. The four database key and default fields are left out.
	 */
	@Override
	public String toString() {
		return "GainApp{" +
				"pkgName='" + pkgName + '\'' +
				", appName='" + appName + '\'' +
				", level=" + level +
				", resName='" + resName + '\'' +
				", categoryName='" + categoryName + '\'' +
				", min='" + min + '\'' +
				", max='" + max + '\'' +
				", step='" + step + '\'' +
				", defaultVolume='" + defaultVolume + '\'' +
				'}';
	}

	/**
	 * Shallow copy via Object.clone, valid because the class is Cloneable. With only int and
	 * String fields, the copy shares nothing mutable.
	 */
	@Override
	protected VolumeApp clone() throws CloneNotSupportedException {
		return (VolumeApp) super.clone();
	}


	public String getStep() {
		return step;
	}

	public void setStep(String step) {
		this.step = step;
	}

	public String getRebootDbKey() {
		return rebootDbKey;
	}

	public void setRebootDbKey(String rebootDbKey) {
		this.rebootDbKey = rebootDbKey;
	}

	public String getDefaultRebootVolume() {
		return defaultRebootVolume;
	}

	public void setDefaultRebootVolume(String defaultRebootVolume) {
		this.defaultRebootVolume = defaultRebootVolume;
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
