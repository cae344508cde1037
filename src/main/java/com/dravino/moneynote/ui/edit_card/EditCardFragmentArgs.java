/*
 * Holds the card screen's single navigation argument, an int RecordId, in a map and converts it to
 * and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw when the key
 * is absent, and both Builder constructors always put it, so every instance carries RecordId and
 * getRecordId can unbox it without a null check. equals, hashCode and toString all rest on that
 * one value.
 */
package com.dravino.moneynote.ui.edit_card;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditCardFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; every access uses the RecordId key and casts the value back
   * to int.
   */
  private final HashMap arguments = new HashMap();

  private EditCardFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EditCardFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EditCardFragmentArgs __result = new EditCardFragmentArgs();
    // Sets the bundle's class loader before reading so that any unparcelling uses this class's
    // loader.
    bundle.setClassLoader(EditCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RecordId")) {
      int cardRecordId;
      cardRecordId = bundle.getInt("RecordId");
      __result.arguments.put("RecordId", cardRecordId);
    } else {
      // There is no default, so a navigation without RecordId fails here; EditCardFragment calls
      // this only when arguments exist.
      throw new IllegalArgumentException("Required argument \"RecordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EditCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EditCardFragmentArgs __result = new EditCardFragmentArgs();
    if (savedStateHandle.contains("RecordId")) {
      int cardRecordId;
      // The stored value is unboxed into an int, so it must be a non-null Integer or this line
      // throws.
      cardRecordId = savedStateHandle.get("RecordId");
      __result.arguments.put("RecordId", cardRecordId);
    } else {
      throw new IllegalArgumentException("Required argument \"RecordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public int getRecordId() {
    return (int) arguments.get("RecordId");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // Always true for instances made by this class, so the bundle always gets the id.
    if (arguments.containsKey("RecordId")) {
      int cardRecordId = (int) arguments.get("RecordId");
      __outBundle.putInt("RecordId", cardRecordId);
    }
    return __outBundle;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("RecordId")) {
      int cardRecordId = (int) arguments.get("RecordId");
      __outSavedStateHandle.set("RecordId", cardRecordId);
    }
    return __outSavedStateHandle;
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
    EditCardFragmentArgs that = (EditCardFragmentArgs) object;
    if (arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
      return false;
    }
    // Presence was already compared, and every instance holds the key, so both getRecordId calls
    // find a value.
    return getRecordId() == that.getRecordId();
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // A 31-based mix over the one field: RecordId 5 gives 31 * 1 + 5 = 36, consistent with equals
    // comparing only RecordId.
    result = 31 * result + getRecordId();
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "EditCardFragmentArgs{"
        + "RecordId=" + getRecordId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(int RecordId) {
      this.arguments.put("RecordId", RecordId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EditCardFragmentArgs original) {
      // Copies the entries of an existing instance so that setRecordId can change the value
      // without touching the original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EditCardFragmentArgs build() {
      // The constructor copies the map, so later setRecordId calls on this Builder do not change
      // instances already built.
      EditCardFragmentArgs result = new EditCardFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRecordId(int RecordId) {
      this.arguments.put("RecordId", RecordId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public int getRecordId() {
      return (int) arguments.get("RecordId");
    }
  }
}
