/*
 * Forwards typeface creation, text styling, layout orientation, gradient type, toast and dialog
 * views and preference writes through static wrappers that cast Object arguments and make one
 * Android call. Guards compare getFlag() values from this class, StyleHelper, StringDecoder or
 * PreferencesHelper with zero; this class's getFlag() reads PreferencesHelper.baseValue, while its
 * own baseValue feeds ResourceHelper.getFlag(). With the initial values every guard here lets the
 * call through, and value-returning wrappers give null when a guard fails.
 */
package com.ui;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class WidgetHelper {

    /**
     * XORs each of len shorts from offset with mask and keeps the low 16 bits as chars; 0x41 with
     * mask 0x20 becomes 0x61.
     */
    public static String decodeChars(short[] arr, int offset, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(result);
    }

    /**
     * Read by ResourceHelper.getFlag(): 0xfffffe5d ^ -130 = 291.
     */
    public static int baseValue = -130;

    public static String decode(String encoded) {
        String key = "";
        String hex = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ (int)(Math.random() * 10));
        }
        // Never exits once the hex alphabet has been built
        while (hex.length() > 0) {}
        byte[] raw = new byte[encoded.length() / 2];
        for (int i = 0; i < encoded.length(); i += 2) {
            raw[i / 2] = (byte) ((hex.indexOf(encoded.charAt(i)) << 4)
                    | hex.indexOf(encoded.charAt(i + 1)));
        }
        int n = raw.length;
        int kl = key.length();
        for (int l = 0; l < n; l++) {
            raw[l] ^= key.charAt(l % kl);
        }
        return new String(raw);
    }

    /**
     * Reads PreferencesHelper.baseValue, not this class's: 0xfffffdfc ^ 0xfffffe90 (-368) = 0x36c,
     * i.e. 876, so every guard on it in the package passes.
     */
    public static int getFlag() {
        return 0xfffffdfc ^ PreferencesHelper.baseValue;
    }

    /**
     * Loads the font from the given AssetManager and path, such as one from
     * PreferencesHelper.getAssets(context); returns null only when StringDecoder.getFlag() is
     * negative.
     */
    public static Typeface createTypefaceFromAsset(Object assets, Object path) {
        if (StringDecoder.getFlag() >= 0) {
            return Typeface.createFromAsset((android.content.res.AssetManager) assets, (String) path);
        }
        return null;
    }

    public static Typeface defaultTypeface() {
        if (PreferencesHelper.getFlag() >= 0) {
            return Typeface.SANS_SERIF;
        }
        return null;
    }

    /**
     * Gives the empty string while PreferencesHelper.getFlag() is non-negative (325 initially),
     * null otherwise.
     */
    public static String emptyString() {
        if (PreferencesHelper.getFlag() >= 0) {
            return "";
        }
        return null;
    }

    public static void setTextViewLayoutParams(Object obj, Object layoutParams) {
        if (StringDecoder.getFlag() > 0) {
            ((TextView) obj).setLayoutParams((android.view.ViewGroup.LayoutParams) layoutParams);
        }
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static void setLinearOrientation(Object obj, int orientation) {
        if (StyleHelper.getFlag() <= 0) {
            ((LinearLayout) obj).setOrientation(orientation);
        }
    }

    public static void setGradientType(Object obj, int type) {
        if (getFlag() >= 0) {
            ((GradientDrawable) obj).setGradientType(type);
        }
    }

    public static void setTextTypeface(Object obj, Object typeface, int style) {
        if (StyleHelper.getFlag() <= 0) {
            ((TextView) obj).setTypeface((Typeface) typeface, style);
        }
    }

    public static void setTextSize(Object obj, float size) {
        if (StyleHelper.getFlag() <= 0) {
            ((TextView) obj).setTextSize(size);
        }
    }

    public static void setToastView(Object obj, Object view) {
        if (getFlag() >= 0) {
            ((Toast) obj).setView((View) view);
        }
    }

    public static void setDialogView(Object obj, Object view) {
        if (StringDecoder.getFlag() > 0) {
            ((AlertDialog) obj).setView((View) view);
        }
    }

    /**
     * The early return needs StyleHelper.getFlag() > 0; at -802 the dialog is dismissed.
     */
    public static void dismissDialog(Object obj) {
        if (StyleHelper.getFlag() > 0) {
            return;
        }
        ((AlertDialog) obj).dismiss();
    }

    public static GradientDrawable.Orientation leftToRight() {
        if (StyleHelper.getFlag() >= 0) {
            return null;
        }
        return GradientDrawable.Orientation.LEFT_RIGHT;
    }

    /**
     * Returns the editor from putInt so calls can be chained before PreferencesHelper.commit saves
     * them; returns null when this class's flag is negative.
     */
    public static android.content.SharedPreferences.Editor putIntValue(Object obj, Object key, int value) {
        if (getFlag() >= 0) {
            return ((android.content.SharedPreferences.Editor) obj).putInt((String) key, value);
        }
        return null;
    }

    public static void showToast(Object obj) {
        if (getFlag() > 0) {
            ((Toast) obj).show();
        }
    }
}
