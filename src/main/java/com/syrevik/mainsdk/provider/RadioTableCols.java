/*
 * Holds the column names that RadioProviderHelper reads from each radio station row of the
 * provider's cursor.
 */
package com.syrevik.mainsdk.provider;

public class RadioTableCols {
    public static final String ID                           = "_id";
    public static final String RADIO_BAND                   = "BAND";
    public static final String RADIO_NAME                   = "NAME";
    public static final String RADIO_FREQUENCY              = "FREQUENCY";
}
