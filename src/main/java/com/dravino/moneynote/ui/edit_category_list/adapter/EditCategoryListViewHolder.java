/*
 * Category view holder that adds nothing to the generic one; it passes the shared row binding to
 * its base class.
 */
package com.dravino.moneynote.ui.edit_category_list.adapter;

import com.dravino.moneynote.databinding.EditBaseLayoutBinding;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.ui.edit_base_list.adapter.EditBaseListViewHolder;

public class EditCategoryListViewHolder extends EditBaseListViewHolder<CategoryTableRoom> {
    public EditCategoryListViewHolder(EditBaseLayoutBinding binding) {
        super(binding);
    }
}
