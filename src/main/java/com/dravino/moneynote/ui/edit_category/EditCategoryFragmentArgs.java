/*
 * Holds the category editor's two int arguments, ID and position, and moves them between a Bundle,
 * a SavedStateHandle and a Builder. fromBundle and fromSavedStateHandle throw
 * IllegalArgumentException when either key is missing, and both Builder constructors set both
 * keys. Every instance therefore holds both values, and the getters' unboxing finds them. toBundle
 * and toSavedStateHandle write back the same key names that EditCategoryFragment reads directly
 * from its arguments.
 */
package com.dravino.moneynote.ui.edit_category;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditCategoryFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Integer; the casts in the getters rely on only ints
   * being stored.
   */
  private final HashMap arguments = new HashMap();

  private EditCategoryFragmentArgs() {
  }

  private EditCategoryFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditCategoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditCategoryFragmentArgs __result = new EditCategoryFragmentArgs();
    // Sets the class loader before any read, so the bundle can unparcel its values with this app's
    // classes.
    bundle.setClassLoader(EditCategoryFragmentArgs.class.getClassLoader());

    if (bundle.containsKey("ID")) {
      int ID;
      ID = bundle.getInt("ID");
      __result.arguments.put("ID", ID);
    } else {
      // Bundle.getInt would return 0 for a missing key, so presence is checked first to fail with
      // an exception instead of reading a silent 0.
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
  public static EditCategoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditCategoryFragmentArgs __result = new EditCategoryFragmentArgs();
    if (savedStateHandle.contains("ID")) {
      int ID;
      ID = savedStateHandle.<Integer>get("ID");
      __result.arguments.put("ID", ID);
    } else {
      throw new IllegalArgumentException("Required argument \"ID\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("position")) {
      int position;
      position = savedStateHandle.<Integer>get("position");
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
    // Every construction path sets both keys, so these checks never skip a value.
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
    // Stores the same two keys, so fromSavedStateHandle can read them back.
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
    EditCategoryFragmentArgs that = (EditCategoryFragmentArgs) object;
    // Equality needs the same key presence and the same values for both ID and position.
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
    // Example: ID 5 and position 2 give 31 * (31 + 5) + 2 = 1118.
    result = 31 * result + getID();
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "EditCategoryFragmentArgs{"
        + "ID=" + getID()
        + ", position=" + getPosition()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so changes to the builder leave the original untouched.
     */
    public Builder(@NonNull EditCategoryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int ID, int position) {
      this.arguments.put("ID", ID);
      this.arguments.put("position", position);
    }

    @NonNull
    public EditCategoryFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not alter
      // instances already built.
      EditCategoryFragmentArgs result = new EditCategoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setID(int ID) {
      this.arguments.put("ID", ID);
      return this;
    }

    @NonNull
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
