package com.dravino.moneynote.ui.note_balance_list.adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.moneynote.databinding.NoteBalanceLayoutBinding;
import com.dravino.moneynote.ui.note_balance_list.ItemClickListener;
import com.dravino.moneynote.ui.note_balance_list.NoteBalance;

import java.util.List;

/**
 * RecyclerView adapter showing one NoteBalance per row. It keeps the caller's list by reference,
 * so changes made to that list only appear after updateData or another notify call.
 */
public class NoteBalanceAdapter extends RecyclerView.Adapter<NoteBalanceAdapter.NoteBalanceViewHolder>{

    private final ItemClickListener itemClickListener;
    private List<NoteBalance> viewModelList;

    public static class NoteBalanceViewHolder extends RecyclerView.ViewHolder{

        private final NoteBalanceLayoutBinding binding;

        /**
         * Keeps the generated binding so that rebinding a recycled row reuses its views and does
         * not look them up again.
         */
        public NoteBalanceViewHolder(@NonNull NoteBalanceLayoutBinding itemBinding){
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public NoteBalanceLayoutBinding getViewDataBinding() {
            return binding;
        }

        /**
         * executePendingBindings applies the new values immediately. Without it the binding runs
         * on the next frame, and a recycled row can briefly show the previous item or be measured
         * with its old contents.
         */
        public void bind(NoteBalance viewModel, ItemClickListener itemClickListener) {
            binding.setNoteBalance(viewModel);
            binding.setClickListener(itemClickListener);
            binding.executePendingBindings();
        }
    }

    // コンストラクタ
    public NoteBalanceAdapter(List<NoteBalance> viewModelList, ItemClickListener itemClickListener){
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
    public NoteBalanceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent must be false because RecyclerView adds the view itself. The parent is
        // still passed so the row's layout params are applied.
        NoteBalanceLayoutBinding binding = NoteBalanceLayoutBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new NoteBalanceViewHolder(binding);
    }

    /**
     * 各行をバインドする時に呼ばれる
     * @param holder The ViewHolder which should be updated to represent the contents of the
     *        item at the given position in the data set.
     * @param position The position of the item within the adapter's data set.
     */
    @Override
    public void onBindViewHolder(
            @NonNull NoteBalanceAdapter.NoteBalanceViewHolder holder, int position) {

        Log.d("MoneyNoteApp", "-> NoteBalanceAdapter : onBindViewHolder()");

        Log.v("MoneyNoteApp",
                "in onBindViewHolder(), position = " + position);

        // ListからpositionでViewModelを取得
        NoteBalance viewModel = viewModelList.get(position);

        // DataBindingのインスタンスを取得
        // Get instance of DataBinding
        holder.getViewDataBinding()
                // DataBindingにViewModelを設定
                // Set ViewModel to DataBinding
                .setNoteBalance(viewModel);

        holder.bind(viewModel, itemClickListener);

        Log.d("MoneyNoteApp","end of onBindViewHolder()");
    }

    @Override
    public int getItemCount(){
        // A null list counts as zero rows, so the adapter can be built before any data has loaded.
        return viewModelList == null ? 0 : viewModelList.size();
    }

}
