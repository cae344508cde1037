/*
 * Shows one amount record for entry, editing or deletion, binding NoteItemViewModel fields to the
 * layout and turning button clicks into view model calls. onViewCreated reads the record id from
 * the navigation arguments and builds the view model with a factory that holds the AmountDao. It
 * then wires the observers and asks for the record's details. Category, owner, card and note
 * choices come from the activity-scoped MainActivityViewModel and are read with getValue() when a
 * button is clicked. When the view model reports a save, update or delete, the fragment resets
 * that flag and leaves a result string on the previous back stack entry. After an update or delete
 * it also returns to that screen.
 */
package com.dravino.moneynote.ui.note_item;

import android.app.AlertDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.dravino.moneynote.DatabaseProvider;
import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.R;
import com.dravino.moneynote.databinding.FragmentNoteItemBinding;
import com.dravino.moneynote.db.amount.AmountDao;
import com.dravino.moneynote.db.amount.AmountTableRoom;
import com.dravino.moneynote.db.card.CardTableRoom;
import com.dravino.moneynote.db.category.CategoryTableRoom;
import com.dravino.moneynote.db.note.NoteTableRoom;
import com.dravino.moneynote.db.owner.OwnerTableRoom;
import com.dravino.moneynote.ui.ViewModelFactory;
import com.dravino.moneynote.ui.dialog.DatePickerFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Stream;

public class NoteItemFragment extends Fragment implements NoteItemFragmentInterface {
    /**
     * Key under which the previous screen's SavedStateHandle receives "append", "update" or
     * "delete".
     */
    private static final String RESULT_KEY = "result_key";
    private FragmentNoteItemBinding binding;
    private NoteItemViewModel mViewModel;
    private MainActivityViewModel mainActivityViewModel;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentNoteItemBinding.inflate(inflater, container, false);
        // The layout's click bindings call back into the NoteItemFragmentInterface methods below.
        binding.setOnClick(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stays 0 when the fragment opens without arguments; the value is passed to loadNoteDetail
        // unchanged.
        int recordId = 0;
        if (getArguments() != null) {
            NoteItemFragmentArgs args = NoteItemFragmentArgs.fromBundle(getArguments());
            recordId = args.getRecordId();
        }

        // Scoped to the activity, so the pick lists are shared with other screens; the item view
        // model below is scoped to this fragment.
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        AmountDao amountDao = DatabaseProvider.getNoteDB(requireActivity().getApplication()).amountDao();
        ViewModelFactory factory = new ViewModelFactory(requireActivity().getApplication(), amountDao);
        mViewModel = new ViewModelProvider(this, factory).get(NoteItemViewModel.class);

        // Observers use the view lifecycle owner so they stop when the view is destroyed, while
        // the view model can outlive the view.
        getDataFromViewModelToView();

        mViewModel.loadNoteDetail(recordId);

        setupCategoryObserver();
        setupNoteObserver();
        setupCardObserver();
        setupOwnerObserver();

        setupOnSaveComplete();
        setupOnUpdateComplete();
        setupOnDeleteComplete();
    }

    private void getDataFromViewModelToView() {
        // Button Views
        mViewModel.date.observe(getViewLifecycleOwner(), binding.dateSel::setText);
        mViewModel.getNoteName().observe(getViewLifecycleOwner(), binding.selectFromNote::setText);
        mViewModel.toNoteName.observe(getViewLifecycleOwner(), binding.selectToNote::setText);
        mViewModel.category.observe(getViewLifecycleOwner(), binding.selectCategory::setText);
        mViewModel.getCard().observe(getViewLifecycleOwner(), binding.selectCard::setText);
        mViewModel.ownerName.observe(getViewLifecycleOwner(), binding.selectOwner::setText);

        // Edit View
        mViewModel.remarks.observe(getViewLifecycleOwner(), remarks -> {
            // Stored remarks may contain a literal backslash followed by n; these are shown as
            // real line breaks.
            if (remarks != null) binding.buttonRemarks.setText(remarks.replace("\\n","\n"));
            else binding.buttonRemarks.setText("");
        });
        mViewModel.cost.observe(getViewLifecycleOwner(), cost -> {
            // Cost is held in hundredths and shown in units. 1250 becomes "12.50", and 1200
            // becomes "12.00", from which ".00" is dropped to give "12". Null and zero leave the
            // field empty.
            if (cost != null && !cost.equals(BigDecimal.ZERO)) {
                String costViewText =
                        cost.divide(new BigDecimal("100"), 2, RoundingMode.HALF_UP)
                            .toString().replace(".00", "");
                binding.editTextMoney.setText(costViewText);
            } else binding.editTextMoney.setText("");
        });
        mViewModel.balanceType.observe(getViewLifecycleOwner(), balanceType -> {
            // Any value other than INCOME's, an unknown one included, is labelled as expense.
            AmountDao.BALANCE_TYPE balanceTypeEnum =
                    (balanceType == AmountDao.BALANCE_TYPE.INCOME.getValue())
                            ? AmountDao.BALANCE_TYPE.INCOME
                            : AmountDao.BALANCE_TYPE.EXPENSE;
            binding.balanceType.setText(balanceTypeEnum.getBalanceName());
        });
        // Disable the register and update buttons for data types 9 and above
        mViewModel.dataType.observe(getViewLifecycleOwner(), dataType -> {
            // The buttons are only disabled here and never re-enabled; delete stays available.
            if (dataType != null && 9 <= dataType) {
                binding.RegisterData.setEnabled(false);
                binding.updateRecord.setEnabled(false);
            }
        });

        // INVISIBLE hides the calculator button while it still takes up its space in the layout.
        binding.buttonCalc.setVisibility(View.INVISIBLE);
    }

    /**
     * Converts the typed amount to hundredths, so "12.5" becomes 1250.0. A blank field stores
     * zero; text that is not a plain decimal, such as ".", gives false and sets nothing.
     */
    private boolean setCostToViewModel() {
        if(binding.editTextMoney.getText().toString().isEmpty())
            mViewModel.cost.setValue(BigDecimal.ZERO);
        else {
            try {
                mViewModel.cost.setValue(
                    new BigDecimal(binding.editTextMoney.getText().toString()).multiply(new BigDecimal(100)));
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClickAdd() {
        Log.d("MoneyNoteApp","-> NoteItemFragment : onClickAdd()");
        // setCostToViewModel runs first so that appendData sees the typed amount. If parsing
        // fails, appendData is not called and the same error toast appears.
        if (setCostToViewModel() && mViewModel.appendData()) { // Only remarks and cost are cleared; other fields keep their values.
            mViewModel.remarks.postValue("");
            mViewModel.cost.postValue(BigDecimal.ZERO);

        } else {
            Toast.makeText(requireActivity(), "データに不備があります", Toast.LENGTH_SHORT).show();
        }
        Log.d("MoneyNoteApp","end of onClickAdd()");
    }

    @Override
    public void onClickUpdate() {

        // Success is not shown here; the toast and navigation follow when updateComplete turns
        // true.
        if (setCostToViewModel())
            mViewModel.updateData();
        else
            Toast.makeText(requireActivity(), "データに不備があります", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onClickDelete() {
        Log.d("MoneyNoteApp","-> NoteItemFragment : onClickDelete()");
        // No confirmation is asked; the view model's delete completion drives the toast and the
        // return to the previous screen.
        mViewModel.deleteData();
    }

    private void setupOnSaveComplete() {
        mViewModel.getSaveComplete().observe(getViewLifecycleOwner(), isSaveComplete -> {
            if (isSaveComplete) {

                Toast.makeText(requireActivity(), "登録しました", Toast.LENGTH_SHORT).show();

                // Reset right away so that a value delivered again after the view is recreated
                // does not show the toast a second time.
                mViewModel.onSaveComplete();

                // After a save the fragment stays open for further entries, and only the previous
                // screen is told "append". With no previous entry, nothing is set.
                Optional.ofNullable(NavHostFragment.findNavController(this).getPreviousBackStackEntry())
                        .ifPresent(entry -> entry.getSavedStateHandle().set(RESULT_KEY, "append"));
            }
        });
    }

    private void setupOnUpdateComplete() {
        mViewModel.getUpdateComplete().observe(getViewLifecycleOwner(), isUpdateComplete -> {
            if (isUpdateComplete) {

                Toast.makeText(requireActivity(), "更新しました", Toast.LENGTH_SHORT).show();

                mViewModel.onUpdateComplete();

                NavController navController = NavHostFragment.findNavController(this);

                // Set before popBackStack, because after the pop the previous entry would be a
                // different screen.
                Optional.ofNullable(navController.getPreviousBackStackEntry())
                        .ifPresent(entry -> entry.getSavedStateHandle().set(RESULT_KEY, "update"));

                navController.popBackStack();

                Log.v("MoneyNoteApp","end of onUpdateComplete()");
            }
        });
    }

    /**
     * Follows the same steps as the update handler, with "delete" as the result.
     */
    private void setupOnDeleteComplete() {
        mViewModel.getDeleteComplete().observe(getViewLifecycleOwner(), isDeleteComplete -> {
            if (isDeleteComplete) {

                Toast.makeText(requireActivity(), "削除しました", Toast.LENGTH_SHORT).show();

                mViewModel.onDeleteComplete();

                NavController navController = NavHostFragment.findNavController(this);

                Optional.ofNullable(navController.getPreviousBackStackEntry())
                        .ifPresent(entry -> entry.getSavedStateHandle().set(RESULT_KEY, "delete"));

                navController.popBackStack();

                Log.v("MoneyNoteApp","end of onDeleteComplete()");
            }
        });
    }

    //
    // Listeners for Buttons
    //
    @Override
    public void onClickSetDate() {
        // DatePickerを表示
        DatePickerFragment newFragment = new DatePickerFragment();
        // Builds a zero-padded year-month-day string; the month is used exactly as the picker
        // listener passes it.
        newFragment.setOnDateSetListener((y, m, d) -> {
            // 日付が選択された際の処理
            String dstr = String.format(Locale.JAPAN, "%04d-%02d-%02d", y, m, d);
            mViewModel.date.setValue(dstr);
        });
        newFragment.show(getParentFragmentManager(), "datePicker");
    }

    @Override
    public void onClickSelCategory() {
        List<CategoryTableRoom> categoryList = mainActivityViewModel.getCategoryList().getValue();
        // With no categories loaded, the click does nothing.
        if (categoryList == null || categoryList.isEmpty())
            return;

        String[] categoryStrArr;
        {
            Stream<String> categoryStrStream = categoryList.stream().map(item -> item.name);
            categoryStrArr = categoryStrStream.toArray(String[]::new);
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("費目")
                .setItems(categoryStrArr, (dialog, which) -> {
                    mViewModel.category.setValue(categoryStrArr[which]);
                    // Only the inter-note transfer category makes the destination note button
                    // clickable. Any other choice makes it unclickable and clears a destination
                    // picked earlier.
                    if ("ノート間送金".equals(categoryStrArr[which])) {
                        // Allow the button to be clicked.　The recipient note setting button
                        binding.selectToNote.setClickable(true);
                    } else {
                        binding.selectToNote.setClickable(false);
                        mViewModel.toNoteName.setValue("");
                    }
                });
        AlertDialog ad1 = builder1.create();
        ad1.show();
    }

    @Override
    public void onClickSelOwner() {
        List<OwnerTableRoom> ownerList = mainActivityViewModel.getOwnerList().getValue();
        if (ownerList == null || ownerList.isEmpty())
            return;

        String[] ownerStrArr;
        {
            Stream<String> ownerStrStream = ownerList.stream().map(item -> item.name);
            ownerStrArr = ownerStrStream.toArray(String[]::new);
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("所有者").setItems(ownerStrArr, (dialog, which) -> mViewModel.ownerName.setValue(ownerStrArr[which]));
        AlertDialog ad1 = builder1.create();
        ad1.show();
    }

    @Override
    public void onClickSelCard() {
        List<CardTableRoom> cardList = mainActivityViewModel.getCardList().getValue();
        if (cardList == null || cardList.isEmpty())
            return;
        // Copied so that the "no card" entry, with id 0 at index 0, goes only into this dialog's
        // list and not into the shared one.
        List<CardTableRoom> dispCardList = new ArrayList<>(cardList);
        CardTableRoom card = new CardTableRoom();
        card.name = "カードを利用しない";
        card.id = 0;
        dispCardList.add(0, card);

        String[] cardStrArr;
        {
            Stream<String> cardStrStream = dispCardList.stream().map(item -> item.name);
            cardStrArr = cardStrStream.toArray(String[]::new);
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("カード").setItems(cardStrArr, (dialog, which) -> {
            // Matched by label: the first entry clears the card, and any other choice passes the
            // card name to registerCard.
            if("カードを利用しない".equals(cardStrArr[which]))
                mViewModel.getCard().setValue("");
            else mViewModel.registerCard(cardStrArr[which]);
        });

        AlertDialog ad1 = builder1.create();
        ad1.show();
    }

    @Override
    public void onClickSelFromNote() {
        List<NoteTableRoom> noteList = mainActivityViewModel.getNoteList().getValue();
        if (noteList == null || noteList.isEmpty())
            return;

        // A source note can be picked only while no card is shown; otherwise a message dialog
        // explains this and nothing changes.
        if (binding.selectCard.getText().toString().isEmpty())
            selFromNote(noteList);

        else {
            AlertDialog.Builder builderErr = new AlertDialog.Builder(getActivity());
            builderErr.setTitle("ノート選択")
                    .setMessage(R.string.msg_note_not_selectable)
                    .setPositiveButton("ok", (dialog, which) -> { });
            AlertDialog adErr = builderErr.create();
            adErr.show();
        }
    }

    private void selFromNote(@NonNull List<NoteTableRoom> noteList) {
        String[] noteStrArr;

        Stream<String> noteStrStream = noteList.stream().map(item -> item.name);
        noteStrArr = noteStrStream.toArray(String[]::new);

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("ノート名")
                .setItems(noteStrArr, (dialog, which) -> mViewModel.getNoteName().setValue(noteStrArr[which]));
        AlertDialog ad1 = builder1.create();
        ad1.show();
    }

    @Override
    public void onClickSelToNote() {
        List<NoteTableRoom> noteList = mainActivityViewModel.getNoteList().getValue();
        if (noteList == null || noteList.isEmpty())
            return;

        String[] noteStrArr;
        {
            Stream<String> noteStrStream = noteList.stream().map(item -> item.name);
            noteStrArr = noteStrStream.toArray(String[]::new);
        }

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
        builder1.setTitle("送金先ノート名")
                .setItems(noteStrArr, (dialog, which) -> mViewModel.toNoteName.setValue(noteStrArr[which]));
        AlertDialog ad1 = builder1.create();
        ad1.show();
    }

    @Override
    public void onClickBalanceType() {
        // The balance type cannot be toggled for an inter-note transfer.
        if ("ノート間送金".equals(binding.selectCategory.getText().toString()))
            return;

        // Toggles by the shown label: if it matches PAYMENT's name the type becomes INCOME, and
        // any other label, income included, sets PAYMENT.
        if (AmountTableRoom.BALANCE_TYPE.PAYMENT.getName().equals(binding.balanceType.getText().toString()))
            mViewModel.balanceType.setValue(AmountTableRoom.BALANCE_TYPE.INCOME.getValue());
        else
            mViewModel.balanceType.setValue(AmountTableRoom.BALANCE_TYPE.PAYMENT.getValue());
    }

    @Override
    public void onClickInputRemarks() {
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_multi_line_text_input, null);
        EditText editTextRemarks = dialogView.findViewById(R.id.editTextRemarksDlg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("備考");
        builder.setView(dialogView);
        builder.setPositiveButton("OK", (dialog, id) -> {
            // Only OK writes the remarks; cancel leaves the view model unchanged.
            mViewModel.remarks.setValue(editTextRemarks.getText().toString());
            dialog.dismiss();
        });
        builder.setNegativeButton("キャンセル", (dialog, id) -> dialog.cancel());

        AlertDialog dialog = builder.create();

        // Filled in when the dialog shows, from the remarks button with literal backslash-n turned
        // into line breaks, and focused so typing can start at once.
        dialog.setOnShowListener(d -> {
            editTextRemarks.requestFocus();
            editTextRemarks.setText(binding.buttonRemarks.getText().toString().replace("\\n","\n"));
        });
        // getWindow may return null, hence the Optional; the flag asks for the soft keyboard to
        // open together with the dialog.
        Optional.ofNullable(dialog.getWindow()).ifPresent(window -> window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE));
        dialog.show();
    }

    //
    // Observers
    //
    private void setupCategoryObserver() {
        // These observers only log; the click handlers read each list's current value directly.
        mainActivityViewModel.getCategoryList().observe(getViewLifecycleOwner(),
                categories -> Log.d("MoneyNoteApp","-> NoteItemFragment : setupCategoryObserver()"));
    }

    private void setupNoteObserver() {
        mainActivityViewModel.getNoteList().observe(getViewLifecycleOwner(),
                noteItems -> Log.d("MoneyNoteApp","-> NoteItemFragment : setupNoteObserver()"));
    }

    private void setupCardObserver() {
        mainActivityViewModel.getCardList().observe(getViewLifecycleOwner(),
                cards -> Log.d("MoneyNoteApp","-> NoteItemFragment : setupCardObserver()"));
    }

    private void setupOwnerObserver() {
        mainActivityViewModel.getOwnerList().observe(getViewLifecycleOwner(),
                owners -> Log.d("MoneyNoteApp","-> NoteItemFragment : setupOwnerObserver()"));
    }
}
