/*
 * Plain holder for one station's band, frequency and name, with no validation of any value.
 */
package com.syrevik.mainsdk.provider;

/**
 * One FM station of the main app's list.
 */
public class TunerStation {
    private int band;
    private int frequency;
    private String name;

    public int getBand() {
        return band;
    }

    public void setBand(int band) {
        this.band = band;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
