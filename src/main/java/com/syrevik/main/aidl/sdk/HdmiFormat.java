/*
 * Holds integer codes for HDMI video formats, with zero meaning the format is unknown; nothing
 * here converts or checks a value.
 */
package com.syrevik.main.aidl.sdk;

public class HdmiFormat
{
    public static final int HDMI_FORMAT_UNKNOWN = 0x00000000;
    
    /**
     * VGA is 1 and each later format is one higher, ending at 1080P as 0x0F, so a received value
     * above 0x0F has no name here.
     */
    public static final int HDMI_FORMAT_VGA = 0x00000001;
    public static final int HDMI_FORMAT_240P_480I = 0x00000002;
    public static final int HDMI_FORMAT_288P_576I = 0x00000003;
    public static final int HDMI_FORMAT_W240P_480I = 0x00000004;
    public static final int HDMI_FORMAT_W288P_576I = 0x00000005;
    public static final int HDMI_FORMAT_480P = 0x00000006;
    public static final int HDMI_FORMAT_576P = 0x00000007;
    public static final int HDMI_FORMAT_W480P = 0x00000008;
    public static final int HDMI_FORMAT_W576P = 0x00000009;
    public static final int HDMI_FORMAT_WW480P = 0x0000000A;
    public static final int HDMI_FORMAT_WW576P = 0x0000000B;
    public static final int HDMI_FORMAT_720P = 0x0000000C;
    public static final int HDMI_FORMAT_1035I = 0x0000000D;
    public static final int HDMI_FORMAT_1080I = 0x0000000E;
    public static final int HDMI_FORMAT_1080P = 0x0000000F;
}
