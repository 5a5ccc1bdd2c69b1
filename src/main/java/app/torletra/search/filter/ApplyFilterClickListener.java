/*
 * On click, moves focus to the binding's firstText view and packs the fragment's filterTags list
 * into a Bundle under "filter key". It then posts that Bundle as a fragment result under "request
 * filter" on the parent fragment manager and closes the screen through the activity's back
 * handling. The result is posted before going back, so a listener registered for that key receives
 * the list as the screen is left.
 */
package app.torletra.search.filter;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.View;

import androidx.activity.ComponentActivity;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Pair;

public final class ApplyFilterClickListener implements View.OnClickListener {
    public final SearchFilterFragment fragment;

    public ApplyFilterClickListener(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SearchFilterFragment fragment = this.fragment;
        fragment.getBinding().firstText.requestFocus();
        ArrayList selectedFilters = fragment.filterTags;
        Pair<String, Object>[] pairs = new Pair[]{new Pair<String, Object>("filter key", selectedFilters)};
        Bundle bundle = new Bundle(1);
        // Puts each value with the Bundle method that fits its type
        for (Pair<String, Object> pair : pairs) {
            String key = pair.getFirst();
            Object value = pair.getSecond();
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else if (Serializable.class.isAssignableFrom(componentType)) {
                    bundle.putSerializable(key, (Serializable) value);
                } else {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key
                            + "\"");
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else if (value instanceof SizeF) {
                bundle.putSizeF(key, (SizeF) value);
            } else {
                String canonicalName = value.getClass().getCanonicalName();
                throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
            }
        }
        // A fragment result listener on the parent fragment manager for "request filter" gets this
        // Bundle. With no listener set yet, the manager keeps the result until one is set.
        fragment.getParentFragmentManager().setFragmentResult("request filter", bundle);
        // getActivity is null when the fragment is not attached, and then the screen is not
        // closed.
        ComponentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
