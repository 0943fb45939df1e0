/*
 * Holds string constants grouped into five nested classes: system, sound, third-party, vehicle and
 * general settings. The classes hold no state and no methods. Each constant is a compile-time
 * constant, so Java copies its value into every class that reads it, and a changed value takes
 * effect there only after that class is rebuilt. The nesting groups names only on the Java side:
 * the values share one flat space, and no two values here are equal, which is worth keeping when
 * adding one.
 */
package com.syrevik.main.db;


public class SettingsDbKeys {

    /**
     * System entries: processor and OS versions, backlight control and levels, time format and
     * zone, and two switches.
     */
    public static final class DbSystem{

        public static final String MAIN_MCU_VERSION = "main_mcu_version";
        public static final String CAN_MCU_VERSION = "can_mcu_version";
        public static final String ARM_OS_VERSION = "arm_os_version";

        /**
         * This value is camelCase while its neighbours are snake_case; a lookup compares the exact
         * text, so keep it as written.
         */
        public static final String DAB_TIME_REPORTER = "dabTimeReporter";
        public static final String BACKLIGHT_CONTROL_MODE = "backlight_control_mode";
        public static final String NIGHT_BACKLIGHT = "night_backlight";
        public static final String DAY_BACKLIGHT = "day_backlight";

        public static final String MPU_BACKLIGHT = "mpu_backlight";

        public static final String BACKLIGHT_STANDBY_MODE = "backlight_standby_mode";
        public static final String MPU_TIME_FORMAT = "mpu_time_format";
        public static final String MPU_TIME_ZONE = "mpu_time_zone";
        public static final String INIT_EXCEL = "init_excel";

        public static final String SUPPORT_SWITCH_ORIGINAL_MPU = "support_switch_original_mpu";

    }




    /**
     * Several values in this group differ from their constant names, so match stored data by the
     * value, not the name.
     */
    public static final class DbSoundEffect {
        public static final String MEDIA_TRACK_ID = "mediaTrackId";
        /**
         * The value is trackId, not audio_track_id, and it is a separate entry from mediaTrackId
         * above.
         */
        public static final String AUDIO_TRACK_ID = "trackId";
        public static final String AUDIO_TRACK_LEVEL = "trackLevel";

        public static final String TOTAL_VOLUME_CATEGORY = "totalVolumeCategory";
        /**
         * These two values carry a syso prefix that the constant names lack.
         */
        public static final String VOLUME_MUTE = "sysoMute";
        public static final String MAIN_VOLUME = "sysoMainVolume";

        public static final String SOUND_FIELD = "sound_field";
        public static final String SOUND_EFFECT = "sound_effect";
        public static final String SOUND_EFFECT_EQ = "sound_effect_eq";
        public static final String SUBWOOFER_GAIN = "subwoofer_gain";
        public static final String SUBWOOFER_GAIN_POWER = "subwoofer_gain_power";
        public static final String SUBWOOFER_LPF = "subwoofer_lpf";
        public static final String SUBWOOFER_PHASE = "subwoofer_phase";
        public static final String NAVI_MIXER_TYPE = "navi_mixer_type";
        public static final String NAVI_VOICE_CHANNEL = "navi_voice_channel";
        public static final String BEEP_SWITCHER = "beep_switcher";
        public static final String LOUDNESS_SWITCHER = "loudness_switcher";
        public static final String LOUDNESS_LEVEL = "loudness_level";
        /**
         * navi_channel and navi_voice_channel are distinct values, as is bt_phone_voice_channel in
         * DbSettings, so each names its own entry.
         */
        public static final String NAVI_CHANNEL = "navi_channel";
    }
   

    public static final class DbThirdParty {

        public static final String USER_APP_LIST_KEY = "user_app_list";



        /**
         * Distinct from START_NAVI_BOOT and DEFAULT_NAVI_APP in DbSettings; the three values
         * differ, so they name three separate entries.
         */
        public static final String SETTING_KEY_START_NAVI = "setting_key_start_navi";
    }


    /**
     * Vehicle entries: four camera picture values, parking and reverse behaviour, and a camera
     * channel.
     */
    public static final class DbVehicle {

        public static final  String CAMERA_BRIGHTNESS = "camera_brightness";
        public static final  String CAMERA_CONTRAST = "camera_contrast";
        public static final  String CAMERA_SATURATION = "camera_saturation";
        public static final  String CAMERA_HUE = "camera_hue";


        public static final String PARK_ASSIST_MODE = "park_assist_mode";
        public static final String REVERSE_AUDIO_ASSIST_MODE = "reverse_audio_assist_mode";
        public static final String REVERSE_CAM_LOGIC_MODE = "reverse_cam_logic_mode";
        public static final String REVERSE_CAM_OFF_DELAY_MODE = "reverse_cam_off_delay_mode";

        public static final String DUAL_CAM_SCREEN_MODE = "dual_cam_screen_mode";

        public static final String RCAMERA_CHANNEL = "rcamera_channel";

    }

    
    /**
     * General settings. REVERSE_CAMERA_TYPE here is a separate entry from the reverse_cam values
     * in DbVehicle.
     */
    public static final class DbSettings {

        public static final String SENSOR_BUTTON_COLOR = "sensor_button_color";

    	public static final String VOLUME_POPUP = "volume_popup";

    	public static final String DEVICE_LOCK_ENABLE = "device_lock_enable";

    	public static final String DEVICE_LOCK_PASSWORD = "device_lock_password";

    	public static final String BT_PHONE_VOICE_CHANNEL = "bt_phone_voice_channel";

    	public static final String RADIO_ANTENNA_SUPPLY = "radio_antenna_supply";

    	public static final String DAB_ANTENNA_SUPPLY = "dab_antenna_supply";

    	public static final String DAB_POWER_SUPPLY = "dab_power_supply";

    	public static final String DAB_SIGNAL = "dab_signal";

    	public static final String APP_BACKGROUND_IMAGE_PATH = "app_background_image_path";

    	public static final String GPS_TIME_CLOCK_ENABLED = "gps_time_clock_enabled";

    	public static final String VOICE_BUTTON_CONFIG = "voice_button_config";

       public static final String DEFAULT_NAVI_APP = "default_navi_app";
      public static final String START_NAVI_BOOT = "start_navi_boot";

        public static final String KNOB_CHANGE_MOUSE = "knob_change_mouse";

        public static final String MUTE_ON_REVERSE = "mute_on_reverse";
        public static final String REVERSE_CAMERA_TYPE = "reverse_camera_type";

    	public static final String ADB_MODE = "adb_mode";

        /**
         * The constant name and the value differ: the value is original_mpu_display_para.
         */
        public static final String ORIGINAL_MPU_PARAMETERS = "original_mpu_display_para";
    }



}
