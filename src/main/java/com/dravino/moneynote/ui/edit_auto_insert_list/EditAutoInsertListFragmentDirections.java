/*
 * Describes the single navigation action from the automatic-entry list to its edit screen, which
 * carries a RecordId int. The action keeps its argument in a map, copies it into a Bundle for the
 * navigation component, and reports the target action id from R. Two instances are equal when both
 * the RecordId and the action id match, so they can be compared or used as keys.
 */
package com.dravino.moneynote.ui.edit_auto_insert_list;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dravino.moneynote.R;

import java.util.HashMap;

public class EditAutoInsertListFragmentDirections {
    /**
     * Cannot be instantiated; actions are created only through the static factory method.
     */
    private EditAutoInsertListFragmentDirections() {
    }

    @NonNull
    public static ActionNavEditAutoInsertListToNavEditAutoInsert actionNavEditAutoInsertListToNavEditAutoInsert(
            int RecordId) {
        return new ActionNavEditAutoInsertListToNavEditAutoInsert(RecordId);
    }

    public static class ActionNavEditAutoInsertListToNavEditAutoInsert implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The constructor always stores RecordId, so the unboxing cast in getRecordId always finds
         * a value.
         */
        private ActionNavEditAutoInsertListToNavEditAutoInsert(int RecordId) {
            this.arguments.put("RecordId", RecordId);
        }

        @NonNull
        public ActionNavEditAutoInsertListToNavEditAutoInsert setRecordId(int RecordId) {
            this.arguments.put("RecordId", RecordId);
            return this;
        }

        @Override
        @NonNull
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            // Only keys present in the map are written. For example, RecordId 7 yields a Bundle
            // holding the int 7 under "RecordId".
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("RecordId")) {
                int RecordId = (int) this.arguments.get("RecordId");
                __result.putInt("RecordId", RecordId);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_nav_edit_auto_insert_list_to_nav_edit_auto_insert;
        }

        @SuppressWarnings("unchecked")
        public int getRecordId() {
            return (int) this.arguments.get("RecordId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionNavEditAutoInsertListToNavEditAutoInsert that = (ActionNavEditAutoInsertListToNavEditAutoInsert) object;
            // Presence is compared before the values, so that getRecordId is only reached when
            // both sides hold the key.
            if (this.arguments.containsKey("RecordId") != that.arguments.containsKey("RecordId")) {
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
            // Example: RecordId 5 gives 31*1+5 = 36, and the result is then 31*36 plus the action
            // id.
            result = 31 * result + getRecordId();
            result = 31 * result + getActionId();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // For RecordId 5 this prints the class name with the action id in parentheses,
            // followed by {RecordId=5}.
            return "ActionNavEditAutoInsertListToNavEditAutoInsert(actionId=" + getActionId() + "){"
                    + "RecordId=" + getRecordId()
                    + "}";
        }
    }
}
