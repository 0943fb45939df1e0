/*
 * Serializable, cloneable bean for one entry keyed by a package name and an app name. It also
 * carries the same level, category, range, step, default and database-key fields that
 * GainLevelList holds. Every field is a plain getter/setter pair with no checks, so min, max and
 * step stay as text, and any parsing or bounds checking is up to the caller.
 */
package com.syrevik.main.misc.gain;

import java.io.Serializable;

public class GainApp implements Serializable,Cloneable {


	/**
	 * Fixed at 1; Java deserialization rejects a stream whose stored value differs, so change it
	 * only when old serialized data is meant to stop loading.
	 */
	private static final long serialVersionUID = 1L;


	private String pkgName;
	private String appName;
	private int level;
	private String resName;
	private String categoryName;
	private String min;
	private String max;
	private String defaultGain;
	private String step;

	private String rebootDbKey;
	private String defaultRebootGain;
	private String userGainDbKey;
	private String defaultUserGain;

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

	public String getdefaultGain() {
		return defaultGain;
	}

	public void setdefaultGain(String defaultGain) {
		this.defaultGain = defaultGain;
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
	 * Prints nine fields; the four database key and default fields below are left out.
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
				", defaultGain='" + defaultGain + '\'' +
				'}';
	}

	/**
	 * Shallow copy from Object.clone, which succeeds because the class implements Cloneable. All
	 * fields are int or immutable String, so the copy shares nothing that can change. The method
	 * is protected, so only this package and subclasses can call it.
	 */
	@Override
	protected GainApp clone() throws CloneNotSupportedException {
		return (GainApp) super.clone();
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

	public String getdefaultRebootGain() {
		return defaultRebootGain;
	}

	public void setdefaultRebootGain(String defaultRebootGain) {
		this.defaultRebootGain = defaultRebootGain;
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
