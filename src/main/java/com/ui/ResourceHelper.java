/*
 * Wraps Android calls for colors, gradient orientations, view insertion, Base64, dialogs, shared
 * preferences, click listeners and activity launches as static methods that cast their Object
 * arguments and forward one call. Each call sits behind a sign test on getFlag() from
 * StringDecoder, StyleHelper, WidgetHelper or PreferencesHelper, all derived by XOR from public
 * static fields of those classes. Methods that return a value give null or 0 when their guard
 * fails, and with the initial field values every guard in this file passes. Results feed one
 * another, such as getPrefs into StyleHelper.edit or getWindow into
 * StyleHelper.setWindowBackground.
 */
package com.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public class ResourceHelper {

    /**
     * XORs len shorts from arr starting at offset with mask and keeps each low 16 bits as a char;
     * mask 0x20 turns 0x41 into 0x61.
     */
    public static String decodeChars(short[] arr, int offset, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(result);
    }

    public static int baseValue = -181;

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
     * Gives 0xfffffe5d ^ -130 (0xffffff7e) = 0x123, i.e. 291; the wrappers here test the other
     * classes' flags, not this one.
     */
    public static int getFlag() {
        return 0xfffffe5d ^ WidgetHelper.baseValue;
    }

    public static int parseColor(Object colorString) {
        if (StringDecoder.getFlag() >= 0) {
            return Color.parseColor((String) colorString);
        }
        return 0;
    }

    /**
     * StyleHelper.getFlag() is -802 initially, so BOTTOM_TOP is returned; null comes back only if
     * StyleHelper.value changes enough to make that flag non-negative.
     */
    public static GradientDrawable.Orientation bottomToTop() {
        if (StyleHelper.getFlag() >= 0) {
            return null;
        }
        return GradientDrawable.Orientation.BOTTOM_TOP;
    }

    public static void addViewAt(Object parent, Object child, int index) {
        if (StyleHelper.getFlag() > 0) {
            return;
        }
        ((LinearLayout) parent).addView((View) child, index);
    }

    /**
     * WidgetHelper.getFlag() is 876 initially (0xfffffdfc ^ -368), so decoding goes ahead with the
     * given android.util.Base64 flags; malformed input throws IllegalArgumentException there.
     */
    public static byte[] decodeBase64(Object encoded, int flags) {
        if (WidgetHelper.getFlag() >= 0) {
            return Base64.decode((String) encoded, flags);
        }
        return null;
    }

    public static void setViewBackground(Object obj, Object drawable) {
        if (StringDecoder.getFlag() > 0) {
            ((TextView) obj).setBackground((Drawable) drawable);
        }
    }

    public static void showDialog(Object obj) {
        if (PreferencesHelper.getFlag() >= 0) {
            ((AlertDialog) obj).show();
        }
    }

    /**
     * Returns null when WidgetHelper.getFlag() is not positive; at 876 the named preferences file
     * is opened in the given mode.
     */
    public static SharedPreferences getPrefs(Object context, Object name, int mode) {
        if (WidgetHelper.getFlag() > 0) {
            return ((android.content.Context) context).getSharedPreferences((String) name, mode);
        }
        return null;
    }

    public static GradientDrawable.Orientation rightToLeft() {
        if (PreferencesHelper.getFlag() > 0) {
            return GradientDrawable.Orientation.RIGHT_LEFT;
        }
        return null;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static void setClickListener(Object obj, Object listener) {
        if (StringDecoder.getFlag() > 0) {
            ((TextView) obj).setOnClickListener((View.OnClickListener) listener);
        }
    }

    public static void setGradientOrientation(Object obj, Object orientation) {
        if (StyleHelper.getFlag() <= 0) {
            ((GradientDrawable) obj).setOrientation((GradientDrawable.Orientation) orientation);
        }
    }

    public static void setCornerRadius(Object obj, float radius) {
        if (PreferencesHelper.getFlag() > 0) {
            ((GradientDrawable) obj).setCornerRadius(radius);
        }
    }

    public static void startActivity(Object context, Object intent) {
        if (StringDecoder.getFlag() >= 0) {
            ((android.content.Context) context).startActivity((Intent) intent);
        }
    }

    /**
     * Writes the text only while StyleHelper.getFlag() is at most zero, which holds initially; a
     * null obj throws NullPointerException.
     */
    public static void setText(Object obj, Object text) {
        if (StyleHelper.getFlag() > 0) {
            return;
        }
        ((TextView) obj).setText((CharSequence) text);
    }

    public static Window getWindow(Object obj) {
        if (WidgetHelper.getFlag() >= 0) {
            return ((AlertDialog) obj).getWindow();
        }
        return null;
    }
}
