/*
 * Hosts the CSV import and export screen and acts on events raised by its view model. Layout
 * clicks go to CsvViewModel, which signals back through LiveData. The fragment answers by opening
 * the system folder or file picker, or by starting import or export with its context. Picker
 * results flow back into the view model, which keeps the folder and file choice. A non-cancelable
 * wait dialog is shown while work runs; hiding it also leaves the screen. A finished import also
 * notifies the activity-wide view model.
 */
package com.dravino.moneynote.ui.csv;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.HandlerCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.dravino.moneynote.MainActivityViewModel;
import com.dravino.moneynote.databinding.FragmentCsvBinding;

import org.jetbrains.annotations.NotNull;

import java.util.Optional;

public class CsvFragment extends Fragment {

    private CsvViewModel mViewModel;
    private FragmentCsvBinding mBinding;
    /**
     * Kept so the dialog is created only once however often the show event fires, and so it can be
     * dismissed later. It is null whenever no wait dialog is up.
     */
    private WaitDialogFragment waitDialog;
    private MainActivityViewModel mainActivityViewModel;

    public static CsvFragment newInstance() {
        return new CsvFragment();
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The CSV view model is scoped to this fragment. The activity view model is shared with
        // other screens so they can react to a finished import.
        mViewModel = new ViewModelProvider(this).get(CsvViewModel.class);
        mainActivityViewModel = new ViewModelProvider(requireActivity()).get(MainActivityViewModel.class);

    }

    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        mBinding = FragmentCsvBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Bind ViewModel to the layout
        mBinding.setViewModel(mViewModel);
        // Lets the layout's binding expressions follow LiveData values such as the folder name.
        mBinding.setLifecycleOwner(getViewLifecycleOwner());

        // Observe event to show/hide wait dialog
        mViewModel.getShowWaitDialog().observe(getViewLifecycleOwner(), showDialog -> {
            if (showDialog) {
                if (waitDialog == null) {
                    waitDialog = new WaitDialogFragment();
                    // Not cancelable, so the user cannot close it with back or an outside touch
                    // while import or export is still running.
                    waitDialog.setCancelable(false);
                    waitDialog.show(getChildFragmentManager(), "WaitDialogFragment");
                }
            } else {
                // Acts only on a dialog that is actually showing, so a false value with no dialog
                // open leaves the screen in place. Otherwise the dialog closes and the fragment
                // pops itself off the navigation stack.
                if (waitDialog != null && waitDialog.getDialog() != null && waitDialog.getDialog().isShowing()) {
                    waitDialog.dismiss();
                    waitDialog = null;
                    NavHostFragment.findNavController(this).popBackStack();
                }
            }
        });

        // Observe ViewModel event to navigate to folder selection
        mViewModel.getNavigateToFolderSelection().observe(getViewLifecycleOwner(), event -> {
            openFolderSelectionIntent();
        });

        // Observe ViewModel event to navigate to file selection
        mViewModel.getNavigateToFileSelection().observe(getViewLifecycleOwner(), event -> {
            openFileSelectionIntent();
        });

        // Observe ViewModel event to start CSV import
        mViewModel.getNavigateToImport().observe(getViewLifecycleOwner(), event -> {
            mViewModel.importCSV(requireContext());
        });

        // Observe ViewModel event to start CSV export
        mViewModel.getNavigateToExport().observe(getViewLifecycleOwner(), event -> {
            mViewModel.exportCSV(requireContext());
        });

        // Observe ViewModel event for CSV import completion
        mViewModel.getNavigateToCsvImportFinished().observe(getViewLifecycleOwner(), event -> {
            // The toast and the activity notification are queued on the main looper, so they run
            // after this event's dispatch has returned.
            Runnable postProc = () -> {
                Toast.makeText(requireActivity(), "インポート完了", Toast.LENGTH_LONG).show();
                mainActivityViewModel.onDatabaseImported();
            };
            Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            mainHandler.post(postProc);
        });

        // Observe ViewModel event for CSV export completion
        mViewModel.getNavigateToCsvExportFinished().observe(getViewLifecycleOwner(), event -> {
            Runnable postProc = () -> {
                Toast.makeText(requireActivity(), "エクスポート完了", Toast.LENGTH_LONG).show();
            };
            Handler mainHandler = HandlerCompat.createAsync(Looper.getMainLooper());
            mainHandler.post(postProc);
        });
    }

    // Handle folder selection result
    private final ActivityResultLauncher<Intent> startForFolderResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    // A cancelled picker, or a result without a URI, changes nothing.
                    if (uri != null && result.getResultCode() == Activity.RESULT_OK) {
                        // save folder uri
                        mViewModel.saveCsvFolder(uri);
                        // Save permission
                        int takeFlags = data.getFlags();
                        int modeFlags = (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        takeFlags = takeFlags & modeFlags;
                        requireActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    }
                }
            });

    // Handle file selection result
    private final ActivityResultLauncher<Intent> startForCsvFileResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Intent data = result.getData();
                if (data != null) {
                    Uri uri = data.getData();
                    if (uri != null && result.getResultCode() == Activity.RESULT_OK) {
                        // pass the selected file's name to the ViewModel
                        DocumentFile csvFile = DocumentFile.fromSingleUri(requireContext(), uri);
                        // If the file cannot be resolved or has no name, the current file choice
                        // is left unchanged.
                        Optional.ofNullable(csvFile)
                                .flatMap(file -> Optional.ofNullable(file.getName()))
                                .ifPresent(fileName -> {
                                    mViewModel.setCsvFile(fileName);
                                });
                    }
                }
            }
    );

    // Intent for selecting a folder
    private void openFolderSelectionIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
        // Limits the tree picker to documents stored on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startForFolderResult.launch(intent);
    }

    // Intent for selecting a file
    private void openFileSelectionIntent() {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        // The file picker opens only when a folder has been saved and resolves as a tree;
        // otherwise the click does nothing. The picker starts in that folder and accepts any file
        // type.
        DocumentFile rootTree = mViewModel.getCsvFolder() == null ? null : DocumentFile.fromTreeUri(requireContext(), mViewModel.getCsvFolder());
        if (rootTree != null) {
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, rootTree.getUri());
            intent.setType("*/*");
            startForCsvFileResult.launch(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
