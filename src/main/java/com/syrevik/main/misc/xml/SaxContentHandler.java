/*
 * Builds a VolumeCategory tree from the SAX events of the volume XML file and stores it in
 * SoundEffectManager at end of document. A volume_category element creates the category, and every
 * list element adds a VolumeLevelList to it. Every application element adds a VolumeApp to the
 * latest list and copies that list's range, defaults and key names. State carried in the two
 * fields means the category must come first and each application must follow its own list. When
 * the document ends, each level's values are copied onto its apps again and logged before the
 * category is handed over.
 */
package com.syrevik.main.misc.xml;

import android.util.Log;

import com.syrevik.main.misc.volume.VolumeApp;
import com.syrevik.main.misc.volume.VolumeCategory;
import com.syrevik.main.misc.volume.VolumeLevelList;
import com.syrevik.mainsdk.manager.SoundEffectManager;
import com.syrevik.mainsdk.utils.LogUtils;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class SaxContentHandler extends DefaultHandler
{
    private static final String TAG = "sax";

    /**
     * Created when volume_category starts; every later list element is appended to it.
     */
    private VolumeCategory volumeCategory;
    /**
     * The list element seen most recently; later application elements inherit from it and are
     * added to its app list.
     */
    private VolumeLevelList volumeLevelList;



    private final String filePath;


    public SaxContentHandler(String filePath)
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

        // Matching uses qName, so element names must appear exactly as written, without a
        // namespace prefix.
        if ("volume_category".equals(qName))
        {
            //create a new VolumeCategory
            volumeCategory = new VolumeCategory();
            // A missing attribute gives index -1 and value null. Integer.parseInt then throws on
            // total or defaultCategory, and the whole parse stops without publishing.
            String total = attributes.getValue(attributes.getIndex("total"));
            String defaultCategory = attributes.getValue(attributes.getIndex("defaultCategory"));

            Log.d(TAG, "startElement total: " + total);
            Log.d(TAG, "startElement defaultCategory: " + defaultCategory);

            volumeCategory.setDefaultCategory(Integer.parseInt(defaultCategory));

            volumeCategory.setTotal(Integer.parseInt(total));
        }
        else if ("list".equals(qName))
        {
            //初始一个volumeLevelList对象
            String level = attributes.getValue(attributes.getIndex("level"));
            // These values are kept as raw strings; only level is converted, so absent ones are
            // simply stored as null.
            String categoryName = attributes.getValue(attributes.getIndex("categoryName"));
            String resName = attributes.getValue(attributes.getIndex("resName"));
            String min = attributes.getValue(attributes.getIndex("min"));
            String max = attributes.getValue(attributes.getIndex("max"));
            String defaultVolume = attributes.getValue(attributes.getIndex("defaultVolume"));
            String step = attributes.getValue(attributes.getIndex("step"));
            String rebootDbKey = attributes.getValue(attributes.getIndex("rebootDbKey"));
            String defaultRebootVolume = attributes.getValue(attributes.getIndex("defaultRebootVolume"));
            String userVolumeDbKey = attributes.getValue(attributes.getIndex("userVolumeDbKey"));
            String defaultUserVolume = attributes.getValue(attributes.getIndex("defaultUserVolume"));

            volumeLevelList = new VolumeLevelList();
            // For example, level="3" is stored as 3, while a non-numeric value throws and ends the
            // parse.
            volumeLevelList.setLevel(Integer.parseInt(level));
            volumeLevelList.setCategoryName(categoryName);
            volumeLevelList.setResName(resName);
            volumeLevelList.setMin(min);
            volumeLevelList.setMax(max);
            volumeLevelList.setDefaultVolume(defaultVolume);
            volumeLevelList.setStep(step);
            volumeLevelList.setRebootDbKey(rebootDbKey);
            volumeLevelList.setDefaultRebootVolume(defaultRebootVolume);
            volumeLevelList.setUserVolumeDbKey(userVolumeDbKey);
            volumeLevelList.setDefaultUserVolume(defaultUserVolume);

            // Appending keeps the document order, which endDocument follows when it walks the
            // levels.
            volumeCategory.getVolumeLevelList().add(volumeLevelList);

        }
        else if ("application".equals(qName))
        {
            //读到一个app_info
            String pkgName = attributes.getValue(attributes.getIndex("pkgName"));
            String appName = attributes.getValue(attributes.getIndex("appName"));

            // The new app copies the settings of the list held in volumeLevelList, so it is tied
            // to the list element that came before it.
            VolumeApp volumeApp = new VolumeApp();
            volumeApp.setPkgName(pkgName);
            volumeApp.setAppName(appName);

            volumeApp.setLevel(volumeLevelList.getLevel());
            volumeApp.setMin(volumeLevelList.getMin());
            volumeApp.setMax(volumeLevelList.getMax());
            volumeApp.setCategoryName(volumeLevelList.getCategoryName());
            volumeApp.setDefaultVolume(volumeLevelList.getDefaultVolume());
            volumeApp.setResName(volumeLevelList.getResName());
            volumeApp.setStep(volumeLevelList.getStep());
            volumeApp.setRebootDbKey(volumeLevelList.getRebootDbKey());
            volumeApp.setDefaultRebootVolume(volumeLevelList.getDefaultRebootVolume());
            volumeApp.setUserVolumeDbKey(volumeLevelList.getUserVolumeDbKey());
            volumeApp.setDefaultUserVolume(volumeLevelList.getDefaultUserVolume());

            // Added to that same list, so each level's apps stay in document order.
            volumeLevelList.getVolumeAppList().add(volumeApp);
        }
    }

    public void characters(char[] ch, int start, int length) throws SAXException
    {
        super.characters(ch, start, length);
    }

    public void endElement(String uri, String localName, String qName) throws SAXException
    {
        super.endElement(uri, localName, qName);
        // Logging only; no state changes on element end.
        Log.d(TAG, "startElement uri: " + uri + "  localName: " + localName + "  qName: " + qName);
    }

    public void endDocument() throws SAXException
    {
        super.endDocument();
        Log.d(TAG, "endDocument");

        // Precondition: a volume_category element was read, because endDocument reads its category
        // here.
        List<VolumeLevelList> levelList = volumeCategory.getVolumeLevelList();
        for (int i = 0; i < levelList.size(); i++)
        {
            VolumeLevelList volumeLevel = levelList.get(i);

            Log.d(TAG, "第" + volumeLevel.getLevel() + "级别start" + "》》》》》");
            Log.d(TAG, volumeLevel.toString());

            List<VolumeApp> appList = volumeLevel.getVolumeAppList();
            for (VolumeApp app : appList)
            {
                //初始化的时候，需要填充对应的参数
                app.setLevel(volumeLevel.getLevel());
                app.setMin(volumeLevel.getMin());
                app.setMax(volumeLevel.getMax());
                app.setCategoryName(volumeLevel.getCategoryName());
                app.setDefaultVolume(volumeLevel.getDefaultVolume());
                app.setResName(volumeLevel.getResName());
                app.setStep(volumeLevel.getStep());
                app.setRebootDbKey(volumeLevel.getRebootDbKey());
                app.setDefaultRebootVolume(volumeLevel.getDefaultRebootVolume());
                app.setUserVolumeDbKey(volumeLevel.getUserVolumeDbKey());
                app.setDefaultUserVolume(volumeLevel.getDefaultUserVolume());

                // Each app is written both to standard output and to the Android log.
                System.out.println(app.toString());
                Log.d(TAG, "app is:  " + app.toString());
            }

            Log.d(TAG, "第" + volumeLevel.getLevel() + "级别" + "《《《《《《end\r\n");
        }

        // Handed over only after every level has been walked, so consumers never see apps that
        // have not been filled in.
        SoundEffectManager.getInstance().setVolumeCategory(volumeCategory);
        LogUtils.tagLog("init", "加载volumeCategory成功");
    }
}
