/*
 * Typed holder for the edit screen's two int navigation arguments, the note "ID" and the list
 * "position". An instance comes from a Bundle or a SavedStateHandle, which throw
 * IllegalArgumentException when either key is missing, or from the Builder, which takes both
 * values. Each of these paths fills both keys, so the unboxing getters always find a value.
 * toBundle and toSavedStateHandle write the same keys back, and equals, hashCode and toString
 * cover both values.
 */
package com.dravino.moneynote.ui.edit_note;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditNoteFragmentArgs implements NavArgs {
    /**
     * Raw map of boxed Integers keyed by argument name; the getters cast each value back to int.
     */
    private final HashMap arguments = new HashMap();

    private EditNoteFragmentArgs() {
    }

    private EditNoteFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static EditNoteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditNoteFragmentArgs __result = new EditNoteFragmentArgs();
        // Sets the class loader before any read so that unparcelling uses this app's classes.
        bundle.setClassLoader(EditNoteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("ID")) {
            int ID;
            ID = bundle.getInt("ID");
            __result.arguments.put("ID", ID);
        } else {
            throw new IllegalArgumentException("Required argument \"ID\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("position")) {
            int position;
            position = bundle.getInt("position");
            __result.arguments.put("position", position);
        } else {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static EditNoteFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        EditNoteFragmentArgs __result = new EditNoteFragmentArgs();
        if (savedStateHandle.contains("ID")) {
            int ID;
            // The stored object is unboxed to int, so the handle must hold an Integer under this
            // key.
            ID = savedStateHandle.get("ID");
            __result.arguments.put("ID", ID);
        } else {
            throw new IllegalArgumentException("Required argument \"ID\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("position")) {
            int position;
            position = savedStateHandle.get("position");
            __result.arguments.put("position", position);
        } else {
            throw new IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public int getID() {
        return (int) arguments.get("ID");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
        return (int) arguments.get("position");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes only the keys that are present, though every instance built through the public
        // paths has both.
        if (arguments.containsKey("ID")) {
            int ID = (int) arguments.get("ID");
            __result.putInt("ID", ID);
        }
        if (arguments.containsKey("position")) {
            int position = (int) arguments.get("position");
            __result.putInt("position", position);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("ID")) {
            int ID = (int) arguments.get("ID");
            __result.set("ID", ID);
        }
        if (arguments.containsKey("position")) {
            int position = (int) arguments.get("position");
            __result.set("position", position);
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
        EditNoteFragmentArgs that = (EditNoteFragmentArgs) object;
        // Presence of each key must match before its values are compared.
        if (arguments.containsKey("ID") != that.arguments.containsKey("ID")) {
            return false;
        }
        if (getID() != that.getID()) {
            return false;
        }
        if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
            return false;
        }
        return getPosition() == that.getPosition();
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combination, e.g. ID 3 and position 2 give 31 * (31 + 3) + 2 =
        // 1056.
        int result = 1;
        result = 31 * result + getID();
        result = 31 * result + getPosition();
        return result;
    }

    @Override
    public String toString() {
        return "EditNoteFragmentArgs{"
                + "ID=" + getID()
                + ", position=" + getPosition()
                + "}";
    }

    /**
     * Mutable counterpart with its own map; build copies that map into a new instance, so later
     * setter calls do not change args already built.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(int ID, int position) {
            arguments.put("ID", ID);
            arguments.put("position", position);
        }

        /**
         * Copies the source's entries, so changes made here leave the source untouched.
         */
        public Builder(@NonNull EditNoteFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @NonNull
        public EditNoteFragmentArgs build() {
            EditNoteFragmentArgs result = new EditNoteFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setID(int ID) {
            arguments.put("ID", ID);
            return this;
        }

        @NonNull
        public Builder setPosition(int position) {
            arguments.put("position", position);
            return this;
        }

        @SuppressWarnings("unchecked")
        public int getID() {
            return (int) arguments.get("ID");
        }

        @SuppressWarnings("unchecked")
        public int getPosition() {
            return (int) arguments.get("position");
        }
    }
}
