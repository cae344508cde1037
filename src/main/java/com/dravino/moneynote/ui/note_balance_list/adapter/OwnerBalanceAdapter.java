package com.dravino.moneynote.ui.note_balance_list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.NoteBalanceLayoutBinding;
import com.dravino.moneynote.ui.note_balance_list.ItemClickListener;
import com.dravino.moneynote.ui.note_balance_list.NoteBalance;

import java.util.List;

/**
 * Adapter for owner balances. It reuses the NoteBalance row layout and model, so any change to
 * that layout affects both lists.
 */
public class OwnerBalanceAdapter extends RecyclerView.Adapter<OwnerBalanceAdapter.OwnerBalanceViewHolder>{

    private final ItemClickListener itemClickListener;
    private List<NoteBalance> viewModelList;

    public static class OwnerBalanceViewHolder extends RecyclerView.ViewHolder{

        private final NoteBalanceLayoutBinding binding;

        public OwnerBalanceViewHolder(@NonNull NoteBalanceLayoutBinding itemBinding){
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public NoteBalanceLayoutBinding getViewDataBinding() {
            return binding;
        }

        /**
         * Binds the row and its click listener and applies them at once. This keeps a recycled row
         * from showing stale values before the next frame.
         */
        public void bind(NoteBalance viewModel, ItemClickListener itemClickListener) {
            binding.setNoteBalance(viewModel);
            binding.setClickListener(itemClickListener);
            binding.executePendingBindings();
        }
    }

    // コンストラクタ
    public OwnerBalanceAdapter(List<NoteBalance> viewModelList, ItemClickListener itemClickListener){
        this.viewModelList = viewModelList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * データを差し替えて再描画する
     */
    public void updateData(List<NoteBalance> viewModelList) {
        this.viewModelList = viewModelList;
        notifyDataSetChanged();
    }

    /**
     * RecyclerViewにデータを表示するViewHolderを作成して返す処理が呼ばれる
     * @param parent The ViewGroup into which the new View will be added
     *               after it is bound to an adapter position.
     * @param viewType The view type of the new View.
     */
    @NonNull
    @Override
    public OwnerBalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // false is required: RecyclerView attaches the row itself and would fail if it already had
        // a parent.
        NoteBalanceLayoutBinding binding = NoteBalanceLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new OwnerBalanceViewHolder(binding);
    }

    /**
     * 各行をバインドする時に呼ばれる
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *        item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(
            @NonNull OwnerBalanceAdapter.OwnerBalanceViewHolder holder, int position) {

        // ListからpositionでViewModelを取得
        NoteBalance viewModel = viewModelList.get(position);

        // ViewModelを設定
        holder.getViewDataBinding().setNoteBalance(viewModel);

        holder.bind(viewModel, itemClickListener);

    }

    @Override
    public int getItemCount(){
        // A null list means no rows, so construction before the first load is allowed.
        return viewModelList == null ? 0 : viewModelList.size();
    }

}
