/*
 * Static helpers that each bundle a short, repeated sequence of calls. They build text from
 * prefix, value and suffix parts, format text into views, copy view text into a SparseArray, fill
 * a Bundle or HashMap, set up dialog windows, and return fragment bindings after null checks.
 * There is no shared state; every method works only on its arguments. Methods that take a caller's
 * StringBuilder append to it and leave the text there, so repeated calls keep adding to one
 * builder. Several use Kotlin's Intrinsics to throw at once when a value is null, with the given
 * string used as the name in the message.
 */
package app.util;

import android.app.Dialog;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.core.resource.Result;
import app.home.listeners.HomeFragment;
import app.model.UserProfile2;
import app.news.detail.listener.NewsDetailFragment;
import app.store.more.fetch.ViewUtils;
import app.tv.style.SubtitleSettingsFragment;
import app.ui.binding.FragmentSubtitleSettingBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.NewsDetailBinding;

import com.fennolin.torletra.components.view.CustomSupportEditTextTransparentWithError;
import com.fennolin.torletra.components.view.CustomTextViewBold;
import com.fennolin.torletra.components.view.CustomTextViewMedium;
import com.fennolin.torletra.data.local.db.TorleTraDatabase;
import com.fennolin.torletra.data.model.others.music.MusicContentParcelable;
import com.fennolin.torletra.data.model.others.my_list.Playlist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParser;

public class AppHelpers {
    /**
     * The returned string holds everything in the builder, not just the new parts. For example, a
     * builder already holding "a" with string "b" and ch ':' returns "ab:", and the builder keeps
     * that text.
     */
    public static String appendStringChar(StringBuilder stringBuilder, String string, char ch) {
        stringBuilder.append(string);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    /**
     * The boolean is written as "true" or "false", so true with ',' appends "true,".
     */
    public static String appendBooleanChar(StringBuilder stringBuilder, boolean value, char ch) {
        stringBuilder.append(value);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

    /**
     * The parser's position description comes before the given string, so the result puts the
     * location first.
     */
    public static String appendParserPosition(XmlPullParser parser, StringBuilder stringBuilder, String string) {
        stringBuilder.append(parser.getPositionDescription());
        stringBuilder.append(string);
        return stringBuilder.toString();
    }

    /**
     * Arrays.copyOf trims or pads the arguments to length. With three args and length 2, only the
     * first two reach the pattern; with length 4, a trailing null is added, which %s prints as
     * "null". The document string names the checked expression if the null check throws.
     */
    public static String formatChecked(Object[] args, int length, String pattern, String document) {
        String formatted = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, document);
        return formatted;
    }

    /**
     * Capacity is only the starting size; the builder grows past it if the parts are longer.
     */
    public static StringBuilder newBuilderWithLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderFourParts(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder newBuilderWithString(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * Uses int arithmetic, which wraps on overflow. For example, "a" has hashCode 97, so base 1
     * and factor 31 give (97 + 1) * 31 = 3038.
     */
    public static int hashTimes(String value, int base, int factor) {
        return (value.hashCode() + base) * factor;
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderTwoParts(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    /**
     * Both side effects are independent: the duration goes to the content and the separate int
     * goes into the bundle.
     */
    public static void setDurationAndPutInt(int duration, MusicContentParcelable content, Bundle bundle, String key, int value) {
        content.setDuration(duration);
        bundle.putInt(key, value);
    }

    /**
     * The message is the prefix directly followed by the number, so "count=" and 5 log "count=5"
     * under tag.
     */
    public static void logWarning(int capacity, String prefix, int value, String tag) {
        Log.w(tag, new StringBuilder(capacity).append(prefix).append(value).toString());
    }

    /**
     * Values are shifted against the keys. value goes under firstKey, firstValue under secondKey,
     * secondValue under thirdKey and thirdValue under fourthKey. If keys repeat, the later put
     * replaces the earlier entry.
     */
    public static void putFourEntries(int value, HashMap map, String firstKey, int firstValue, String secondKey, int secondValue, String thirdKey, int thirdValue, String fourthKey) {
        map.put(firstKey, value);
        map.put(secondKey, firstValue);
        map.put(thirdKey, secondValue);
        map.put(fourthKey, thirdValue);
    }

    public static void setIdAndPutLong(long id, MusicContentParcelable content, Bundle bundle, String key, long value) {
        content.setId(id);
        bundle.putLong(key, value);
    }

    /**
     * Stores a String snapshot of the text, so later edits to the view do not change the stored
     * entry. An existing entry at key is replaced.
     */
    public static void storeTextViewText(AppCompatTextView view, SparseArray sparseArray, int key) {
        sparseArray.put(key, view.getText().toString());
    }


    public static void storeBoldText(CustomTextViewBold view, SparseArray sparseArray, int key) {
        sparseArray.put(key, view.getText().toString());
    }

    public static void storeMediumText(CustomTextViewMedium view, SparseArray sparseArray, int key) {
        sparseArray.put(key, view.getText().toString());
    }



    /**
     * postValue may be called from any thread and delivers the value on the main thread. If
     * several posts happen before delivery, observers see only the last one.
     */
    public static void postResult(Integer code, ResponseBody errorBody, Exception exception, int result, MutableLiveData liveData) {
        liveData.postValue(new Result.Error<>(code, errorBody, exception, result));
    }

    /**
     * playlistName is only null-checked and is not otherwise used. The id is checked before
     * unboxing, so a playlist without an id throws here instead of at the unboxing.
     */
    public static long getPlaylistId(String playlistName, Playlist playlist) {
        Intrinsics.checkNotNull(playlistName);
        Long id = playlist.getId();
        Intrinsics.checkNotNull(id);
        return id;
    }




    /**
     * Returns nothing; the result is only in the caller's builder.
     */
    public static void appendStringCharString(StringBuilder stringBuilder, String first, char ch, String second) {
        stringBuilder.append(first);
        stringBuilder.append(ch);
        stringBuilder.append(second);
    }

    /**
     * Like appendStringCharString, this only mutates the caller's builder.
     */
    public static void appendFourStrings(StringBuilder stringBuilder, String first, String second, String third, String fourth) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
    }

    /**
     * Same argument trimming and padding as formatChecked, then the formatted text replaces the
     * view's text.
     */
    public static void formatIntoBoldText(Object[] args, int length, String pattern, String document, CustomTextViewBold view) {
        String formatted = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, document);
        view.setText(formatted);
    }

    public static void formatIntoMediumText(Object[] args, int length, String pattern, String document, CustomTextViewMedium view) {
        String formatted = String.format(pattern, Arrays.copyOf(args, length));
        Intrinsics.checkNotNullExpressionValue(formatted, document);
        view.setText(formatted);
    }

    /**
     * The params are applied before the background drawable. The result is null if no view with
     * viewId exists in the dialog's content.
     */
    public static View applyWindowAttributes(Window window, WindowManager.LayoutParams params, int drawable, Dialog dialog, int viewId) {
        window.setAttributes(params);
        window.setBackgroundDrawableResource(drawable);
        return dialog.findViewById(viewId);
    }

    /**
     * The content view is set before the window is read. The check throws if the dialog has no
     * window. The returned LayoutParams are new defaults, not a copy of the window's current
     * attributes.
     */
    public static WindowManager.LayoutParams setupDialogLayout(Dialog dialog, ConstraintLayout layout, int drawable) {
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawableResource(drawable);
        return new WindowManager.LayoutParams();
    }

    /**
     * Scales the difference start minus end and adds base. For example, start 10, end 4, fraction
     * 0.5 and base 4 give 6 * 0.5 + 4 = 7.
     */
    public static float interpolate(float startValue, float endValue, float fraction, float base) {
        return (startValue - endValue) * fraction + base;
    }

    /**
     * Goes through the instance from the companion to its user DAO and returns what getFirst
     * yields.
     */
    public static UserProfile2 getRepositoryFromDatabase(TorleTraDatabase.Companion companion) {
        return companion.getInstance().userDao().getFirst();
    }

    /**
     * Division happens before multiplication and truncates. Width 1000, divisor 6 and multiplier 5
     * give 166 * 5 = 830, not 833. A divisor of 0 throws ArithmeticException.
     */
    public static int scaleByScreenWidth(int divisor, int multiplier) {
        return ViewUtils.getScreenWidth() / divisor * multiplier;
    }

    /**
     * cardView is only null-checked; focusability is applied to cardView2, and the fragment's
     * binding is returned.
     */
    public static HomeBinding getDataFromCardView(CardView cardView, String view, CardView cardView2, HomeFragment fragment) {
        Intrinsics.checkNotNullExpressionValue(cardView, view);
        ViewUtils.makeFocusable(cardView2);
        return fragment.getBinding();
    }

    /**
     * getDrawable throws Resources.NotFoundException if the drawable id does not exist.
     */
    public static NewsDetailBinding applyBackgroundDrawable(Resources resources, int drawable, Resources.Theme theme, AppCompatImageView view, NewsDetailFragment fragment) {
        view.setBackground(resources.getDrawable(drawable, theme));
        return fragment.getBinding();
    }

    /**
     * Throws if the fragment or the view is null; otherwise it returns the fragment's binding
     * unchanged.
     */
    public static FragmentSubtitleSettingBinding bindViewAndGet(SubtitleSettingsFragment fragment, String tag, View view, String id) {
        Intrinsics.checkNotNullParameter(fragment, tag);
        Intrinsics.checkNotNullExpressionValue(view, id);
        return fragment.getBinding();
    }

    public static String buildStringWithInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String buildStringWithTwoInts(int capacity, String prefix, int firstValue, String middle, int secondValue) {
        return new StringBuilder(capacity).append(prefix).append(firstValue).append(middle).append(secondValue).toString();
    }

    public static String buildStringWithLong(int capacity, String prefix, long value, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(value).append(suffix).toString();
    }

    public static String buildStringThreeParts(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String buildStringFourParts(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }


    /**
     * getString throws Resources.NotFoundException for an unknown id.
     */
    public static String getStringResource(Resources resources, int id, String id2) {
        Intrinsics.checkNotNull(resources);
        String value = resources.getString(id);
        Intrinsics.checkNotNullExpressionValue(value, id2);
        return value;
    }

    /**
     * Integer.parseInt throws NumberFormatException for empty text, non-digits or values outside
     * the int range. For example, "-12" gives -12, while "" throws.
     */
    public static int parseEditTextInt(CustomSupportEditTextTransparentWithError editText, String id) {
        String text = editText.getEditTextString();
        Intrinsics.checkNotNullExpressionValue(text, id);
        return Integer.parseInt(text);
    }







    /**
     * The simple name appears twice, so class Foo with "<" and ">" yields "Foo<Foo>". An anonymous
     * class has an empty simple name.
     */
    public static String appendSimpleNames(Class<?> clazz, StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(first);
        stringBuilder.append(clazz.getSimpleName());
        stringBuilder.append(second);
        return stringBuilder.toString();
    }



    /**
     * String concatenation writes a null prefix as "null".
     */
    public static String concatStringInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concatStringIntStringInt(String prefix, int firstValue, String middle, int secondValue) {
        return prefix + firstValue + middle + secondValue;
    }


    public static String concatStringLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatStringUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * Uses the fragment's toString(), or "null" if it is null.
     */
    public static String concatStringObjectString(String prefix, Fragment listener, String suffix) {
        return prefix + listener + suffix;
    }

    public static String concatTwoStrings(String first, String second) {
        return first + second;
    }

    public static String concatThreeStrings(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatStringType(String prefix, Type type) {
        return prefix + type;
    }

    /**
     * String.valueOf turns null into "null". So "abc" with 2 gives 5, and null with 2 gives 6.
     */
    public static int lengthPlusInt(String value, int delta) {
        return String.valueOf(value).length() + delta;
    }

    public static String appendLongChar(StringBuilder stringBuilder, long value, char ch) {
        stringBuilder.append(value);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }

    /**
     * The Object cast selects append(Object), so a null string appends the four characters "null".
     */
    public static String appendNullableChar(StringBuilder stringBuilder, String string, char ch) {
        stringBuilder.append((Object) string);
        stringBuilder.append(ch);
        return stringBuilder.toString();
    }


}
