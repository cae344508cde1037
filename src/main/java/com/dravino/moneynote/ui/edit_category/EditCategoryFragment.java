/*
 * Edits or adds one expense category. onCreate reads the ID and position arguments and builds a
 * ViewModel from the activity-wide MainActivityViewModel. onCreateView copies the ViewModel's
 * LiveData fields into the text fields and loads the category on first creation. onClickAdd pushes
 * the text fields back into the ViewModel and asks it to save, showing a toast or an error dialog
 * by the returned code. The result bundle and the return to the previous screen wait until the
 * ViewModel publishes a category id, while onClickDelete reports its result and leaves at once.
 */
package com.dravino.moneynote.ui.edit_category;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.databinding.FragmentEditCategoryBinding;
import com.dravino.moneynote.ui.DataErrorDialog;
import com.dravino.moneynote.ui.ViewModelFactory;

/**
 * 費目編集画面のFragment（汎用）
 * 登録された費目を編集、新しい費目を登録するために使用される。
 * 値の有効性チェックは、EditCategoryViewModelに任せる
 * データはEditCategoryViewModelを介して、DBにアクセスする
 *
 * 【Args】
 * 1. ID：編集する費目のID（0の場合は新規追加）
 * 2. position：費目の位置
 *
 * 【実行結果】"request_key"のFragmentResultで返す
 *    (1) DB追加の場合   Job = ADD、IDに割り当てられたID
 *    (2) DB更新の場合   Job = EDIT、ID、position
 *    (3) DB削除の場合   Job = DEL、position
 */
public class EditCategoryFragment extends Fragment {

    private static final String EDIT_CATEGORY_ERROR_TAG = "EditCategory Error";
    private EditCategoryViewModel mViewModel;
    private MainActivityViewModel mainActivityViewModel;
    private FragmentEditCategoryBinding binding;

    /**
     * Both stay 0 when the fragment has no arguments, and Bundle.getInt also yields 0 for a
     * missing key.
     */
    private int id = 0;
    private int position = 0;
    private static final String KEY_POSITION = "position";


    public EditCategoryFragment(){}


    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModel取得
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);
        ViewModelFactory viewModelFactory = new ViewModelFactory(requireActivity().getApplication(), mainActivityViewModel);
        mViewModel = new ViewModelProvider(this, viewModelFactory).get(EditCategoryViewModel.class);

        if (getArguments() != null) {
           id = getArguments().getInt("ID");
           position = getArguments().getInt(KEY_POSITION);
        }
    }

    //--- create editCategory Fragment ---------------------------------------//
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEditCategoryBinding.inflate(inflater, container, false);
        binding.setOnClick(this);

        // 画面に表示されるデータをViewModelと共有する。
        mViewModel.name.observe(getViewLifecycleOwner(), binding.editCategoryName::setText);
        mViewModel.icon.observe(getViewLifecycleOwner(), binding.editCategoryIconID::setText);

        mViewModel.colorRGB.observe(getViewLifecycleOwner(), color -> {
            // Splits the packed color into 8-bit channels and drops alpha: 0xff123456 gives B 86,
            // G 52 and R 18.
            binding.editCategoryColorB.setText(Integer.valueOf(color & 0x000000FF).toString());
            binding.editCategoryColorG.setText(Integer.valueOf((color >> 8) & 0x000000FF).toString());
            binding.editCategoryColorR.setText(Integer.valueOf((color >> 16) &0x000000FF).toString());
        });

        // setDataToViewModelFromView reads this label back, so only the exact text "editable"
        // saves true and any other text saves false.
        mViewModel.editable.observe(getViewLifecycleOwner(), b -> {
            if (b) {
                binding.editCategoryEditable.setText("editable");
            } else {
                binding.editCategoryEditable.setText("not editable");
            }
        });

        mViewModel.parent.observe(getViewLifecycleOwner(), binding.editCategoryParent::setText);
        mViewModel.selected.observe(getViewLifecycleOwner(), binding.editCategorySelected::setText);

        // Loads only on first creation. After a configuration change, the fragment-scoped
        // ViewModel keeps what it loaded, and the observers above refill the fields from it.
        if (savedInstanceState == null) {
            mViewModel.loadCategory(id);
        }
        setupCategoryObserver();

        //--- 割り振られたIDをメインに戻す処理のみ監視 --------------------
        mViewModel.getNewCategoryId().observe(getViewLifecycleOwner(), newId -> {
            // Null is skipped, so no result is sent until a real id arrives.
            if (newId == null) return;

            Log.d("MoneyNoteApp", "DBへの保存が完了。割り当てられたIDは: " + newId);

            Bundle result = new Bundle();

            // Example: opened with ID 0 and saved as new id 7, it sends Job ADD with ID 7. Opened
            // with ID 4 at position 2, it sends Job EDIT, ID 4 and position 2, and newId is not
            // used.
            if (id == 0) {
                result.putString("Job", "ADD");
                result.putInt("ID", newId.intValue());
            } else {
                result.putString("Job", "EDIT");
                result.putInt("ID", id);
                result.putInt(KEY_POSITION, position);
            }

            getParentFragmentManager().setFragmentResult("request_key", result);
            
            // 戻る
            NavHostFragment.findNavController(this).popBackStack();
        });

        return binding.getRoot();
    }

    /**
     * Turns the field's text into an int. Empty, non-numeric or out-of-int-range text such as
     * "12a" or "9999999999" gives 0.
     */
    private int myParseInt(EditText editText) {
        try {
            return Integer.parseInt(editText.getText().toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    //---- Map(表示用画面) -> ViewModel -------------------------------------//
    private void setDataToViewModelFromView() {
        mViewModel.setCategoryID(id);
        // An edit keeps the row's stored order; an add gets a new order from the insert.
        mViewModel.setCategoryOrder(mViewModel.getCategoryLiveData().getValue().categoryOrder);
        mViewModel.setName(binding.editCategoryName.getText().toString());
        mViewModel.setIcon(myParseInt(binding.editCategoryIconID));
        // R,G,Bの値からアルファ値0xffのARGB色データを構成する。
        // 数値でない入力は0として扱う。
        mViewModel.setColorRGB(0xff000000
                | (myParseInt(binding.editCategoryColorR) << 16)
                | (myParseInt(binding.editCategoryColorG) << 8)
                | (myParseInt(binding.editCategoryColorB)));
        mViewModel.setEditable("editable".equals(binding.editCategoryEditable.getText().toString()));
        mViewModel.setParent(
                Integer.parseInt(binding.editCategoryParent.getText().toString()));
        mViewModel.setSelected(
                Integer.parseInt(binding.editCategorySelected.getText().toString()));
    }

    //--- onClick Button = Add(追加、更新) ----------------------------------//
    public void onClickAdd() {
        Log.d("MoneyNoteApp", "-> EditCategoryFragment : onClickAdd()");

        // 値をViewModelに設定後、DBに格納する
        setDataToViewModelFromView();
        // Return codes: 0 means saved, 1 an empty name, 2 a duplicate name, and any other value
        // other invalid data. Only 0 shows a toast; the rest open an error dialog tagged
        // EDIT_CATEGORY_ERROR_TAG.
        int result = mViewModel.addCategory();
        // 値のチェック結果を表示する。
        if (result == 0) {
            Toast.makeText(requireActivity(), "追加/更新完了", Toast.LENGTH_LONG).show();
        } else if (result == 1) {
            String title = "エラー";
            String message = "費目名が空です";
            DataErrorDialog.newInstance(title, message).show(
                    getParentFragmentManager(), EDIT_CATEGORY_ERROR_TAG);
        } else if (result == 2) {
            String title = "エラー";
            String message = "費目名が重複しています";
            DataErrorDialog.newInstance(title, message).show(
                    getParentFragmentManager(), EDIT_CATEGORY_ERROR_TAG);
        } else {
            String title = "エラー";
            String message = "データに不備があります";
            DataErrorDialog.newInstance(title, message).show(
                    getParentFragmentManager(), EDIT_CATEGORY_ERROR_TAG);
        }
    }

    //--- onClick Button = Delete(削除) ------------------------------------//
    public void onClickDelete() {
        Log.d("MoneyNoteApp", "-> EditCategoryFragment : onClickDelete()");

        // deleteData takes no argument, so the id must be set on the ViewModel first.
        mViewModel.setCategoryID(id);
        mViewModel.deleteData();

        // 戻り先に位置情報等を返す
        Bundle result = new Bundle();
        result.putString("Job", "DEL");
        result.putInt(KEY_POSITION, position);
        // Unlike the save path, the result and the pop follow right after deleteData returns,
        // without waiting for a signal that the deletion finished.
        getParentFragmentManager().setFragmentResult("request_key", result);

        // 戻る
        NavHostFragment.findNavController(this).popBackStack();

        Log.d("MoneyNoteApp", "end of onClickDelete()");
    }

    //--- DBから読み出しのデータのObserver設定 -------------------------------//
    private void setupCategoryObserver() {
        // The observer only logs, writing one debug line for each list update that reaches this
        // screen.
        mainActivityViewModel.getCategoryList().observe(getViewLifecycleOwner(), l -> {
            Log.d("MoneyNoteApp", "-> EditCategoryFragment : setupCategoryObserver()");
        });
    }
}
