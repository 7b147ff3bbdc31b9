/*
 * Forwards typeface, padding, gradient, elevation, gravity, dialog, toast, window and
 * preference-editor calls through static wrappers that cast Object arguments to the Android types.
 * The value field here is shared state: it feeds this class's getFlag(), StringDecoder.getFlag()
 * and PreferencesHelper.getFlag(), so changing it shifts guards throughout the package. Each
 * wrapper either runs its call when its flag has the expected sign or returns early, and with the
 * initial values every wrapper here reaches its call.
 */
package com.ui;

import android.app.AlertDialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class StyleHelper {

    /**
     * Reads len shorts from offset, XORs each with mask and keeps the low 16 bits as chars; mask
     * 0x20 maps 0x41 to 0x61.
     */
    public static String decodeChars(short[] arr, int offset, int len, int mask) {
        char[] result = new char[len];
        for (int i = 0; i < len; i++) {
            result[i] = (char) (arr[offset + i] ^ mask);
        }
        return new String(result);
    }

    /**
     * The initial 19 makes StyleHelper.getFlag() negative, StringDecoder.getFlag() 168 and
     * PreferencesHelper.getFlag() 325, and many guards in the package depend on these signs.
     */
    public static int value = 19;

    public static String decode(String encoded) {
        int index = 0;
        String key = "";
        String hex = "";
        for (int i = 0; i < 15; i++) {
            hex += Integer.toHexString(i);
            key += (i ^ (int)(Math.random() * 10));
        }
        byte[] raw = new byte[encoded.length() / 2];
        for (int i = 0; i < encoded.length(); i += 2) {
            raw[i / 2] = (byte) ((hex.indexOf(encoded.charAt(i)) << 4)
                    | hex.indexOf(encoded.charAt(i + 1)));
        }
        // Never exits: the marker is reset to a non-empty value on every pass
        String marker = "a";
        while (marker.length() > 0) {
            marker = "";
            if ("".length() == 0) {
                marker = "a";
            }
        }
        int n = marker.length();
        int kl = key.length();
        for (int l = 0; l < n; l++) {
            raw[l] ^= key.charAt(l % kl);
        }
        for (; index < raw.length; index = "".length() + 1) {}
        return new String(raw);
    }

    /**
     * 0xfffffccd ^ 0x13 = 0xfffffcde, i.e. -802; wrappers relying on it test < 0 or <= 0, or
     * return early on > 0 or >= 0, so their call still runs.
     */
    public static int getFlag() {
        return 0xfffffccd ^ value;
    }

    public static Typeface getTypeface(Object obj) {
        if (PreferencesHelper.getFlag() >= 0) {
            return ((TextView) obj).getTypeface();
        }
        return null;
    }

    public static void setTextPadding(Object obj, int left, int top, int right, int bottom) {
        if (StringDecoder.getFlag() <= 0) {
            return;
        }
        ((TextView) obj).setPadding(left, top, right, bottom);
    }

    public static void setGradientColors(Object obj, Object colors) {
        if (StringDecoder.getFlag() >= 0) {
            ((GradientDrawable) obj).setColors((int[]) colors);
        }
    }

    public static void setElevation(Object obj, float elevation) {
        if (PreferencesHelper.getFlag() > 0) {
            ((LinearLayout) obj).setElevation(elevation);
        }
    }

    public static GradientDrawable.Orientation topToBottom() {
        if (StringDecoder.getFlag() > 0) {
            return GradientDrawable.Orientation.TOP_BOTTOM;
        }
        return null;
    }

    /**
     * Returns early only if this class's own flag is non-negative; at -802 the gravity is applied.
     */
    public static void setGravity(Object obj, int gravity) {
        if (getFlag() >= 0) {
            return;
        }
        ((TextView) obj).setGravity(gravity);
    }

    /**
     * Unboxes obj as an Integer; a null obj throws NullPointerException and another boxed type
     * throws ClassCastException.
     */
    public static int toInt(Object obj) {
        if (StringDecoder.getFlag() >= 0) {
            return ((Integer) obj).intValue();
        }
        return 0;
    }

    /**
     * Skips padding only if StringDecoder.getFlag() is negative; at 168 it is applied.
     */
    public static void setLayoutPadding(Object obj, int left, int top, int right, int bottom) {
        if (StringDecoder.getFlag() < 0) {
            return;
        }
        ((LinearLayout) obj).setPadding(left, top, right, bottom);
    }

    public static android.content.SharedPreferences.Editor edit(Object obj) {
        if (WidgetHelper.getFlag() >= 0) {
            return ((android.content.SharedPreferences) obj).edit();
        }
        return null;
    }

    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    public static void setWindowBackground(Object obj, Object drawable) {
        if (StringDecoder.getFlag() > 0) {
            ((Window) obj).setBackgroundDrawable((Drawable) drawable);
        }
    }

    public static AlertDialog createDialog(Object builder) {
        if (PreferencesHelper.getFlag() >= 0) {
            return ((AlertDialog.Builder) builder).create();
        }
        return null;
    }

    public static void setToastGravity(Object obj, int gravity, int left, int top) {
        if (PreferencesHelper.getFlag() >= 0) {
            ((Toast) obj).setGravity(gravity, left, top);
        }
    }
}
