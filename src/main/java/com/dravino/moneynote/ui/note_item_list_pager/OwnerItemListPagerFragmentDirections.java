/*
 * Builds the navigation requests that leave the owner item list pager. One request carries a
 * single record id to the owner item screen, and the other carries an int array of record ids to
 * the multi-item screen. Each static factory returns a request object that keeps its argument in a
 * private map keyed by the argument name. Setters replace that entry, and getArguments copies it
 * into a Bundle under the same key. Equality and hashing combine the stored argument with the
 * fixed action id, so two requests match only when both agree.
 */
package com.dravino.moneynote.ui.note_item_list_pager;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.Arrays;
import java.util.HashMap;

public class OwnerItemListPagerFragmentDirections {
  /**
   * Private, so the class is used only through its static factories and nested request types.
   */
  private OwnerItemListPagerFragmentDirections() {
  }

  @NonNull
  public static ActionNavOwnerItemListPagerToOwnerItemFragment actionNavOwnerItemListPagerToOwnerItemFragment(
      int RecordId) {
    // The record id is required up front; the returned object can still be changed through
    // setRecordId before navigating.
    return new ActionNavOwnerItemListPagerToOwnerItemFragment(RecordId);
  }

  @NonNull
  public static ActionNavOwnerItemListPagerToMultiItemFragment actionNavOwnerItemListPagerToMultiItemFragment(
      @NonNull int[] ListRecordId) {
    return new ActionNavOwnerItemListPagerToMultiItemFragment(ListRecordId);
  }

  public static class ActionNavOwnerItemListPagerToOwnerItemFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. The constructor always puts "RecordId", so every instance
     * has it and the unboxing cast in getRecordId never meets a missing key.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavOwnerItemListPagerToOwnerItemFragment(int RecordId) {
      this.arguments.put("RecordId", RecordId);
    }

    @NonNull
    public ActionNavOwnerItemListPagerToOwnerItemFragment setRecordId(int RecordId) {
      // Overwrites the earlier value and returns this, so calls can be chained.
      this.arguments.put("RecordId", RecordId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present here, so the Bundle always carries RecordId as an int under the
      // name "RecordId".
      if (arguments.containsKey("RecordId")) {
        int RecordId = (int) arguments.get("RecordId");
        __result.putInt("RecordId", RecordId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed resource id of the navigation action; equals and hashCode include it.
      return R.id.action_nav_owner_item_list_pager_to_ownerItemFragment;
    }

    @SuppressWarnings("unchecked")
    public int getRecordId() {
      return (int) arguments.get("RecordId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOwnerItemListPagerToOwnerItemFragment that = (ActionNavOwnerItemListPagerToOwnerItemFragment)object;
      if (arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
        return false;
      }
      // Compares unboxed ints: two requests for record 7 are equal, while requests for 7 and 8 are
      // not.
      if (getRecordId() != that.getRecordId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: record id 7 gives 31 * 1 + 7 = 38, and the next line multiplies 38 by 31
      // and adds the action id.
      result = 31 * result + getRecordId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOwnerItemListPagerToOwnerItemFragment(actionId=" + getActionId() + "){"
          + "RecordId=" + getRecordId()
          + "}";
    }
  }

  public static class ActionNavOwnerItemListPagerToMultiItemFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionNavOwnerItemListPagerToMultiItemFragment(@NonNull int[] ListRecordId) {
      // A null array is refused at once with IllegalArgumentException rather than stored, so
      // getListRecordId does not return null for a built request.
      if (ListRecordId == null) {
          throw new IllegalArgumentException("Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ListRecordId", ListRecordId);
    }

    @NonNull
    public ActionNavOwnerItemListPagerToMultiItemFragment setListRecordId(@NonNull int[] ListRecordId) {
      if (ListRecordId == null) {
          throw new IllegalArgumentException("Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ListRecordId", ListRecordId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("ListRecordId")) {
        int[] ListRecordId = (int[]) arguments.get("ListRecordId");
        // The stored array goes into the Bundle as an int array; an empty array is accepted and
        // passed on as it is.
        __result.putIntArray("ListRecordId", ListRecordId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_nav_owner_item_list_pager_to_multiItemFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public int[] getListRecordId() {
      return (int[]) arguments.get("ListRecordId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavOwnerItemListPagerToMultiItemFragment that = (ActionNavOwnerItemListPagerToMultiItemFragment)object;
      if (arguments.containsKey("ListRecordId") != that.arguments.containsKey("ListRecordId")) {
        return false;
      }
      // Compares contents with Arrays.equals, not identity. Two separate arrays {3,5} and {3,5}
      // give equal requests, while {5,3} does not.
      if (getListRecordId() != null ? !Arrays.equals(getListRecordId(), that.getListRecordId()) : that.getListRecordId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode follows the same content rule as equals, so equal requests get equal hash
      // codes.
      result = 31 * result + Arrays.hashCode(getListRecordId());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavOwnerItemListPagerToMultiItemFragment(actionId=" + getActionId() + "){"
          + "ListRecordId=" + getListRecordId()
          + "}";
    }
  }
}
