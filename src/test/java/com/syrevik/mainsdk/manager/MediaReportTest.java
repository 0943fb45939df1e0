/*
 * Checks MediaReportManager. Well-formed media info goes to the "media_report" server with the
 * app's package name in front, and the inquiry is forwarded with no arguments. The source-change
 * callback should reach the tool. A second test sends several malformed reports and expects none
 * to reach the server.
 */
package com.syrevik.mainsdk.manager;

import static org.junit.Assert.assertEquals;

import com.syrevik.main.aidl.sdk.IMainSdkMediaReportCallback;
import com.syrevik.main.core.MainService;
import com.syrevik.mainsdk.SdkTest;
import com.syrevik.mainsdk.release.iface.MediaReportObserver;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class MediaReportTest extends SdkTest {

    @Test
    public void goodInfoIsReportedWithThePackageNameAndMediaCallbacksReachTools() throws Exception {
        // Type 3 with device type 3 and four fields, the first "0" and the second "98.5", passes
        // the manager's checks; badInfoIsDropped varies these fields one at a time.
        String[] info = {"0", "98.5", "7", "Radio One"};
        MediaReportManager.getInstance().reportMediaInfo(3, 3, info);
        assertLastCall("media_report", "reportMediaInfo", app.getPackageName(), 3, 3, info);
        MediaReportManager.getInstance().inquireMediaInfo();
        assertLastCall("media_report", "inquireMediaInfo");

        List<String> events = new ArrayList<>();
        MediaReportManager.getInstance().setTool(new MediaReportObserver() {
            @Override
            public void onCurrentMediaSourceChange(int type, int deviceType, String[] info) {
                events.add(type + " " + deviceType + " " + info[0]);
            }
        });
        MainService.<IMainSdkMediaReportCallback>callback("media_report")
                .onCurrentMediaSourceChange(1, 2, new String[]{"song"});
        assertEquals("[1 2 song]", events.toString());
    }

    @Test
    public void badInfoIsDropped() throws Exception {
        MediaReportManager manager = MediaReportManager.getInstance();
        // Dropped cases are null and empty arrays, three fields for type 1 and five for type 2.
        // Also dropped: "x" as first field, "985" where the good case has "98.5", and device type
        // 4.
        manager.reportMediaInfo(1, 0, null);
        manager.reportMediaInfo(1, 0, new String[0]);
        manager.reportMediaInfo(1, 0, new String[]{"a", "b", "c"});
        manager.reportMediaInfo(2, 0, new String[]{"a", "b", "c", "d", "e"});
        manager.reportMediaInfo(3, 3, new String[]{"x", "98.5", "7", "Radio One"});
        manager.reportMediaInfo(3, 3, new String[]{"0", "985", "7", "Radio One"});
        manager.reportMediaInfo(3, 4, new String[]{"1", "100.8", "2", "Talk"});
        assertEquals(0, callCount());
    }
}
