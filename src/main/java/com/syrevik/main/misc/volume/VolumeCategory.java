/*
 * Serializable holder of the volume category count, the default category and the list of volume
 * levels, filled in by a parser and read by the SDK.
 */
package com.syrevik.main.misc.volume;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The volume categories of volume_category.xml: how many there are, the default one and their levels.
 */
public class VolumeCategory implements Serializable {

	private static final long serialVersionUID = 1L;

	private int total;
	private int defaultCategory;
	private List<VolumeLevelList> volumeLevelList;

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getDefaultCategory() {
		return defaultCategory;
	}

	public void setDefaultCategory(int defaultCategory) {
		this.defaultCategory = defaultCategory;
	}

	/**
	 * Creates the list on first access, so callers can add levels to it directly and never receive
	 * null; later calls return the same list.
	 */
	public List<VolumeLevelList> getVolumeLevelList() {
		if (volumeLevelList == null) {
			volumeLevelList = new ArrayList<VolumeLevelList>();
		}
		return volumeLevelList;
	}
}
