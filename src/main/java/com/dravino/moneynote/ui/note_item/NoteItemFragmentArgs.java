/*
 * Carries the one required integer argument, RecordId, for the note item screen and converts it
 * between a Bundle, a SavedStateHandle and a typed object. fromBundle and fromSavedStateHandle
 * copy the key into an internal map, or throw IllegalArgumentException when it is absent. toBundle
 * and toSavedStateHandle write it back under the same key. The nested Builder fills its own map,
 * and build copies that map into a new instance, so later builder changes do not reach the built
 * object.
 */
package com.dravino.moneynote.ui.note_item;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoteItemFragmentArgs implements NavArgs {
  /**
   * Every instance made through the factories or the Builder holds the RecordId key, so the int
   * casts in getRecordId and the other readers always find a value.
   */
  private final HashMap arguments = new HashMap();

  private NoteItemFragmentArgs() {
  }

  /**
   * Used by Builder.build; putAll copies the entries into this instance's own map rather than
   * keeping the builder's map.
   */
  private NoteItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteItemFragmentArgs __result = new NoteItemFragmentArgs();
    bundle.setClassLoader(NoteItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("RecordId")) {
      int RecordId;
      RecordId = bundle.getInt("RecordId");
      __result.arguments.put("RecordId", RecordId);
    } else {
      throw new IllegalArgumentException("Required argument \"RecordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NoteItemFragmentArgs __result = new NoteItemFragmentArgs();
    if (savedStateHandle.contains("RecordId")) {
      int RecordId;
      RecordId = savedStateHandle.get("RecordId");
      __result.arguments.put("RecordId", RecordId);
    } else {
      throw new IllegalArgumentException("Required argument \"RecordId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getRecordId() {
    return (int) arguments.get("RecordId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, which holds for every instance built through the
    // factories or the Builder.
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NoteItemFragmentArgs that = (NoteItemFragmentArgs) object;
    // Two instances differ when only one holds the key; otherwise their ints decide.
    if (arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
      return false;
    }
    if (getRecordId() != that.getRecordId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: RecordId 5 gives 31 * 1 + 5 = 36.
    result = 31 * result + getRecordId();
    return result;
  }

  @Override
  public String toString() {
    return "NoteItemFragmentArgs{"
        + "RecordId=" + getRecordId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setRecordId on this builder leaves the
     * original unchanged.
     */
    public Builder(NoteItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(int RecordId) {
      this.arguments.put("RecordId", RecordId);
    }

    @NonNull
    public NoteItemFragmentArgs build() {
      NoteItemFragmentArgs result = new NoteItemFragmentArgs(arguments);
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
