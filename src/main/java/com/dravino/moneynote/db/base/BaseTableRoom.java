/*
 * Common view of a table row for list diffing. getDiffCallback builds a DiffUtil.ItemCallback that
 * treats rows with equal ids as the same item and reports changed content only when order or name
 * differs.
 */
package com.dravino.moneynote.db.base;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

public interface BaseTableRoom {
    Integer getID();
    Integer getOrder();
    void setOrder(Integer inOrder);
    String getName();

    static <T extends BaseTableRoom> DiffUtil.ItemCallback<T> getDiffCallback() {
        return new DiffUtil.ItemCallback<T>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                return oldItem.getID().equals(newItem.getID());
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                // getOrder must be non-null on the old item. Names compare null-safely, so two
                // null names count as equal.
                return oldItem.getOrder().equals(newItem.getOrder())
                        && Objects.equals(oldItem.getName(), newItem.getName());
            }
        };
    }


}
