/*
 * Holds the single required OwnerName argument of the owner pager screen and converts it to and
 * from a Bundle and a SavedStateHandle. Both factory methods reject a missing or null OwnerName
 * with IllegalArgumentException, so any instance they return holds a non-null name. The Builder
 * applies the same null check before it builds from a raw name. toBundle and toSavedStateHandle
 * write the value back under the same key, so reading their result with the matching factory gives
 * an equal object.
 */
package com.dravino.moneynote.ui.note_item_list_pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OwnerItemListPagerFragmentArgs implements NavArgs {
    /**
     * Raw map from the key OwnerName to a String value; all getters cast on read.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Empty instance used only by the factories, which fill the map before returning it.
     */
    private OwnerItemListPagerFragmentArgs() {
    }

    private OwnerItemListPagerFragmentArgs(HashMap argumentsMap) {
        // Copies the entries, so later changes to the Builder's map do not reach an already built
        // instance.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static OwnerItemListPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
        OwnerItemListPagerFragmentArgs __result = new OwnerItemListPagerFragmentArgs();
        // Bundle values may be unparcelled lazily, so the class loader is set before the first
        // read.
        bundle.setClassLoader(OwnerItemListPagerFragmentArgs.class.getClassLoader());
        // A bundle with OwnerName "A" yields args whose getOwnerName is "A"; a bundle without the
        // key and a bundle holding null under it each throw, with different messages.
        if (bundle.containsKey("OwnerName")) {
            String OwnerName;
            OwnerName = bundle.getString("OwnerName");
            if (OwnerName == null) {
                throw new IllegalArgumentException(
                        "Argument \"OwnerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("OwnerName", OwnerName);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"OwnerName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static OwnerItemListPagerFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        OwnerItemListPagerFragmentArgs __result = new OwnerItemListPagerFragmentArgs();
        if (savedStateHandle.contains("OwnerName")) {
            String OwnerName;
            // The generic get is unchecked, so a non-String value stored under OwnerName fails at
            // this assignment with ClassCastException.
            OwnerName = savedStateHandle.get("OwnerName");
            if (OwnerName == null) {
                throw new IllegalArgumentException(
                        "Argument \"OwnerName\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("OwnerName", OwnerName);
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"OwnerName\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOwnerName() {
        return (String) arguments.get("OwnerName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is always present for instances built by the factories or the Builder.
        if (arguments.containsKey("OwnerName")) {
            String OwnerName = (String) arguments.get("OwnerName");
            __result.putString("OwnerName", OwnerName);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("OwnerName")) {
            String OwnerName = (String) arguments.get("OwnerName");
            __result.set("OwnerName", OwnerName);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        OwnerItemListPagerFragmentArgs that = (OwnerItemListPagerFragmentArgs) object;
        if (arguments.containsKey("OwnerName") != that.arguments.containsKey("OwnerName")) {
            return false;
        }
        // Compares name contents with String.equals, so separately built args for the same name
        // are equal.
        if (getOwnerName() != null ?
                !getOwnerName().equals(that.getOwnerName()) :
                that.getOwnerName() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For a name whose hashCode is h, the result is 31 * 1 + h = 31 + h.
        result = 31 * result + (getOwnerName() != null ? getOwnerName().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OwnerItemListPagerFragmentArgs{"
                + "OwnerName=" + getOwnerName()
                + "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(OwnerItemListPagerFragmentArgs original) {
            // Copies the original's map, so the Builder can change the name without altering the
            // original.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String OwnerName) {
            // @NonNull is not enforced when the code runs, so null is rejected explicitly here and
            // in setOwnerName.
            if (OwnerName == null) {
                throw new IllegalArgumentException(
                        "Argument \"OwnerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("OwnerName", OwnerName);
        }

        @NonNull
        public OwnerItemListPagerFragmentArgs build() {
            // Each build copies the current map, so one Builder can produce several independent
            // instances.
            OwnerItemListPagerFragmentArgs result =
                    new OwnerItemListPagerFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setOwnerName(@NonNull String OwnerName) {
            if (OwnerName == null) {
                throw new IllegalArgumentException(
                        "Argument \"OwnerName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("OwnerName", OwnerName);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getOwnerName() {
            return (String) arguments.get("OwnerName");
        }
    }
}
