/*
 * Holds the single RecordId navigation argument for the edit screen and converts it to and from a
 * Bundle and a SavedStateHandle. Values live in an untyped map under the key "RecordId"; the
 * Builder fills its own map and build copies it into a new instance. Both read paths reject input
 * without the key, and equals, hashCode and toString all go through getRecordId.
 */
package com.dravino.moneynote.ui.edit_auto_insert;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditAutoInsertFragmentArgs implements NavArgs {
  /**
   * Raw map holding at most the one key "RecordId" with a boxed Integer.
   */
  private final HashMap arguments = new HashMap();

  private EditAutoInsertFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditAutoInsertFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static EditAutoInsertFragmentArgs fromBundle(Bundle bundle) {
    EditAutoInsertFragmentArgs __result = new EditAutoInsertFragmentArgs();
    // Points the bundle at this class's loader before any key is read.
    bundle.setClassLoader(EditAutoInsertFragmentArgs.class.getClassLoader());
    // A bundle without the key throws rather than defaulting, since the argument has no default
    // value.
    if (bundle.containsKey("RecordId")) {
      int RecordId;
      RecordId = bundle.getInt("RecordId");
      __result.arguments.put("RecordId", RecordId);
    } else {
      throw new IllegalArgumentException("Required argument \"RecordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static EditAutoInsertFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditAutoInsertFragmentArgs __result = new EditAutoInsertFragmentArgs();
    if (savedStateHandle.contains("RecordId")) {
      int RecordId;
      // get returns a boxed value that is unboxed to int here; a null stored under the key throws
      // NullPointerException.
      RecordId = savedStateHandle.get("RecordId");
      __result.arguments.put("RecordId", RecordId);
    } else {
      throw new IllegalArgumentException("Required argument \"RecordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked","GetterOnBuilder"})
  public int getRecordId() {
    // Every public way to get an instance puts the key, so this cast finds a value; an absent key
    // would fail on unboxing.
    return (int) arguments.get("RecordId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("RecordId")) {
      int RecordId = (int) arguments.get("RecordId");
      __result.putInt("RecordId", RecordId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("RecordId")) {
      int RecordId = (int) arguments.get("RecordId");
      __result.set("RecordId", RecordId);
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
    EditAutoInsertFragmentArgs that = (EditAutoInsertFragmentArgs) object;
    // Two instances match when both have or both lack the key and their ids are equal.
    if (arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
      return false;
    }
    if (getRecordId() != that.getRecordId()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, RecordId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getRecordId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditAutoInsertFragmentArgs{"
        + "RecordId=" + getRecordId()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EditAutoInsertFragmentArgs original) {
      // Copies the original's map, so changes through this builder leave the original untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(int RecordId) {
      this.arguments.put("RecordId", RecordId);
    }

    @NonNull
    public EditAutoInsertFragmentArgs build() {
      // The constructor copies the map again, so setRecordId after build does not change the built
      // instance.
      EditAutoInsertFragmentArgs result = new EditAutoInsertFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRecordId(int RecordId) {
      this.arguments.put("RecordId", RecordId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getRecordId() {
      return (int) arguments.get("RecordId");
    }
  }
}
