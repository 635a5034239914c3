/*
 * Reads and writes single settings in one private preferences file; the runtime type of the value,
 * or of the default, picks the typed accessor.
 */
package com.melvebex.zhougongjiemeng.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存设置：String、Integer、Boolean 三种值存于同一个 SharedPreferences 文件
 */
public class SPUtil {
    private static final String FILE_NAME = "share_data";

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Anything other than Integer or Boolean must be a String or null, or this cast
            // throws.
            editor.putString(key, (String) value);
        }
        // apply() writes to disk later, but a following get already sees the value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // The default's type picks the getter, so reading with a default of another type than the
        // stored one throws ClassCastException.
        return sp.getString(key, (String) defaultValue);
    }
}
