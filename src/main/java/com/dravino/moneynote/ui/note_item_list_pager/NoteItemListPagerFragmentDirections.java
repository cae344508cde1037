/*
 * Builds the two navigation actions that leave the note list pager: one opens a single note by its
 * record id, the other opens several notes by an array of record ids. Each action keeps its
 * argument in a raw map keyed by the argument name. It gives the navigation controller the
 * destination through getActionId and the argument through getArguments. Equality is by value, so
 * two actions with the same action id and argument compare equal. All constructors are private, so
 * callers get instances only through the static factories and may then replace the argument with
 * the chained setter.
 */
package com.dravino.moneynote.ui.note_item_list_pager;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.Arrays;
import java.util.HashMap;

public class NoteItemListPagerFragmentDirections {
    /**
     * Private, so the class serves only as a holder for the static factories and the nested action
     * types.
     */
    private NoteItemListPagerFragmentDirections() {
    }

    @NonNull
    public static ActionNavNoteItemListPagerToNoteItemFragment actionNavNoteItemListPagerToNoteItemFragment(
            int RecordId) {
        return new ActionNavNoteItemListPagerToNoteItemFragment(RecordId);
    }

    @NonNull
    public static ActionNavNoteItemListPagerToMultiNoteItemFragment actionNavNoteItemListPagerToMultiNoteItemFragment(
            int[] ListRecordId) {
        return new ActionNavNoteItemListPagerToMultiNoteItemFragment(ListRecordId);
    }

    public static class ActionNavNoteItemListPagerToNoteItemFragment implements NavDirections {
        /**
         * Holds RecordId boxed as an Integer; both the constructor and setRecordId write it and
         * nothing removes it, so getRecordId and getArguments always find the key.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavNoteItemListPagerToNoteItemFragment(int RecordId) {
            this.arguments.put("RecordId", RecordId);
        }

        @NonNull
        public ActionNavNoteItemListPagerToNoteItemFragment setRecordId(int RecordId) {
            this.arguments.put("RecordId", RecordId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing the returned Bundle does not alter
            // this action's map.
            Bundle __result = new Bundle();
            if (arguments.containsKey("RecordId")) {
                // Unboxes the stored Integer so it can be written with putInt under the same key.
                int RecordId = ((int) arguments.get("RecordId"));
                __result.putInt("RecordId", RecordId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_note_item_list_pager_to_noteItemFragment;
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
            ActionNavNoteItemListPagerToNoteItemFragment that = (ActionNavNoteItemListPagerToNoteItemFragment) object;
            // Both sides always hold the key, so this check passes and the int comparison below
            // decides equality together with the action id.
            if (arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
                return false;
            }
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
            // Folds the id and the action id in a fixed order; for RecordId 5 the running value is
            // 31 * 1 + 5 = 36, and the result is 31 * 36 + actionId = 1116 + actionId.
            result = 31 * result + getRecordId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavNoteItemListPagerToNoteItemFragment(actionId=" + getActionId() + "){"
                    + "RecordId=" + getRecordId()
                    + "}";
        }
    }

    public static class ActionNavNoteItemListPagerToMultiNoteItemFragment implements NavDirections {
        /**
         * Stores the caller's int array itself, not a copy, so later writes to that array show up
         * in getArguments, equals and hashCode.
         */
        private final HashMap arguments = new HashMap();

        private ActionNavNoteItemListPagerToMultiNoteItemFragment(int[] ListRecordId) {
            // Null is rejected here and in the setter, so the map never holds null under
            // ListRecordId.
            if (ListRecordId == null) {
                throw new IllegalArgumentException(
                        "Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ListRecordId", ListRecordId);
        }

        @NonNull
        public ActionNavNoteItemListPagerToMultiNoteItemFragment setListRecordId(
                int[] ListRecordId) {
            if (ListRecordId == null) {
                throw new IllegalArgumentException(
                        "Argument \"ListRecordId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("ListRecordId", ListRecordId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("ListRecordId")) {
                int[] ListRecordId = (int[]) arguments.get("ListRecordId");
                // The Bundle receives the same array reference that the map holds.
                __result.putIntArray("ListRecordId", ListRecordId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_note_item_list_pager_to_multiNoteItemFragment;
        }

        @SuppressWarnings("unchecked")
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
            ActionNavNoteItemListPagerToMultiNoteItemFragment that =
                    (ActionNavNoteItemListPagerToMultiNoteItemFragment) object;
            if (arguments.containsKey("ListRecordId") != that.arguments.containsKey("ListRecordId")) {
                return false;
            }
            // Compares array contents with Arrays.equals, so two actions built from separate
            // arrays that both hold {3, 7} are equal.
            if (getListRecordId() != null ?
                    !Arrays.equals(getListRecordId(), that.getListRecordId()) :
                    that.getListRecordId() != null) {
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
            // Arrays.hashCode is content-based, which keeps hashCode consistent with the content
            // comparison in equals.
            result = 31 * result + Arrays.hashCode(getListRecordId());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionNavNoteItemListPagerToMultiNoteItemFragment(actionId=" + getActionId() + "){"
                    + "ListRecordId=" + getListRecordId()
                    + "}";
        }
    }
}
