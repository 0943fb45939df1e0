/*
 * Feeds literal XML documents through SAX with the config content handlers. Each test checks that
 * the handler builds its category object and publishes it to the tool registered on
 * SoundEffectManager. Other tests check that Gson-parsed JSON configs set on the managers reach
 * the settings and sound tools. Everything the tools receive lands in the published list in
 * arrival order. Because the managers are shared instances obtained through getInstance,
 * removeTools unregisters both tools after each test.
 */
package com.syrevik.main.misc.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.syrevik.main.misc.gain.GainApp;
import com.syrevik.main.misc.gain.GainCategory;
import com.syrevik.main.misc.volume.VolumeApp;
import com.syrevik.main.misc.volume.VolumeCategory;
import com.syrevik.mainsdk.manager.SettingsManager;
import com.syrevik.mainsdk.manager.SoundEffectManager;
import com.syrevik.mainsdk.release.iface.SettingsObserver;
import com.syrevik.mainsdk.release.iface.SoundEffectObserver;
import com.syrevik.pojo.AltFunctionConfig;
import com.syrevik.pojo.CarTypeConfig;
import com.syrevik.pojo.EqualizerConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

/**
 * Parses config documents the way XmlManager does, whose files lie at fixed paths under /system.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigLoadingTest {
    /**
     * Tests read their results from this list by position: index 0 is the first object delivered.
     */
    private final List<Object> published = new ArrayList<>();
    private final SoundEffectObserver soundTool = new SoundEffectObserver() {
        @Override
        public void onVolumeCategoryConfigFinish(VolumeCategory category) {
            published.add(category);
        }

        @Override
        public void onGainCategoryConfigFinish(GainCategory category) {
            published.add(category);
        }

        @Override
        public void onEqualizerConfigFinish(EqualizerConfig config) {
            published.add(config);
        }
    };
    private final SettingsObserver settingsTool = new SettingsObserver() {
        @Override
        public void onAltFunctionConfigFinish(AltFunctionConfig config) {
            published.add(config);
        }

        @Override
        public void onCarTypeConfigFinish(CarTypeConfig config) {
            published.add(config);
        }
    };

    @After
    public void removeTools() {
        // Without this, the managers would keep delivering to tools that belong to a finished test
        // instance.
        SoundEffectManager.getInstance().removeTool(soundTool);
        SettingsManager.getInstance().removeTool(settingsTool);
    }

    private void parse(DefaultHandler handler, String xml) throws Exception {
        // Only the sound tool is needed while parsing, because both XML handlers publish through
        // SoundEffectManager.
        SoundEffectManager.getInstance().setTool(soundTool);
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));
    }

    @Test
    public void volumeCategoryIsBuiltAndPublished() throws Exception {
        // The second list element omits min, defaultVolume, step and the application, yet it still
        // counts as a level: the size of 2 is asserted below.
        parse(new SaxContentHandler("volume_category.xml"), "<volume_category total='2' defaultCategory='1'>"
                + "<list level='1' categoryName='media' min='0' max='30' defaultVolume='12' step='1'"
                + " userVolumeDbKey='mediaVol'><application pkgName='com.music' appName='Music'/></list>"
                + "<list level='2' categoryName='navi' max='20'/></volume_category>");
        VolumeCategory category = (VolumeCategory) published.get(0);
        // The manager keeps the very instance it published, not a copy.
        assertSame(category, SoundEffectManager.getInstance().getVolumeCategory());
        assertEquals(2, category.getTotal());
        assertEquals(1, category.getDefaultCategory());
        assertEquals(2, category.getVolumeLevelList().size());
        // The application entry carries values from its enclosing list element (categoryName, max,
        // defaultVolume and userVolumeDbKey) together with its own pkgName.
        VolumeApp app = category.getVolumeLevelList().get(0).getVolumeAppList().get(0);
        assertEquals("com.music media 30 12 mediaVol", app.getPkgName() + " " + app.getCategoryName() + " "
                + app.getMax() + " " + app.getDefaultVolume() + " " + app.getUserVolumeDbKey());
    }

    @Test
    public void gainCategoryIsBuiltAndPublished() throws Exception {
        // A min of -6 checks that negative attribute values parse.
        parse(new GainContentHandler("gain_category.xml"), "<gain_category total='1' defaultCategory='0'>"
                + "<list level='3' categoryName='phone' min='-6' max='6' defaultGain='2'>"
                + "<application pkgName='com.phone' appName='Phone'/></list></gain_category>");
        GainCategory category = (GainCategory) published.get(0);
        assertEquals(1, category.getTotal());
        // The app takes level 3, min -6 and defaultGain 2 from its list element, as the joined
        // string below shows.
        GainApp app = category.getVolumeLevelList().get(0).getVolumeAppList().get(0);
        assertEquals("com.phone 3 -6 2", app.getPkgName() + " " + app.getLevel() + " " + app.getMin() + " "
                + app.getdefaultGain());
    }

    @Test
    public void documentWithoutItsCategoryPublishesNothing() {
        // If the root element is not the category tag, parsing ends in NullPointerException and
        // nothing is published, as the size check below confirms.
        assertThrows(NullPointerException.class, () -> parse(new SaxContentHandler("v.xml"), "<volume/>"));
        assertThrows(NullPointerException.class, () -> parse(new GainContentHandler("g.xml"), "<gain/>"));
        assertEquals(0, published.size());
    }

    @Test
    public void jsonConfigsReachTheTools() {
        Gson gson = new Gson();
        // Both tools are registered here because this test never calls parse, which is the only
        // place the sound tool is otherwise set.
        SettingsManager.getInstance().setTool(settingsTool);
        SoundEffectManager.getInstance().setTool(soundTool);
        // An empty JSON object still gives a non-null config, which becomes published entry 0.
        SettingsManager.getInstance().setAltFunctionConfig(gson.fromJson("{}", AltFunctionConfig.class));
        SettingsManager.getInstance().setCarTypeConfig(gson.fromJson(
                "{\"carTypeDbKey\":\"carType\",\"carType\":[{\"carType\":\"A1\"}]}", CarTypeConfig.class));
        SoundEffectManager.getInstance().setEqualizerConfig(gson.fromJson(
                "{\"eqConfigDefaultType\":\"pop\",\"eqConfig\":[{\"type\":\"pop\",\"bass\":\"3\"}]}", EqualizerConfig.class));
        assertNotNull(published.get(0));
        // Published entries follow the order of the setter calls: alt config, car type, equalizer.
        assertEquals("A1", ((CarTypeConfig) published.get(1)).getCarType().get(0).getCarType());
        assertEquals("pop", ((EqualizerConfig) published.get(2)).getEqConfig().get(0).getType());
    }
}
