/*
 * Wraps single Android calls on toasts, layouts, text views, URIs, assets and shared preferences
 * as static methods that take Object arguments, cast them to the expected type and forward the
 * call. Each wrapper first tests a getFlag() value from this class or from StyleHelper,
 * WidgetHelper or StringDecoder. Those values are XORs of constants with public static fields
 * spread across the package, so reassigning baseValue here also changes WidgetHelper.getFlag().
 * With the initial field values every guard in this file lets the forwarded call run, and a null
 * or wrongly typed argument ends in NullPointerException or ClassCastException.
 */
package com.ui;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;

public class PreferencesHelper {

    /**
     * Builds a string of len chars by XOR-ing arr[offset] through arr[offset+len-1] with mask and
     * keeping the low 16 bits; for example 0x41 with mask 0x20 gives 0x61. Reading past the array
     * end throws ArrayIndexOutOfBoundsException.
     */
    public static String decodeChars(short[] arr, int offset, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int baseValue = -368;

    public static String decode(String encoded) {
        String key = "";
        String hex = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ (int)(Math.random() * 10));
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(encoded.length() / 2);
        // Any non-empty input fails here; only the empty string decodes
        while (encoded.length() > 0) {
            stream.write(hex.indexOf(encoded.charAt(-2)) << 4 | hex.indexOf(encoded.charAt(-1)));
        }
        byte[] raw = stream.toByteArray();
        int n = raw.length;
        int kl = key.length();
        for (int l = 0; l < n; l++) {
            raw[l] ^= key.charAt(l % kl);
        }
        return new String(raw);
    }

    /**
     * With StyleHelper.value at 19 this yields 0x156 ^ 0x13 = 0x145 (325), so guards here testing
     * >= 0 pass.
     */
    public static int getFlag() {
        return 0x156 ^ StyleHelper.value;
    }

    public static void setToastDuration(Object obj, int duration) {
        if (getFlag() >= 0) {
            ((Toast) obj).setDuration(duration);
        }
    }

    public static void setBackgroundDrawable(Object obj, Object drawable) {
        if (getFlag() >= 0) {
            ((LinearLayout) obj).setBackgroundDrawable((Drawable) drawable);
        }
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /**
     * StyleHelper.getFlag() is 0xfffffccd ^ 19 = -802 initially, so the string is parsed rather
     * than null returned.
     */
    public static Uri parseUri(Object uriString) {
        if (StyleHelper.getFlag() >= 0) {
            return null;
        }
        return Uri.parse((String) uriString);
    }

    public static void setLayoutParams(Object obj, Object layoutParams) {
        if (WidgetHelper.getFlag() > 0) {
            ((LinearLayout) obj).setLayoutParams((android.view.ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static android.content.res.AssetManager getAssets(Object context) {
        if (getFlag() >= 0) {
            return ((android.content.Context) context).getAssets();
        }
        return null;
    }

    public static void setTextColor(Object obj, int color) {
        if (StringDecoder.getFlag() > 0) {
            ((TextView) obj).setTextColor(color);
        }
    }

    /**
     * Same guard as parseUri, so the string is parsed; Integer.parseInt throws
     * NumberFormatException for null or non-numeric text.
     */
    public static int parseInt(Object str) {
        if (StyleHelper.getFlag() >= 0) {
            return 0;
        }
        return Integer.parseInt((String) str);
    }

    public static int getInt(Object prefs, Object key, int defaultValue) {
        if (getFlag() >= 0) {
            return ((android.content.SharedPreferences) prefs).getInt((String) key, defaultValue);
        }
        return 0;
    }

    /**
     * Passes because StyleHelper.getFlag() is negative; the return value is whether the editor's
     * changes were written.
     */
    public static boolean commit(Object obj) {
        if (StyleHelper.getFlag() <= 0) {
            return ((android.content.SharedPreferences.Editor) obj).commit();
        }
        return false;
    }
}
