/*
 * Loads the audio and settings configuration files from the system partition on a background
 * thread and passes each result to SoundEffectManager or SettingsManager. Creating the singleton
 * posts five tasks to one HandlerThread looper, so they run one after another in posting order:
 * the volume XML, the gain XML, the alt JSON, the fav JSON, and finally the equalizer and car type
 * JSON. The XML files go through SAX handlers that publish their own results at end of document,
 * while Gson maps the JSON files to beans. Each task catches its own exceptions, so a missing or
 * malformed file only leaves that one result unset.
 */
package com.syrevik.main.misc.xml;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.syrevik.mainsdk.manager.SettingsManager;
import com.syrevik.mainsdk.manager.SoundEffectManager;
import com.syrevik.mainsdk.utils.LogUtils;
import com.syrevik.pojo.AltFunctionConfig;
import com.syrevik.pojo.CarTypeConfig;
import com.syrevik.pojo.EqualizerConfig;
import com.syrevik.pojo.FavFunctionConfig;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class XmlManager
{


    /**
     * Shared by the JSON tasks, which all run on the single xml_parser thread.
     */
    private Gson gson = new Gson();
    private static final String TAG = "XmlManager";
    private static final String PATH_ALTCONFIG = "/system/etc/main/alt_config.json";
    private static final String PATH_FAVCONFIG = "/system/etc/main/fav_config.json";

    private static final String PATH_EQ_CONFIG = "/system/etc/main/equalizer_config.json";
    private static final String CAR_TYPE_CONFIG = "/system/etc/main/car_type.json";

    /**
     * Read by SaxContentHandler through parseXmlBySax.
     */
    private static final String PATH_VOLUME = "/system/etc/main/volume_category.xml";

    /**
     * Read by GainContentHandler through parseGainXmlBySax.
     */
    private static final String GAIN_CONFIG_FILE_PATH = "/system/etc/main/gain_category.xml";



    private static XmlManager instance;

    /**
     * Field initializers run before this body, so handler and the runnables already exist here
     * even though they are declared later. post returns at once, so getInstance returns before any
     * file has been read.
     */
    private XmlManager()
    {
        //读XML
        handler.post(saxRunnable);
        handler.post(gainRunnable);
        handler.post(altConfigRunnable);
        handler.post(favConfigRunnable);
        handler.post(eqConfigRunnable);

    }


    //处理耗时操作
    private static HandlerThread handlerThread = new HandlerThread("xml_parser");

    /**
     * Starts the thread during class initialization, before any instance exists, so getLooper in
     * the handler initializer gets a live looper instead of null.
     */
    static
    {
        handlerThread.start();
    }

    /**
     * Work arrives as posted Runnables, which the looper runs directly rather than routing through
     * handleMessage.
     */
    private Handler handler = new Handler(handlerThread.getLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {

            switch (msg.what)
            {
                default:
                    break;
            }
        }
    };


    private Runnable altConfigRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {

                File file = new File(PATH_ALTCONFIG);
                // try-with-resources closes the reader even when Gson throws.
                try (Reader reader = new FileReader(file))
                {
                    // An empty file makes fromJson return null, and that null is passed on as it
                    // is.
                    AltFunctionConfig altFunctionConfig = gson.fromJson(reader, AltFunctionConfig.class);
                    SettingsManager.getInstance().setAltFunctionConfig(altFunctionConfig);
                }

                // Logged only after the reader has closed without an exception.
                LogUtils.tagLog("init", "加载AltFunctionConfig成功");

            }
            catch (Exception e)
            {
                e.printStackTrace();
                // On failure the manager keeps whatever config it had, and only the message is
                // logged.
                LogUtils.tagLog(TAG, "to bean exception: " + e.getMessage());
            }
        }
    };

    private Runnable favConfigRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                File file = new File(PATH_FAVCONFIG);
                try (Reader reader = new FileReader(file))
                {
                    FavFunctionConfig favFunctionConfig = gson.fromJson(reader, FavFunctionConfig.class);
                    SettingsManager.getInstance().setFavFunctionConfig(favFunctionConfig);
                }
                LogUtils.tagLog("init", "加载favFunctionConfig成功");
            }
            catch (Exception e)
            {
                e.printStackTrace();
                LogUtils.tagLog(TAG, "to bean exception: " + e.getMessage());
            }
        }
    };

    private Runnable eqConfigRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                // The equalizer and car type loads sit in separate try blocks, so a failure in the
                // first does not skip the second.
                File file = new File(PATH_EQ_CONFIG);
                try (Reader reader = new FileReader(file))
                {
                    EqualizerConfig equalizerConfig = gson.fromJson(reader, EqualizerConfig.class);
                    SoundEffectManager.getInstance().setEqualizerConfig(equalizerConfig);
                }
                LogUtils.tagLog("init", "加载equalizerConfig成功");
            }
            catch (Exception e)
            {
                e.printStackTrace();
                LogUtils.tagLog(TAG, "equalizer config  to bean exception: " + e.getMessage());
            }

            try
            {
                // Read on the same thread, right after the equalizer file.
                File file = new File(CAR_TYPE_CONFIG);
                try (Reader reader = new FileReader(file))
                {
                    CarTypeConfig carTypeConfig = gson.fromJson(reader, CarTypeConfig.class);
                    SettingsManager.getInstance().setCarTypeConfig(carTypeConfig);
                }
                LogUtils.tagLog("init", "加载car type Config成功");
            }
            catch (Exception e)
            {
                e.printStackTrace();
                LogUtils.tagLog(TAG, "car type to bean exception: " + e.getMessage());
            }
        }
    };

    private Runnable saxRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                // parseXmlBySax catches and prints its own exceptions.
                parseXmlBySax();
            }
            catch (Exception e)
            {
            }
        }
    };

    private Runnable gainRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            try
            {
                // Any failure is printed inside parseGainXmlBySax; this catch only logs the
                // message.
                parseGainXmlBySax();
            }
            catch (Exception e)
            {
                Log.d("gain","exception: " + e.getMessage());
            }
        }
    };

    /**
     * Double-checked locking. The outer check skips the lock once the instance exists. The inner
     * check stops two threads that both saw null from each building an instance, which would post
     * every task twice.
     */
    public static XmlManager getInstance()
    {
        if (instance == null)
            synchronized (lock)
            {
                if (instance == null)
                    instance = new XmlManager();
            }

        return instance;
    }

    /**
     * A static final field initialized during class initialization, so it exists before
     * getInstance can run.
     */
    private static final Object lock = new Object();

    /**
     * Returns nothing; SaxContentHandler publishes the volume category from endDocument, and any
     * parser or I/O failure is only printed.
     */
    private void parseXmlBySax()
    {
        try
        {
            //1.获取一个解析器工厂
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            //2.获取一个解析器
            SAXParser saxParser = saxParserFactory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            // Turns off external general entities, so entity references in the file are not
            // resolved from outside sources.
            xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);

            // A new handler is used per parse, so its fields start empty.
            SaxContentHandler handler = new SaxContentHandler(PATH_VOLUME);
            xmlReader.setContentHandler(handler);

            //4.解析XML
            File file = new File(PATH_VOLUME);
            try (InputStream inputStream = new FileInputStream(file))
            {
                // parse blocks the looper thread until the whole file is read, so the gain task
                // starts only afterwards.
                xmlReader.parse(new InputSource(inputStream));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as parseXmlBySax, but GainContentHandler publishes a gain category from
     * endDocument.
     */
    private void parseGainXmlBySax()
    {
        try
        {
            //1.获取一个解析器工厂
            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            //2.获取一个解析器
            SAXParser saxParser = saxParserFactory.newSAXParser();
            XMLReader xmlReader = saxParser.getXMLReader();
            xmlReader.setFeature("http://xml.org/sax/features/external-general-entities", false);

            GainContentHandler handler = new GainContentHandler(GAIN_CONFIG_FILE_PATH);
            xmlReader.setContentHandler(handler);

            //4.解析XML
            File file = new File(GAIN_CONFIG_FILE_PATH);
            try (InputStream inputStream = new FileInputStream(file))
            {
                // Runs on the looper thread after the volume parse has returned.
                xmlReader.parse(new InputSource(inputStream));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    //pull解析xml
    private void startPullParseXml() throws XmlPullParserException, IOException
    {
        //1.获取parser工厂
        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();

        //2.获取parser
        XmlPullParser xpp = factory.newPullParser();

        //3.setInputstream
        File file = new File(PATH_VOLUME);
        InputStream inputStream = new FileInputStream(file);
        // The stream is decoded as UTF-8 whatever the file's XML declaration says.
        xpp.setInput(inputStream, "UTF-8");

        //4.操作事件
        int eventType = xpp.getEventType();
        // Walks the events and logs each start and end tag name; nothing is built or published.
        while (eventType != XmlPullParser.END_DOCUMENT)
        {
            if (eventType == XmlPullParser.START_DOCUMENT)
            {
                Log.d(TAG, "Start document");
            }
            else if (eventType == XmlPullParser.END_DOCUMENT)
            {
                Log.d(TAG, "End document");
            }
            else if (eventType == XmlPullParser.START_TAG)
            {
                Log.d(TAG, "Start tag " + xpp.getName());
            }
            else if (eventType == XmlPullParser.END_TAG)
            {
                Log.d(TAG, "End tag " + xpp.getName());
            }
            // next advances to the following event, and the loop stops once END_DOCUMENT is
            // returned.
            eventType = xpp.next();
        }
    }

}
