/*
 * Holds an equalizer configuration: a key, a default type and a list of EqConfigBean presets. Each
 * preset has a type, a type name, values for tre, mid and bass, and a range type for each of those
 * three. Unlike CarTypeConfig it is not Parcelable and has only the default constructor, so its
 * fields are filled through the setters. Every value is kept as a string, with no parsing or
 * checking.
 */
package com.syrevik.pojo;

import java.util.List;

public class EqualizerConfig {

    private String eqConfigDbKey;
    private String eqConfigDefaultType;
    private List<EqConfigBean> eqConfig;

    public String getEqConfigDbKey() {
        return eqConfigDbKey;
    }

    public void setEqConfigDbKey(String eqConfigDbKey) {
        this.eqConfigDbKey = eqConfigDbKey;
    }

    public String getEqConfigDefaultType() {
        return eqConfigDefaultType;
    }

    public void setEqConfigDefaultType(String eqConfigDefaultType) {
        this.eqConfigDefaultType = eqConfigDefaultType;
    }

    /**
     * Returns the list reference passed to setEqConfig, or null if it has never been set.
     */
    public List<EqConfigBean> getEqConfig() {
        return eqConfig;
    }

    public void setEqConfig(List<EqConfigBean> eqConfig) {
        this.eqConfig = eqConfig;
    }

    /**
     * A single equalizer preset; every field starts as null until its setter runs.
     */
    public static class EqConfigBean {

        private String type;
        private String typeName;
        private String tre;
        private String mid;
        private String bass;
        private String treRangeType;
        private String midRangeType;
        private String bassRangeType;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getTre() {
            return tre;
        }

        public void setTre(String tre) {
            this.tre = tre;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public String getBass() {
            return bass;
        }

        public void setBass(String bass) {
            this.bass = bass;
        }

        public String getTreRangeType() {
            return treRangeType;
        }

        public void setTreRangeType(String treRangeType) {
            this.treRangeType = treRangeType;
        }

        public String getMidRangeType() {
            return midRangeType;
        }

        public void setMidRangeType(String midRangeType) {
            this.midRangeType = midRangeType;
        }

        public String getBassRangeType() {
            return bassRangeType;
        }

        public void setBassRangeType(String bassRangeType) {
            this.bassRangeType = bassRangeType;
        }
    }
}
