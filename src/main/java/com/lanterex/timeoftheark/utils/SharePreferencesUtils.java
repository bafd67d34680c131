/*
 * Keeps app settings in a named SharedPreferences file behind one process-wide instance. Strings
 * are read with an empty-string default and written through a single shared editor that commits
 * after each change. Whole objects are stored by Java-serializing them to bytes, mapping each byte
 * to one ISO-8859-1 character and URL-encoding the result; getBean reverses those steps to rebuild
 * the object.
 */
package com.lanterex.timeoftheark.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class SharePreferencesUtils {
    /**
     * Volatile so the unsynchronized first check in getInstance sees a fully built instance once
     * another thread has created it.
     */
    private static volatile SharePreferencesUtils sharePreferencesUtils;
    /**
     * One editor, created together with the preferences, is reused by every setter and cleaner,
     * and each of them commits it right away.
     */
    private SharedPreferences.Editor editor;
    private SharedPreferences preference = null;
    private Map<String, String> map = new HashMap<>();
    private Context context;

    /**
     * Only the first call's name and context are used; every later call returns that same instance
     * whatever arguments it passes.
     */
    public static SharePreferencesUtils getInstance(String name, Context context) {
        if (sharePreferencesUtils == null) {
            synchronized (SharePreferencesUtils.class) {
                if (sharePreferencesUtils == null) {
                    sharePreferencesUtils = new SharePreferencesUtils(name, context);
                }
            }
        }
        return sharePreferencesUtils;
    }

    public SharePreferencesUtils(String name, Context context) {
        this.context = context;
        //通过上下文获取SharedPreferences
        //获取SharedPreferences 对象
        preference = context.getSharedPreferences(name, Context.MODE_MULTI_PROCESS);
        //获取编辑器
        editor = preference.edit();
    }

    //获取字符串
    public String getString(String key) {
        // A missing key yields the empty string rather than null.
        return preference.getString(key, "");
    }

    //存放字符串
    public void setString(String key, String string) {
        editor.putString(key, string);
        editor.commit();
    }

    //存实体类
    public void setBean(String key, Object entity) {
        try {
            // If serialization fails, for example because the entity is not Serializable, the
            // stack trace is printed and nothing is put for the key, but the commit below still
            // runs.
            editor.putString(key, serialize(entity));
        } catch (IOException e) {
            e.printStackTrace();
        }
        editor.commit();
    }

    //取实体类
    public Object getBean(String key) {
        // With no stored value the empty string reaches deSerialization, whose ObjectInputStream
        // finds no stream header and throws an IOException, so the method prints it and returns
        // null.
        String serialized = preference.getString(key, "");
        map.put("key", serialized);
        try {
            return deSerialization(map.get("key"));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    //清除字符串
    public void clearString(String key) {
        editor.remove(key);
        editor.commit();
    }

    //清除全部
    public void clearAll() {
        editor.clear();
        editor.commit();
    }

    /**
     * 序列化，将对象转换为字符串进行传递
     */
    public static String serialize(Object object) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(object);
        // ISO-8859-1 maps each byte 0x00 to 0xFF to the character with the same code, so no byte
        // is lost, and URL-encoding then makes the text plain ASCII: byte 0xE9 becomes U+00E9 and
        // then "%C3%A9".
        String serStr = byteArrayOutputStream.toString("ISO-8859-1");
        serStr = URLEncoder.encode(serStr, "UTF-8");
        objectOutputStream.close();
        byteArrayOutputStream.close();
        return serStr;
    }

    /**
     * 反序列化，将字符串对象还原
     */
    private static Object deSerialization(String str) throws IOException, ClassNotFoundException {
        String redStr = URLDecoder.decode(str, "UTF-8");
        // Decoding turns "%C3%A9" back into U+00E9, and ISO-8859-1 turns that into byte 0xE9,
        // restoring the exact bytes that serialize produced.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(redStr.getBytes("ISO-8859-1"));
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        Object obj = objectInputStream.readObject();
        objectInputStream.close();
        byteArrayInputStream.close();
        return obj;
    }

}
