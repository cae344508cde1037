/*
 * Carries the single navigation argument of MultiItemFragment: an int array stored under the key
 * ListRecordId in a private HashMap. fromBundle and fromSavedStateHandle read it and throw
 * IllegalArgumentException when the key is absent or its value is null. toBundle and
 * toSavedStateHandle write it back under the same key. The nested Builder creates or edits
 * instances, and equals and hashCode compare the array by its contents.
 */
package com.dravino.moneynote.ui.note_item;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.Arrays;
import java.util.HashMap;

public class MultiItemFragmentArgs implements NavArgs {
    @SuppressLint("AndroidJdkLibsChecker")
    private final HashMap arguments = new HashMap();

    @SuppressLint("AndroidJdkLibsChecker")
    private MultiItemFragmentArgs() {
    }

    @SuppressLint("AndroidJdkLibsChecker")
    private MultiItemFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this object's own map, so later Builder changes do not reach it;
        // the int array itself is shared.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressLint("AndroidJdkLibsChecker")
    @NonNull
    public static MultiItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MultiItemFragmentArgs __result = new MultiItemFragmentArgs();
        // The class loader is set before any value is read so that parcelled values in the bundle
        // unmarshal with this app's classes.
        bundle.setClassLoader(MultiItemFragmentArgs.class.getClassLoader());
        // A missing key and a present but null value both throw, so an instance from either
        // factory holds a non-null array.
        if (bundle.containsKey("ListRecordId")) {
            int[] listRecordId;
            listRecordId = bundle.getIntArray("ListRecordId");
            if (listRecordId == null) {
                throw new IllegalArgumentException("Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ListRecordId", listRecordId);
        } else {
            throw new IllegalArgumentException("Required argument \"ListRecordId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressLint("AndroidJdkLibsChecker")
    @NonNull
    public static MultiItemFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        MultiItemFragmentArgs __result = new MultiItemFragmentArgs();
        if (savedStateHandle.contains("ListRecordId")) {
            int[] listRecordId;
            // The generic get is inferred as int[] from the assignment; a value of another type
            // would fail with a ClassCastException here.
            listRecordId = savedStateHandle.get("ListRecordId");
            if (listRecordId == null) {
                throw new IllegalArgumentException("Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("ListRecordId", listRecordId);
        } else {
            throw new IllegalArgumentException("Required argument \"ListRecordId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressLint("AndroidJdkLibsChecker")
    @SuppressWarnings("unchecked")
    @NonNull
    public int[] getListRecordId() {
        // Returns the stored array itself, not a copy, so changing its elements changes this
        // object.
        return (int[]) arguments.get("ListRecordId");
    }

    @SuppressLint("AndroidJdkLibsChecker")
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when present; an instance without it yields an empty Bundle.
        if (arguments.containsKey("ListRecordId")) {
            int[] listRecordId = (int[]) arguments.get("ListRecordId");
            __result.putIntArray("ListRecordId", listRecordId);
        }
        return __result;
    }

    @SuppressLint("AndroidJdkLibsChecker")
    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ListRecordId")) {
            int[] listRecordId = (int[]) arguments.get("ListRecordId");
            __result.set("ListRecordId", listRecordId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        MultiItemFragmentArgs that = (MultiItemFragmentArgs) object;
        // Both must hold the key or both lack it; then the arrays are compared element by element,
        // so equal contents in different arrays count as equal.
        if (arguments.containsKey("ListRecordId") != that.arguments.containsKey("ListRecordId")) {
            return false;
        }
        if (getListRecordId() != null ? !Arrays.equals(getListRecordId(), that.getListRecordId()) : that.getListRecordId() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
        int result = 1;
        // Hashes contents to match equals: {1, 2} gives 31*(31+1)+2 = 994, so the result is 31 +
        // 994 = 1025; a null array gives 31.
        result = 31 * result + Arrays.hashCode(getListRecordId());
        return result;
    }

    @Override
    @SuppressWarnings("unchecked")
    @SuppressLint("RestrictedApi")
    public String toString() {
        // Concatenating an int[] prints its type and identity hash, not its elements.
        return "MultiItemFragmentArgs{"
                + "ListRecordId=" + getListRecordId()
                + "}";
    }

    @SuppressLint("AndroidJdkLibsChecker")
    public static final class Builder {
        @SuppressLint("AndroidJdkLibsChecker")
        private final HashMap arguments = new HashMap();

        @SuppressLint("AndroidJdkLibsChecker")
        public Builder(@NonNull MultiItemFragmentArgs original) {
            // Copies an existing instance's entries so one value can be changed and rebuilt.
            this.arguments.putAll(original.arguments);
        }

        @SuppressLint("AndroidJdkLibsChecker")
        public Builder(@NonNull int[] ListRecordId) {
            // Rejects null up front so build never produces an instance without a usable array.
            if (ListRecordId == null) {
                throw new IllegalArgumentException("Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ListRecordId", ListRecordId);
        }

        @SuppressLint("AndroidJdkLibsChecker")
        @NonNull
        public MultiItemFragmentArgs build() {
            // Each build gets its own copy of the map, so one Builder can produce several
            // independent instances.
            MultiItemFragmentArgs result = new MultiItemFragmentArgs(arguments);
            return result;
        }

        @SuppressLint("AndroidJdkLibsChecker")
        @NonNull
        public Builder setListRecordId(@NonNull int[] ListRecordId) {
            // Same null check as the constructor; returns this so calls can be chained.
            if (ListRecordId == null) {
                throw new IllegalArgumentException("Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ListRecordId", ListRecordId);
            return this;
        }

        @SuppressLint("AndroidJdkLibsChecker")
        @SuppressWarnings("unchecked")
        @NonNull
        public int[] getListRecordId() {
            return (int[]) arguments.get("ListRecordId");
        }
    }
}
