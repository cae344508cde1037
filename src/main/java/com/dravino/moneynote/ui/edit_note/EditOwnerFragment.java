/*
 * Edit screen for one owner record: it loads the record through EditOwnerViewModel, shows its
 * fields, lets the user pick the enumerated fields from dialogs, and saves or deletes the record.
 * onCreate reads the "ID" and "position" navigation arguments, and onCreateView binds the
 * ViewModel's LiveData to the text views. A save runs setDataToViewModelFromView and then
 * addOwner, and the screen closes only when getNewOwnerId emits; at that point a "request_key"
 * fragment result with Job ADD or EDIT goes to the caller. A delete sends Job DEL with the
 * position and closes the screen at once.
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

public class EditOwnerFragment extends Fragment implements EditNoteFragmentInterface {

    private EditOwnerViewModel mViewModel;
    private FragmentEditNoteBinding binding;
    private MainActivityViewModel mainActivityViewModel;

    /**
     * An ID of 0 selects the add path, both in the save-result observer here and in the
     * ViewModel's addOwner.
     */
    private int id;     //編集(or新規)する口座ID
    /**
     * Stays 0 when the fragment is created without arguments.
     */
    private int position;
    private static final String KEY_POSITION = "position";

    public EditOwnerFragment() {
        position = 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        ViewModelFactory factory = new ViewModelFactory(requireActivity().getApplication(), mainActivityViewModel);
        // Scoped to this fragment and built through the factory so that it receives the
        // activity-scoped MainActivityViewModel, whose owner list is used for the duplicate-name
        // check.
        mViewModel = new ViewModelProvider(this, factory).get(EditOwnerViewModel.class);
        if (getArguments() != null) {
            //navigationによるFragment間の引数渡しを受け取り
            id = getArguments().getInt("ID");
            // position is the owner's 0-based slot in the list. It is returned with EDIT and DEL
            // results.
            position = getArguments().getInt(KEY_POSITION);
        }
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentEditNoteBinding.inflate(inflater, container, false);

        binding.setOnClick(this);

        // Each observer copies the ViewModel's formatted text into one view, so every emission of
        // the loaded owner rewrites all seven fields.
        mViewModel.name.observe(getViewLifecycleOwner(), binding.editNoteName::setText);
        mViewModel.balance.observe(getViewLifecycleOwner(), binding.editNoteBalance::setText);
        mViewModel.descriptionMode.observe(getViewLifecycleOwner(), binding.editNoteNumFormat::setText);
        mViewModel.unit.observe(getViewLifecycleOwner(), binding.editNoteCurrency::setText);
        mViewModel.unitPosition.observe(getViewLifecycleOwner(), binding.editNoteCurrencyPos::setText);
        mViewModel.sumStartDate.observe(getViewLifecycleOwner(), binding.editNoteStartDate::setText);
        mViewModel.sumStartMoveMode.observe(getViewLifecycleOwner(), binding.editNoteStartDateMode::setText);

        // Loads only on first creation; after recreation the retained ViewModel hands its current
        // values again to the new observers.
        if (savedInstanceState == null) {
            mViewModel.loadOwner(id);
        }

        // Fires once addOwner posts the stored row's ID, so the screen closes only after a save
        // that passed validation.
        mViewModel.getNewOwnerId().observe(getViewLifecycleOwner(), newId -> {
                    if (newId == null) {
                        return;
                    }

                    // DBへの保存が完了し、IDが確定したので処理を進める
                    Log.d("MoneyNoteApp", "DBへの保存が完了。割り当てられたIDは: " + newId);

                    // 1. 結果を呼び出し元に返す
                    Bundle result = new Bundle();
                    // On an add the caller receives the new row ID narrowed from long, e.g. 17L
                    // becomes 17; on an edit it receives the unchanged ID and list slot, so it can
                    // update that entry.
                    if (id == 0) {
                        //新規追加
                        result.putString("Job", "ADD");
                        result.putInt("ID", (int) (long) newId);
                    } else {
                        //編集
                        result.putString("Job", "EDIT");
                        result.putInt("ID", id);
                        result.putInt(KEY_POSITION, position);
                    }
                    // The caller must listen on the parent fragment manager under the same
                    // "request_key".
                    getParentFragmentManager().setFragmentResult("request_key", result);
                    // 2. この画面を閉じる
                    NavHostFragment.findNavController(EditOwnerFragment.this).popBackStack();
                }
        );

        setupOwnerObserver();

        return binding.getRoot();
    }

    @Override
    public void onClickSelUnitPosition() {
        // Each of the four selector dialogs writes the chosen label into its view; the ViewModel
        // setters later map that text back to an index, so the view text must equal an array entry
        // exactly.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("通貨単位付与位置").setItems(
                mViewModel.itemUnitPosition,
                (dialog, which) -> {
                    //選択されたアイテムを表示
                    binding.editNoteCurrencyPos.setText(mViewModel.itemUnitPosition[which]);
                });
        builder.create().show();
    }
    @Override
    public void onClickSelDescriptionMode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("金額表記").setItems(
                mViewModel.itemDescriptionMode,
                (dialog, which) -> {
                    //選択されたアイテムを表示
                    binding.editNoteNumFormat.setText(mViewModel.itemDescriptionMode[which]);
                });
        builder.create().show();
    }

    @Override
    public void onClickSelSumStartDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Picking item 14 ("15") is stored as 15, and the last entry as 31.
        builder.setTitle("集計開始日").setItems(
                mViewModel.itemSumStartDate,
                (dialog, which) -> {
                    //選択されたアイテムを表示
                    binding.editNoteStartDate.setText(mViewModel.itemSumStartDate[which]);
                });
        builder.create().show();
    }

    @Override
    public void onClickSelStartMoveMode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("集計開始日移動設定").setItems(
                mViewModel.itemStartMoveMode,
                (dialog, which) -> {
                    //選択されたアイテムを表示
                    binding.editNoteStartDateMode.setText(mViewModel.itemStartMoveMode[which]);
                });
        builder.create().show();
    }

    @Override
    public void onClickAdd() {
        // addOwner validates the ViewModel's owner object, not the views, so the view text must be
        // copied over first.
        setDataToViewModelFromView();
        int result = mViewModel.addOwner();
        // 1 means an empty name and 2 a duplicate name; both show the same dialog and keep the
        // screen open, while a 0 leaves closing to the getNewOwnerId observer.
        if (result == 0) {
            Toast.makeText(requireContext(), "追加完了", Toast.LENGTH_LONG).show();
        } else {
            DataErrorDialog.newInstance("エラー", "データに不備があります").show(getParentFragmentManager(), "EditOwner Add Error");
        }
    }

    @Override
    public void onClickDelete() {
        // deleteData checks owner.id, so it must be set first; with id 0 nothing is deleted, yet
        // the DEL result is still sent.
        mViewModel.setOwnerID(id);
        mViewModel.deleteData();
        // 1. 結果を呼び出し元に返す
        Bundle result = new Bundle();
        result.putString("Job", "DEL");
        result.putInt(KEY_POSITION, position);
        getParentFragmentManager().setFragmentResult("request_key", result);
        // 2. この画面を閉じる
        NavHostFragment.findNavController(EditOwnerFragment.this).popBackStack();
    }

    /**
     * Only logs each emission of the shared owner list and changes no state.
     */
    private void setupOwnerObserver() {
        mainActivityViewModel.getOwnerList().observe(getViewLifecycleOwner(), owners -> {
                    //  通知タイミングの確認用
                    Log.d("MoneyNoteApp", "-> EditOwnerFragment : OwnerObserver()");
                });
    }

    private void setDataToViewModelFromView() {
        // For an add the ID is 0, which makes addOwner insert rather than update.
        mViewModel.setOwnerID(id);
        // An edit keeps the row's stored order; an add gets a new order from the insert.
        mViewModel.setOwnerOrder(mViewModel.getOwnerLiveData().getValue().ownerOrder);
        mViewModel.setName(binding.editNoteName.getText().toString());
        // setBalance parses this text, and unparsable text becomes zero.
        mViewModel.setBalance(binding.editNoteBalance.getText().toString());
        mViewModel.setDescriptionMode(binding.editNoteNumFormat.getText().toString());
        mViewModel.setUnit(binding.editNoteCurrency.getText().toString());
        mViewModel.setUnitPosition(binding.editNoteCurrencyPos.getText().toString());
        mViewModel.setSumStartDate(binding.editNoteStartDate.getText().toString());
        mViewModel.setSumStartMoveMode(binding.editNoteStartDateMode.getText().toString());
    }
}
