/*
 * Abstract data-binding base for fragment_csv. It exposes the import and export buttons, the
 * folder and file-name text views and the importCsv container as final fields, plus the bindable
 * CsvViewModel. Its static inflate and bind factories return the concrete binding that
 * DataBindingUtil's mapper creates for R.layout.fragment_csv, and the overloads without a
 * component pass the default component to the deprecated ones.
 */
package com.dravino.moneynote.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravino.moneynote.R;
import com.dravino.moneynote.ui.csv.CsvViewModel;

/**
 * Data binding for fragment_csv. FragmentCsvBindingImpl implements setViewModel.
 */
public abstract class FragmentCsvBinding extends ViewDataBinding {
  @NonNull
  public final Button csvExportExec;

  @NonNull
  public final Button csvImportExec;

  @NonNull
  public final TextView csvImportFileTitle;

  @NonNull
  public final TextView csvImportFilename;

  @NonNull
  public final TextView csvImportFilenameExtension;

  @NonNull
  public final TextView csvImportFilenamePrefix;

  @NonNull
  public final TextView csvImportFolder;

  @NonNull
  public final TextView csvImportFolderTitle;

  @NonNull
  public final Button csvImportSelectFile;

  @NonNull
  public final ConstraintLayout importCsv;

  @NonNull
  public final Button importCsvSelectFolder;

  /**
   * Set only through the subclass's setViewModel; getViewModel returns it as stored, possibly
   * null.
   */
  @Bindable
  protected CsvViewModel mViewModel;

  /**
   * Several parameters share a type, so a subclass that swaps two Buttons or two TextViews in this
   * call still compiles but binds the wrong views; the order here defines which view each field
   * gets.
   */
  protected FragmentCsvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button csvExportExec, Button csvImportExec, TextView csvImportFileTitle,
      TextView csvImportFilename, TextView csvImportFilenameExtension,
      TextView csvImportFilenamePrefix, TextView csvImportFolder, TextView csvImportFolderTitle,
      Button csvImportSelectFile, ConstraintLayout importCsv, Button importCsvSelectFolder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csvExportExec = csvExportExec;
    this.csvImportExec = csvImportExec;
    this.csvImportFileTitle = csvImportFileTitle;
    this.csvImportFilename = csvImportFilename;
    this.csvImportFilenameExtension = csvImportFilenameExtension;
    this.csvImportFilenamePrefix = csvImportFilenamePrefix;
    this.csvImportFolder = csvImportFolder;
    this.csvImportFolderTitle = csvImportFolderTitle;
    this.csvImportSelectFile = csvImportSelectFile;
    this.importCsv = importCsv;
    this.importCsvSelectFolder = importCsvSelectFolder;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable CsvViewModel viewModel);

  @Nullable
  public CsvViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and then takes the same path as the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root as requested and returns the mapper's binding
    // for it, cast to this base type.
    return ViewDataBinding.<FragmentCsvBinding>inflateInternal(inflater, R.layout.fragment_csv, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCsvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCsvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so attachToRoot is fixed to false and no container layout params
    // are applied.
    return ViewDataBinding.<FragmentCsvBinding>inflateInternal(inflater, R.layout.fragment_csv, null, false, component);
  }

  public static FragmentCsvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCsvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_csv layout, because the mapper is chosen by that
    // layout id.
    return (FragmentCsvBinding)bind(component, view, R.layout.fragment_csv);
  }
}
