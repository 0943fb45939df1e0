/*
 * Groups string constants in nested holder classes: car brand names, series codes listed under
 * LEXUS, and single values for an RX UI layout type and an RX UI type. The values keep the exact
 * case shown, which matters because string comparison is case sensitive.
 */
package com.syrevik.mainsdk.release;

public class MpuConstants {

    public static class CarBrand {
        public static final String LEXUS = "LEXUS";
        public static final String Volkswagen = "Volkswagen";
        public static final String Mazda = "Mazda";
        public static final String TOYOTA = "TOYOTA";
    }

    public static final class CAR_SERIAL_LEXUS {
        public static final String NX = "NX";
        public static final String IS = "IS";
        public static final String ES = "ES";
        public static final String RX = "RX";
        public static final String GS = "GS";
        public static final String LS = "LS";
        public static final String LC = "LC";
        public static final String UX = "UX";
        public static final String CT = "CT";
    }

    public static final class LEXUS_RX_UI_LAYOUT_TYPE {
        public static final String DYNAMIC_GOLD = "dynamic_gold";
    }

    public static final class LEXUS_RX_UI_TYPE {
        public static final String GOLD = "gold";
    }
}
