/*
 * Holds a car-type configuration: a key string, a default type and a list of CarTypeBean entries,
 * each carrying eight string attributes. Both classes implement Android Parcelable, so they can
 * travel between components inside a Parcel. The Parcel constructors must read fields in exactly
 * the order writeToParcel writes them, and the list is rebuilt through CarTypeBean.CREATOR. The
 * getters return the stored references and the setters store what they are given.
 */
package com.syrevik.pojo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CarTypeConfig implements Parcelable {

    private String carTypeDbKey;
    private String defaultCarType;
    private List<CarTypeBean> carType;

    /**
     * Reads the key, the default type and then the typed list, matching writeToParcel; reordering
     * one side without the other puts values in the wrong fields.
     */
    protected CarTypeConfig(Parcel in) {
        carTypeDbKey = in.readString();
        defaultCarType = in.readString();
        carType = in.createTypedArrayList(CarTypeBean.CREATOR);
    }

    /**
     * This field order is the Parcel layout the constructor above depends on.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(carTypeDbKey);
        dest.writeString(defaultCarType);
        dest.writeTypedList(carType);
    }

    @Override
    public int describeContents() {
        // Zero means the object holds no special contents such as file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it rebuilds a CarTypeConfig
     * from a Parcel.
     */
    public static final Creator<CarTypeConfig> CREATOR = new Creator<CarTypeConfig>() {
        @Override
        public CarTypeConfig createFromParcel(Parcel in) {
            return new CarTypeConfig(in);
        }

        @Override
        public CarTypeConfig[] newArray(int size) {
            return new CarTypeConfig[size];
        }
    };

    public String getCarTypeDbKey() {
        return carTypeDbKey;
    }

    public void setCarTypeDbKey(String carTypeDbKey) {
        this.carTypeDbKey = carTypeDbKey;
    }

    public String getDefaultCarType() {
        return defaultCarType;
    }

    public void setDefaultCarType(String defaultCarType) {
        this.defaultCarType = defaultCarType;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this config.
     */
    public List<CarTypeBean> getCarType() {
        return carType;
    }

    public void setCarType(List<CarTypeBean> carType) {
        this.carType = carType;
    }

    /**
     * A single car-type entry, whose eight strings go into and out of a Parcel in one fixed order.
     */
    public static class CarTypeBean implements Parcelable{

        private String carBrand;
        private String carSerial;
        private String carYear;
        private String country;
        private String carType;
        private String uiType;
        private String refitType;
        private String touchType;

        /**
         * Reads the eight strings in the order writeToParcel writes them; a new field has to go in
         * at the same position in both methods.
         */
        protected CarTypeBean(Parcel in) {
            carBrand = in.readString();
            carSerial = in.readString();
            carYear = in.readString();
            country = in.readString();
            carType = in.readString();
            uiType = in.readString();
            refitType = in.readString();
            touchType = in.readString();
        }

        /**
         * This order is the layout the Parcel constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(carBrand);
            dest.writeString(carSerial);
            dest.writeString(carYear);
            dest.writeString(country);
            dest.writeString(carType);
            dest.writeString(uiType);
            dest.writeString(refitType);
            dest.writeString(touchType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * CarTypeConfig passes this to createTypedArrayList to rebuild each list element.
         */
        public static final Creator<CarTypeBean> CREATOR = new Creator<CarTypeBean>() {
            @Override
            public CarTypeBean createFromParcel(Parcel in) {
                return new CarTypeBean(in);
            }

            @Override
            public CarTypeBean[] newArray(int size) {
                return new CarTypeBean[size];
            }
        };

        public String getCarBrand() {
            return carBrand;
        }

        public void setCarBrand(String carBrand) {
            this.carBrand = carBrand;
        }

        public String getCarSerial() {
            return carSerial;
        }

        public void setCarSerial(String carSerial) {
            this.carSerial = carSerial;
        }

        public String getCarYear() {
            return carYear;
        }

        public void setCarYear(String carYear) {
            this.carYear = carYear;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public String getCarType() {
            return carType;
        }

        public void setCarType(String carType) {
            this.carType = carType;
        }

        public String getUiType() {
            return uiType;
        }

        public void setUiType(String uiType) {
            this.uiType = uiType;
        }

        public String getRefitType() {
            return refitType;
        }

        public void setRefitType(String refitType) {
            this.refitType = refitType;
        }

        public String getTouchType() {
            return touchType;
        }

        public void setTouchType(String touchType) {
            this.touchType = touchType;
        }
    }
}
