/*
 * Typed holder for the owner edit screen's two navigation arguments, "ID" and "position", kept as
 * boxed values in one untyped HashMap. fromBundle and fromSavedStateHandle read both keys and
 * throw IllegalArgumentException if either is absent. toBundle and toSavedStateHandle write back
 * whichever keys are present, and Builder assembles an instance on the caller's side. The key
 * strings match those EditOwnerFragment reads from getArguments().
 */
package com.dravino.moneynote.ui.edit_note;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditOwnerFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  @NonNull
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private EditOwnerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditOwnerFragmentArgs(@NonNull HashMap argumentsMap ) {
    // Copies the entries into this instance's own map, so later Builder setters do not change an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditOwnerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditOwnerFragmentArgs __result = new EditOwnerFragmentArgs();
    // Sets the class loader before any read, as Bundle requires for Parcelable values; both values
    // here are ints.
    bundle.setClassLoader(EditOwnerFragmentArgs.class.getClassLoader());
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
  @SuppressWarnings("unchecked")
  public static EditOwnerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditOwnerFragmentArgs __result = new EditOwnerFragmentArgs();
    if (savedStateHandle.contains("ID")) {
      int ID;
      // The stored Object is unboxed to int, so a non-Integer value under this key throws
      // ClassCastException.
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
    // The containsKey guards write only the keys that are present; every instance built by this
    // class has both.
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

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    EditOwnerFragmentArgs that = (EditOwnerFragmentArgs) object;
    // For each key, compares presence first and then the value: ID, then position.
    if (arguments.containsKey("ID") != that.arguments.containsKey("ID")) {
      return false;
    }
    if (getID() != that.getID()) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-based combination; ID 5 and position 2 give (31+5)*31+2 = 1118.
    result = 31 * result + getID();
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "EditOwnerFragmentArgs{"
        + "ID=" + getID()
        + ", position=" + getPosition()
        + "}";
  }

  /**
   * Both constructors fill both keys, so build() always yields an instance with ID and position.
   * Each build copies the map, so one Builder can produce several independent instances.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    @NonNull
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int ID, int position) {
      this.arguments.put("ID", ID);
      this.arguments.put("position", position);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditOwnerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditOwnerFragmentArgs build() {
      EditOwnerFragmentArgs result = new EditOwnerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setID(int ID) {
      this.arguments.put("ID", ID);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPosition(int position) {
      this.arguments.put("position", position);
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
