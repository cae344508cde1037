/*
 * Carries the navigation arguments of the pager screen: one required, non-null String stored under
 * the key NoteName in a raw HashMap. An instance comes from a Bundle, from a SavedStateHandle or
 * from Builder, and can be written back to either container. Equality and hashing depend on
 * NoteName alone.
 */
package com.dravino.moneynote.ui.note_item_list_pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NoteItemListPagerFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; NoteName is the only key ever written to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; it is used only by the static factories, which fill NoteName before
   * returning or throw.
   */
  private NoteItemListPagerFragmentArgs() {
  }

  private NoteItemListPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteItemListPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NoteItemListPagerFragmentArgs __result = new NoteItemListPagerFragmentArgs();
    // Sets the class loader the bundle uses when unparcelling its values.
    bundle.setClassLoader(NoteItemListPagerFragmentArgs.class.getClassLoader());
    // A missing key and a null value are both rejected with IllegalArgumentException, so an
    // instance returned from here always holds a non-null NoteName.
    if (bundle.containsKey("NoteName")) {
      String NoteName;
      NoteName = bundle.getString("NoteName");
      if (NoteName == null) {
        throw new IllegalArgumentException("Argument \"NoteName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("NoteName", NoteName);
    } else {
      throw new IllegalArgumentException("Required argument \"NoteName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NoteItemListPagerFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    NoteItemListPagerFragmentArgs __result = new NoteItemListPagerFragmentArgs();
    // Applies the same two checks as fromBundle, reading from a SavedStateHandle instead of a
    // Bundle.
    if (savedStateHandle.contains("NoteName")) {
      String NoteName;
      NoteName = savedStateHandle.get("NoteName");
      if (NoteName == null) {
        throw new IllegalArgumentException("Argument \"NoteName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("NoteName", NoteName);
    } else {
      throw new IllegalArgumentException("Required argument \"NoteName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNoteName() {
    // Cast out of the raw map; non-null for every instance made through the factories or Builder.
    return (String) arguments.get("NoteName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is written only when present, so a fromBundle then toBundle round trip yields the
    // same single entry.
    if (arguments.containsKey("NoteName")) {
      String NoteName = (String) arguments.get("NoteName");
      __result.putString("NoteName", NoteName);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("NoteName")) {
      String NoteName = (String) arguments.get("NoteName");
      __result.set("NoteName", NoteName);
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
    NoteItemListPagerFragmentArgs that = (NoteItemListPagerFragmentArgs) object;
    // Presence is compared first, then the value, with two absent names treated as equal.
    if (arguments.containsKey("NoteName") != that.arguments.containsKey("NoteName")) {
      return false;
    }
    if (getNoteName() != null ? !getNoteName().equals(that.getNoteName()) : that.getNoteName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1 this gives 31 + NoteName.hashCode(), or 31 for a null name, which is
    // consistent with equals.
    result = 31 * result + (getNoteName() != null ? getNoteName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NoteItemListPagerFragmentArgs{"
        + "NoteName=" + getNoteName()
        + "}";
  }

  /**
   * Starts from an existing instance or from a name, allows NoteName to be replaced through
   * setNoteName, and produces a new instance with build.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull NoteItemListPagerFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String NoteName) {
      if (NoteName == null) {
        throw new IllegalArgumentException("Argument \"NoteName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NoteName", NoteName);
    }

    @NonNull
    public NoteItemListPagerFragmentArgs build() {
      // putAll copies the entries into the new instance's own map, so later setNoteName calls on
      // this builder do not change instances already built.
      NoteItemListPagerFragmentArgs result = new NoteItemListPagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNoteName(@NonNull String NoteName) {
      if (NoteName == null) {
        throw new IllegalArgumentException("Argument \"NoteName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("NoteName", NoteName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getNoteName() {
      return (String) arguments.get("NoteName");
    }
  }
}
