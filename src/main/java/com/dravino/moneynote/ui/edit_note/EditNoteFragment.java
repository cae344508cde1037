/*
 * Screen for creating or editing one note: it reads the note id and list position from its
 * arguments, has the fragment-scoped EditNoteViewModel load that note, and mirrors each field into
 * the form through LiveData observers. On save it copies the form text back into the view model,
 * which validates the note and writes it. The fragment then waits for the view model's new-id
 * LiveData before it posts an ADD or EDIT result under "request_key" and pops the back stack.
 * Delete posts a DEL result at once. An id of 0 marks a new note throughout.
 */
package com.dravino.moneynote.ui.edit_note;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.databinding.FragmentEditNoteBinding;
import com.dravino.moneynote.ui.DataErrorDialog;
import com.dravino.moneynote.ui.ViewModelFactory;

public class EditNoteFragment extends Fragment implements EditNoteFragmentInterface {

    private EditNoteViewModel mViewModel;
    private FragmentEditNoteBinding binding;
    private MainActivityViewModel mainActivityViewModel;

    // Safe Args//
    private int id;
    /**
     * Row index handed back unchanged in EDIT and DEL results so the caller can update its list;
     * it stays 0 when no arguments are given, and so does the id.
     */
    private int position = 0;
    private static final String KEY_POSITION = "position";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity-scoped view model holds the shared note list; passing it through the
        // factory lets EditNoteViewModel check a new name against the other notes in that list.
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        ViewModelFactory factory = new ViewModelFactory(requireActivity().getApplication(), mainActivityViewModel);
        // Scoped to this fragment, so the draft and loaded note survive a configuration change but
        // not leaving the screen.
        mViewModel = new ViewModelProvider(this, factory).get(EditNoteViewModel.class);
        if(getArguments() != null) {
            id = getArguments().getInt("ID");
            position = getArguments().getInt(KEY_POSITION);
        }
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditNoteBinding.inflate(inflater, container, false);
        binding.setOnClick(this);
        // ローカル変数インスタンスにVMの内容を監視/////////////////////////////////////////
        mViewModel.name.observe(getViewLifecycleOwner(), binding.editNoteName::setText);
        mViewModel.balance.observe(getViewLifecycleOwner(), binding.editNoteBalance::setText);
        mViewModel.descriptionMode.observe(getViewLifecycleOwner(), binding.editNoteNumFormat::setText);
        mViewModel.unit.observe(getViewLifecycleOwner(), binding.editNoteCurrency::setText);
        mViewModel.unitPosition.observe(getViewLifecycleOwner(), binding.editNoteCurrencyPos::setText);
        mViewModel.sumStartDate.observe(getViewLifecycleOwner(), binding.editNoteStartDate::setText);
        mViewModel.sumStartMoveMode.observe(getViewLifecycleOwner(), binding.editNoteStartDateMode::setText);

        // Loads only on first creation; after recreation the view model still holds the trigger
        // value, so the observers above receive the note again without a new query.
        if(savedInstanceState == null) {
            mViewModel.loadNote(id);
        }

        // Note保存の完了をリッスンし、結果を呼び出し元のFragmentへ返す処理//
        mViewModel.getNewNoteId().observe(getViewLifecycleOwner(), newId -> {
            // Ignores a null value, so only a posted save result closes the screen.
            if (newId == null) return;

            Log.d("MoneyNoteApp", "DBへの保存が完了。割り当てられたIDは: " + newId);
            // 結果を入れる袋を用意
            Bundle result = new Bundle();
            // 処理内容を書き込む
            if (id == 0){
                result.putString("Job", "ADD");
                result.putInt("ID", newId.intValue());
            } else {
                // An edit sends back the argument id and position rather than the posted id.
                result.putString("Job", "EDIT");
                result.putInt("ID", id);
                result.putInt(KEY_POSITION, position);
            }
            // 結果を返す
            getParentFragmentManager().setFragmentResult("request_key", result);
            // 画面を閉じる
            NavHostFragment.findNavController(this).popBackStack();
        });
        // Registered after the binding exists because it uses the view lifecycle owner.
        setupNoteObserver();

        return binding.getRoot();
    }

    /**
     * The setters turn display text back into stored values by looking it up in the view model's
     * lists, so each picker field must hold one of those strings exactly.
     */
    private void setDataToViewModelFromView () {
        mViewModel.setNoteID(id);
        // An edit keeps the row's stored order; an add gets a new order from the insert.
        mViewModel.setNoteOrder(mViewModel.getNoteLiveData().getValue().noteOrder);
        mViewModel.setName(binding.editNoteName.getText().toString());
        mViewModel.setBalance(binding.editNoteBalance.getText().toString());
        mViewModel.setDescriptionMode(binding.editNoteNumFormat.getText().toString());
        mViewModel.setUnit(binding.editNoteCurrency.getText().toString());
        mViewModel.setUnitPosition(binding.editNoteCurrencyPos.getText().toString());
        mViewModel.setSumStartDate(binding.editNoteStartDate.getText().toString());
        mViewModel.setSumStartMoveMode(binding.editNoteStartDateMode.getText().toString());
    }

    @Override
    public void onClickAdd() {
        Log.d("MoneyNoteApp", "-> NoteItemFragment : onClickAdd()");
        setDataToViewModelFromView();
        // 0 means the note passed validation and was written; 1 is an empty name and 2 is a name
        // used by another note, and both show the same dialog. The new-id observer closes the
        // screen, not this method.
        int result = mViewModel.addNote();
        if (result == 0){
            Toast.makeText(requireActivity(), "追加完了", Toast.LENGTH_LONG).show();
        } else {
            DataErrorDialog dialog = DataErrorDialog.newInstance("エラー", "データに不備があります");
            dialog.show(getParentFragmentManager(), "EditNote Add Error");
        }
    }

    @Override
    public void onClickDelete() {
        Log.d("MoneyNoteApp", "-> NoteItemFragment : onClickDelete()");

        // deleteData acts on the draft's id and does nothing when it is 0, so the id is set first.
        mViewModel.setNoteID(id);
        mViewModel.deleteData();

        // 結果を入れる袋を用意
        Bundle result = new Bundle();
        // 処理内容を書き込む
        result.putString("Job", "DEL");
        // The DEL result carries only the position, not the id, so the receiver finds the row by
        // its index.
        result.putInt(KEY_POSITION, position);
        // 結果を返す
        getParentFragmentManager().setFragmentResult("request_key", result);
        // 画面を閉じる
        NavHostFragment.findNavController(this).popBackStack();
        Log.d("MoneyNoteApp", "end of onClickDelete()");
    }

    @Override
    public void onClickSelUnitPosition() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        // The chosen text goes straight into the field and becomes an index only when the form is
        // saved; the other three pickers work the same way.
        alert.setTitle("通貨単位付与位置")
                .setItems(mViewModel.itemUnitPosition, (di, pos) -> binding.editNoteCurrencyPos.setText(mViewModel.itemUnitPosition[pos]));
        alert.create().show();
    }

    @Override
    public void onClickSelDescriptionMode() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("金額表記")
                .setItems(mViewModel.itemDescriptionMode, (di, pos) -> binding.editNoteNumFormat.setText(mViewModel.itemDescriptionMode[pos]));
        alert.create().show();
    }

    @Override
    public void onClickSelSumStartDate() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("集計開始日")
                .setItems(mViewModel.itemSumStartDate, (di, pos) -> binding.editNoteStartDate.setText(mViewModel.itemSumStartDate[pos]));
        alert.create().show();
    }

    @Override
    public void onClickSelStartMoveMode() {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle("集計開始日移動設定")
                .setItems(mViewModel.itemStartMoveMode, (di, pos) -> binding.editNoteStartDateMode.setText(mViewModel.itemStartMoveMode[pos]));
        alert.create().show();
    }

    /**
     * 外部からの変化を監視して処理するユーティリティ
     */
    private void setupNoteObserver() {
        // Keeps an observer on the shared note list, whose value addNote reads for its
        // duplicate-name check, for as long as this view exists; the callback only logs.
        mainActivityViewModel.getNoteList().observe(getViewLifecycleOwner(), noteList -> {
            Log.d("MoneyNoteApp", "-> EditNoteFragment : setupNoteObserver()");
        });
    }
}
