/*
 * Shows a form for creating or editing one card. It reads a record id from the navigation
 * arguments and asks EditCardViewModel either to load that card or to fill in defaults, then
 * mirrors each LiveData field onto a button or text field. Pick-list dialogs write the chosen row
 * back to the view model, and the same observers then refresh the buttons. The add and update
 * handlers copy the typed card name into the view model before saving, while delete uses only the
 * id the view model already holds. Note choices come from the activity-scoped
 * MainActivityViewModel, and every handler relies on fields assigned in onViewCreated.
 */
package com.dravino.moneynote.ui.edit_card;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.databinding.FragmentEditCardBinding;
import com.dravino.moneynote.db.DateUtil;
import com.dravino.moneynote.db.card.CardDao;
import com.dravino.moneynote.db.card.CardTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.ui.DataErrorDialog;
import com.dravino.moneynote.ui.ViewModelFactory;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class EditCardFragment extends Fragment {
    private EditCardViewModel mViewModel;
    private MainActivityViewModel mainActivityViewModel;

    private FragmentEditCardBinding binding;

    public static EditCardFragment newInstance() {
        return new EditCardFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEditCardBinding.inflate(inflater, container, false);
        // Hands this fragment to the data-binding layout as its click target; the public onClick
        // methods are never called from this class itself.
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Zero stands for a new card, so loadCardDetail fills in defaults instead of reading the
        // database. Zero is kept when there are no arguments; when arguments exist, fromBundle
        // throws if RecordId is missing.
        int recordId = 0;
        if (getArguments() != null) {
            EditCardFragmentArgs args = EditCardFragmentArgs.fromBundle(getArguments());
            recordId = args.getRecordId();
        }

        // Scoped to the activity, so this is the same instance any other fragment of that activity
        // gets, not a per-fragment copy.
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        setupNoteObserver();

        CardDao cardDao = DatabaseProvider.getNoteDB(requireActivity().getApplication()).cardDao();
        ViewModelFactory viewModelFactory = new ViewModelFactory(requireActivity().getApplication(), cardDao);
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(EditCardViewModel.class);

        getDataFromViewModelToView();

        mViewModel.loadCardDetail(recordId);
    }

    /**
     * The observers are bound to the view lifecycle, so they stop when the view is destroyed and
     * are attached again for each new view.
     */
    private void getDataFromViewModelToView(){
        mViewModel.getNoteName().observe(getViewLifecycleOwner(), binding.buttonSelNote::setText);
        mViewModel.getCardName().observe(getViewLifecycleOwner(), binding.editCardName::setText);
        mViewModel.getCloseDay().observe(getViewLifecycleOwner(), closeDay -> {
            // closeDay is 1-based. Picking the first dialog row (which = 0) stores 1, and here 1 -
            // 1 = 0 selects dayOfMonth[0], followed by the day suffix.
            binding.buttonSelCloseDay.setText(DateUtil.dayOfMonth[closeDay-1] + "日");
        });
        mViewModel.getWithdrawMonth().observe(getViewLifecycleOwner(), withdrawMonth -> {
            // withdrawMonth is a 1-based position in the enum's declaration order, so a value of 1
            // shows the first constant's name. The name list is rebuilt on every change.
            List<String> list = Arrays.stream(CardTableRoom.CARD_WITHDRAW_MONTH.values()).map(CardTableRoom.CARD_WITHDRAW_MONTH::getName).collect(Collectors.toList());
            binding.buttonSelMonth.setText(list.get(withdrawMonth-1));
        });
        mViewModel.getWithdrawDay().observe(getViewLifecycleOwner(), withdrawDay -> {
            binding.buttonSelWithdrawDay.setText(DateUtil.dayOfMonth[withdrawDay - 1] + "日");
        });
        mViewModel.getRegistrationMode().observe(getViewLifecycleOwner(), registrationMode -> {
            // Unlike the other pickers, registrationMode is a 0-based position in the enum's
            // constants, which matches onClickSetRegistrationMode storing which without adding
            // one.
            List<String> list = Arrays.stream(CardTableRoom.CARD_REGISTRATION_MODE.values()).map(CardTableRoom.CARD_REGISTRATION_MODE::getName).collect(Collectors.toList());
            binding.buttonSelRegistrationMode.setText(list.get(registrationMode));
        });
    }

    public void onClickSelNote() {
        // Reads the current snapshot of the shared note list; if nothing has been delivered yet or
        // the list is empty, no dialog is shown.
        List<NoteTableRoom> notes = mainActivityViewModel.getNoteList().getValue();
        if (notes == null || notes.isEmpty()) {
            return;
        }

        String[] noteArray = notes.stream().map(data -> data.name).toArray(String[]::new);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("ノート名")
                .setItems(noteArray, (dialog, which) -> mViewModel.setNoteName(noteArray[which]));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void onClickSetCloseDate() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Stores which + 1 to match the 1-based day the observer subtracts one from; the second
        // row, for example, stores 2.
        builder.setTitle("締め日").setItems(DateUtil.dayOfMonth, (dialog, which) -> mViewModel.setCloseDay(which+1));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void onClickSetWithdrawMonth() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String[] items = Arrays.stream(CardTableRoom.CARD_WITHDRAW_MONTH.values()).map(CardTableRoom.CARD_WITHDRAW_MONTH::getName).toArray(String[]::new);
        builder.setTitle("引き落とし月").setItems(items, (dialog, which) -> mViewModel.setWithdrawMonth(which+1));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void onClickSetWithdrawDay() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("引き落とし日").setItems(DateUtil.dayOfMonth, (dialog, which) -> mViewModel.setWithdrawDay(which+1));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void onClickSetRegistrationMode() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String[] items = Arrays.stream(CardTableRoom.CARD_REGISTRATION_MODE.values()).map(CardTableRoom.CARD_REGISTRATION_MODE::getName).toArray(String[]::new);
        // The tapped row index is stored as is, with no + 1, unlike the day and month pickers.
        builder.setTitle("登録モード").setItems(items, (dialog, which) -> mViewModel.setRegistrationMode(which));
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void onClickDelete(){
        // The delete runs before the toast and the back navigation, and the screen is left whether
        // or not a card was loaded.
        mViewModel.deleteData();
        Toast.makeText(requireActivity(), "削除しました", Toast.LENGTH_LONG).show();
        NavController navController = NavHostFragment.findNavController(this);
        navController.popBackStack();
    }

    public void onClickAdd(){
        // Copies the edited name first so that isValid sees it. appendData repeats the same check,
        // so both a card name and a note name are needed.
        setDataToViewModelFromView();
        // On success the screen stays open with its current values, unlike onClickUpdate, which
        // pops back.
        if (mViewModel.isValid() && mViewModel.appendData()) {
            Toast.makeText(requireActivity(), "追加完了", Toast.LENGTH_LONG).show();
        } else {
            DataErrorDialog dialog = DataErrorDialog.newInstance("エラー", "データに不備があります");
            dialog.show(getParentFragmentManager(),"AutoInsert Add Error");
        }
    }

    public void onClickUpdate(){
        setDataToViewModelFromView();
        if (mViewModel.isValid() && mViewModel.updateData()) {
            Toast.makeText(requireActivity(), "更新完了", Toast.LENGTH_LONG).show();
            NavController navController = NavHostFragment.findNavController(this);
            navController.popBackStack();
        } else {
            DataErrorDialog dialog = new DataErrorDialog();
            dialog.show(getParentFragmentManager(),"AutoInsert Update Error");
        }
    }

    private void setDataToViewModelFromView() {
        // An empty field is skipped rather than clearing the name, so the previous or loaded name
        // stays in the view model and validation can still pass.
        if(binding.editCardName.getText()!=null && !binding.editCardName.getText().toString().isEmpty()) {
            mViewModel.setCardName(binding.editCardName.getText().toString());
        }
    }

    private void setupNoteObserver() {
        // The observer only logs, but as an active observer it keeps the note LiveData active
        // while the view exists, and onClickSelNote reads that LiveData's latest value.
        mainActivityViewModel.getNoteList().observe(getViewLifecycleOwner(), notes -> {
            Log.d("MoneyNoteApp", "-> EditCardFragment : setupNoteObserver()");
        });
    }
}
