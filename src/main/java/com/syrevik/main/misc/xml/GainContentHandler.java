/*
 * Builds a GainCategory tree from the SAX events of the gain XML file and hands it to
 * SoundEffectManager when the document ends. A gain_category element creates the category. Each
 * list element creates a GainLevelList that is appended to that category. Each application element
 * creates a GainApp that copies the settings of the most recent list and joins it. Because the
 * current category and level live in fields between callbacks, the file must open the category
 * first and place each application after its list. endDocument walks every level, copies its
 * settings onto its apps again, logs them, and then publishes the category.
 */
package com.syrevik.main.misc.xml;

import android.util.Log;

import com.syrevik.main.misc.gain.GainApp;
import com.syrevik.main.misc.gain.GainCategory;
import com.syrevik.main.misc.gain.GainLevelList;
import com.syrevik.mainsdk.manager.SoundEffectManager;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class GainContentHandler extends DefaultHandler
{
    private static final String TAG = "gain";
    /**
     * Created by gain_category; list elements append to it, and endDocument reads and publishes
     * it.
     */
    private GainCategory gainCategory;
    /**
     * The level opened most recently by a list element; application elements copy their settings
     * from it and are added to it.
     */
    private GainLevelList gainLevelList;


    private final String filePath;


    public GainContentHandler(String filePath)
    {
        this.filePath = filePath;
    }

    public void startDocument() throws SAXException
    {
        super.startDocument();
        Log.d(TAG, "startDocument");
    }

    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
    {
        super.startElement(uri, localName, qName, attributes);

        Log.d(TAG, "startElement uri: " + uri + "  localName: " + localName + "  qName: " + qName + " attributes: " + attributes);

        // Elements are matched on qName, so a prefixed name such as x:list would not reach any
        // branch.
        if ("gain_category".equals(qName))
        {
            //create a new GainCategory
            gainCategory = new GainCategory();
            // getIndex returns -1 for a missing attribute, and getValue(-1) returns null. A
            // missing total or defaultCategory therefore makes Integer.parseInt throw, which ends
            // the parse before endDocument publishes anything.
            String total = attributes.getValue(attributes.getIndex("total"));
            String defaultCategory = attributes.getValue(attributes.getIndex("defaultCategory"));

            gainCategory.setDefaultCategory(Integer.parseInt(defaultCategory));

            gainCategory.setTotal(Integer.parseInt(total));

            Log.d(TAG, "total: " + total);
        }
        else if ("list".equals(qName))
        {
            //初始一个GainLevelList对象
            String level = attributes.getValue(attributes.getIndex("level"));
            // Apart from level, these values are stored as strings, so a missing one is kept as
            // null instead of failing.
            String categoryName = attributes.getValue(attributes.getIndex("categoryName"));
            String resName = attributes.getValue(attributes.getIndex("resName"));
            String min = attributes.getValue(attributes.getIndex("min"));
            String max = attributes.getValue(attributes.getIndex("max"));
            String step = attributes.getValue(attributes.getIndex("step"));
            String rebootDbKey = attributes.getValue(attributes.getIndex("rebootDbKey"));
            String defaultGain = attributes.getValue(attributes.getIndex("defaultGain"));
            String defaultRebootGain = attributes.getValue(attributes.getIndex("defaultRebootGain"));
            String userGainDbKey = attributes.getValue(attributes.getIndex("userGainDbKey"));
            String defaultUserGain = attributes.getValue(attributes.getIndex("defaultUserGain"));

            Log.d(TAG, "level: " + level);

            gainLevelList = new GainLevelList();
            // For example, level="2" becomes 2, while a missing or non-numeric level throws
            // NumberFormatException and aborts the parse.
            gainLevelList.setLevel(Integer.parseInt(level));
            gainLevelList.setCategoryName(categoryName);
            gainLevelList.setResName(resName);
            gainLevelList.setMin(min);
            gainLevelList.setMax(max);
            gainLevelList.setStep(step);
            gainLevelList.setRebootDbKey(rebootDbKey);
            gainLevelList.setdefaultGain(defaultGain);
            gainLevelList.setdefaultRebootGain(defaultRebootGain);
            gainLevelList.setUserGainDbKey(userGainDbKey);
            gainLevelList.setDefaultUserGain(defaultUserGain);

            // Levels are appended in document order, which is the order endDocument walks them.
            gainCategory.getVolumeLevelList().add(gainLevelList);

        }
        else if ("application".equals(qName))
        {
            //读到一个app_info
            String pkgName = attributes.getValue(attributes.getIndex("pkgName"));
            String appName = attributes.getValue(attributes.getIndex("appName"));

            // The app takes every setting from the list currently held in gainLevelList, so it
            // belongs to whichever list element came before it.
            GainApp gainApp = new GainApp();
            gainApp.setPkgName(pkgName);
            gainApp.setAppName(appName);

            Log.d(TAG, "pkgName: " + pkgName);

            gainApp.setLevel(gainLevelList.getLevel());
            gainApp.setMin(gainLevelList.getMin());
            gainApp.setMax(gainLevelList.getMax());
            gainApp.setCategoryName(gainLevelList.getCategoryName());
            gainApp.setResName(gainLevelList.getResName());
            gainApp.setStep(gainLevelList.getStep());
            gainApp.setRebootDbKey(gainLevelList.getRebootDbKey());
            gainApp.setdefaultGain(gainLevelList.getdefaultGain());
            gainApp.setdefaultRebootGain(gainLevelList.getdefaultRebootGain());
            gainApp.setUserGainDbKey(gainLevelList.getUserGainDbKey());
            gainApp.setDefaultUserGain(gainLevelList.getDefaultUserGain());

            // The app is attached to that same level, so the level's app list grows in document
            // order.
            gainLevelList.getVolumeAppList().add(gainApp);
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        super.characters(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        super.endElement(uri, localName, qName);
        // Only logs; the tree is built entirely in startElement.
        Log.d(TAG, "startElement uri: " + uri + "  localName: " + localName + "  qName: " + qName);
    }

    public void endDocument() throws SAXException
    {
        super.endDocument();

        Log.d(TAG, "endDocument: " + gainCategory);

        // Precondition: the document contained a gain_category element, because its category is
        // read here.
        List<GainLevelList> levelList = gainCategory.getVolumeLevelList();
        Log.d(TAG, "levelList: " + levelList.size());
        for (int i = 0; i < levelList.size(); i++)
        {
            GainLevelList volumeLevel = levelList.get(i);

            Log.d(TAG, "第" + volumeLevel.getLevel() + "级别start" + "》》》》》");
            Log.d(TAG, volumeLevel.toString());

            List<GainApp> appList = volumeLevel.getVolumeAppList();
            for (GainApp app : appList)
            {
                //初始化的时候，需要填充对应的参数
                app.setLevel(volumeLevel.getLevel());
                app.setMin(volumeLevel.getMin());
                app.setMax(volumeLevel.getMax());
                app.setCategoryName(volumeLevel.getCategoryName());
                app.setdefaultGain(volumeLevel.getdefaultGain());
                app.setResName(volumeLevel.getResName());
                app.setStep(volumeLevel.getStep());
                app.setRebootDbKey(volumeLevel.getRebootDbKey());
                app.setdefaultRebootGain(volumeLevel.getdefaultRebootGain());
                app.setUserGainDbKey(volumeLevel.getUserGainDbKey());
                app.setDefaultUserGain(volumeLevel.getDefaultUserGain());

                Log.d(TAG,app.toString());
            }

            Log.d(TAG, "第" + volumeLevel.getLevel() + "级别" + "《《《《《《end\r\n");
        }
        LogUtils.tagLog("init", "加载gainCategory成功");
        // Publishing comes last, so SoundEffectManager receives the category only after every app
        // has been filled in.
        SoundEffectManager.getInstance().setGainCategory(gainCategory);

    }
}
