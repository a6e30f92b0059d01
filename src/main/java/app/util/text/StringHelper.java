/*
 * Static helpers that build strings, log warnings, wrap an ads error in a RemoteException, read a
 * binder-backed IObjectWrapper from a Parcel, and read boolean flags from SharedPreferences for
 * four question activity types. The methods share no state, so each call stands on its own and
 * they can be called in any order.
 */
package app.util.text;

import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.ads.AdsLog;

import com.brarotia.footballgames.Controller.QuestionActivityWFourPic;
import com.brarotia.footballgames.Controller.QuestionActivityWPic;
import com.brarotia.footballgames.Controller.QuestionActivityWText;
import com.brarotia.footballgames.Controller.QuestionActivityWTextQuestion;

import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {

    /**
     * len only sets the builder's starting capacity and does not cap the result, so a small value
     * just makes the builder grow; concatStringInt(2, "Q", 12) still gives "Q12".
     */
    public static String concatStringInt(int len, String s, int i) {
        return new StringBuilder(len).append(s).append(i).toString();
    }

    public static String concatFiveParts(int len, String s1, int i1, String s2, int i2) {
        return new StringBuilder(len).append(s1).append(i1).append(s2).append(i2).toString();
    }

    /**
     * Multiplication runs before the integer division, so the fraction is truncated:
     * scaleThenAdd(7, 3, 2, 1) computes 21 / 2 = 10, then 11. A divisor of zero throws
     * ArithmeticException, and a large value * factor wraps around int before the division.
     */
    public static int scaleThenAdd(int value, int factor, int divisor, int delta) {
        return value * factor / divisor + delta;
    }
    
    /**
     * String.valueOf turns a null s into "null", so lengthPlus(null, 2) returns 6 instead of
     * throwing.
     */
    public static int lengthPlus(String s, int offset) {
        return String.valueOf(s).length() + offset;
    }

    public static String concatPair(int len, String s1, String s2) {
        return new StringBuilder(len).append(s1).append(s2).toString();
    }

    public static String concatTriple(int len, String s1, String s2, String s3) {
        return new StringBuilder(len).append(s1).append(s2).append(s3).toString();
    }

    public static String concatQuad(int len, String s1, String s2, String s3, String s4) {
        return new StringBuilder(len).append(s1).append(s2).append(s3).append(s4).toString();
    }

    /**
     * Mutates the caller's builder, which keeps the appended text after the call returns.
     */
    public static String appendViewValue(RecyclerView v, StringBuilder sb) {
        sb.append(v.toString());
        return sb.toString();
    }
    
    public static String concatInt(String s, int i) {
        return s + i;
    }

    public static String concatUri(String s, Uri u) {
        return s + u;
    }

    public static String concatWithObject(String s, FragmentActivity obj, String s2) {
        return s + obj + s2;
    }
    
    public static String concatStrings(String s1, String s2) {
        return s1 + s2;
    }

    public static String concatThree(String s1, String s2, String s3) {
        return s1 + s2 + s3;
    }

    /**
     * Both strings are appended to the caller's builder in place, so the returned text and the
     * builder's contents match.
     */
    public static String appendAll(StringBuilder sb, String s1, String s2) {
        sb.append(s1);
        sb.append(s2);
        return sb.toString();
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw it. The new
     * exception has no message or cause, and the original throwable shows up only in the log.
     */
    public static RemoteException logAndCreateRemoteException(String tag, Throwable e) {
        AdsLog.error(tag, e);
        return new RemoteException();
    }

    public static String appendParserPosition(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    public static StringBuilder buildFourParts(int len, String s1, String s2, String s3, String s4) {
        return new StringBuilder(len).append(s1).append(s2).append(s3).append(s4);
    }

    /**
     * The int goes into the raw list as its decimal text, so 5 is stored as "5". The returned
     * builder is new and unrelated to the list.
     */
    public static StringBuilder addIntToListAndStart(int item, ArrayList list, String start) {
        list.add(String.valueOf(item));
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * tag comes last in the parameters but is passed to Log.w as the first argument.
     */
    public static void logWarning(int len, String s1, String s2, String tag) {
        Log.w(tag, new StringBuilder(len).append(s1).append(s2).toString());
    }

    public static void logWarningTagged(int len, String s1, String s2, String s3, String tag) {
        Log.w(tag, new StringBuilder(len).append(s1).append(s2).append(s3).toString());
    }

    /**
     * A null value is appended as "null". The TextView shows the whole builder contents, including
     * any text already there.
     */
    public static void appendAndShow(StringBuilder sb, Integer value, TextView tv) {
        sb.append(value);
        tv.setText(sb.toString());
    }

    /**
     * The Parcel is recycled right after the binder is read, so the caller must not touch p
     * afterwards.
     */
    public static com.google.android.gms.dynamic.IObjectWrapper readServiceFromParcel(Parcel p) {
        com.google.android.gms.dynamic.IObjectWrapper svc = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(p.readStrongBinder());
        p.recycle();
        return svc;
    }

    /**
     * def is returned when the key is absent. The result is boxed into a Boolean, and the next
     * three methods differ only in the context type.
     */
    public static Boolean getFourPicFlag(QuestionActivityWFourPic ctx, String prefsName, int mode, String key, boolean def) {
        return ctx.getSharedPreferences(prefsName, mode).getBoolean(key, def);
    }

    public static Boolean getPicFlag(QuestionActivityWPic ctx, String prefsName, int mode, String key, boolean def) {
        return ctx.getSharedPreferences(prefsName, mode).getBoolean(key, def);
    }

    public static Boolean getTextFlag(QuestionActivityWText ctx, String prefsName, int mode, String key, boolean def) {
        return ctx.getSharedPreferences(prefsName, mode).getBoolean(key, def);
    }

    public static Boolean getTextQuestionFlag(QuestionActivityWTextQuestion ctx, String prefsName, int mode, String key, boolean def) {
        return ctx.getSharedPreferences(prefsName, mode).getBoolean(key, def);
    }

}
