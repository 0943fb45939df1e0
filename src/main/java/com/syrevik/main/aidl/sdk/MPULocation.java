/*
 * Carries a latitude/longitude pair across Binder as a Parcelable; the parcel constructor and
 * writeToParcel must keep the same field order.
 */
package com.syrevik.main.aidl.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The head unit's location as the main service reports it: latitude and longitude.
 */
public class MPULocation implements Parcelable {

    private double latitude;
    private double longitude;

    public MPULocation() {
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected MPULocation(Parcel in) {
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Latitude is written before longitude; swapping this order on one side only would
        // silently exchange the two values.
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds only two doubles and no file descriptors.
        return 0;
    }

    /**
     * Android uses CREATOR to rebuild the object from a received parcel and to allocate typed
     * arrays of it.
     */
    public static final Creator<MPULocation> CREATOR = new Creator<MPULocation>() {
        @Override
        public MPULocation createFromParcel(Parcel in) {
            return new MPULocation(in);
        }

        @Override
        public MPULocation[] newArray(int size) {
            return new MPULocation[size];
        }
    };

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "MPULocation{latitude=" + latitude + ", longitude=" + longitude + '}';
    }
}
