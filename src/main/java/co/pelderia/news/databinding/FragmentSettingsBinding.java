/*
 * Wraps an inflated fragment_settings layout in an object that holds typed references to its root
 * and eighteen child views, so callers reach them as fields. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind resolves every child by id and
 * either returns a complete binding or throws, so no binding ever holds a partial set of views.
 * Every field is final and assigned once, so a binding keeps pointing at the same views for its
 * whole life.
 */
package co.pelderia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pelderia.news.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Root of the layout, typed ConstraintLayout because bind casts the view it receives to that
   * class before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public child view below is found in bind by the id of the same name and is non-null by
   * the time the constructor stores it.
   */
  @NonNull
  public final TextView backgroundSyncInterval;

  @NonNull
  public final LinearLayout backgroundSyncIntervalButton;

  @NonNull
  public final SwitchMaterial cropPreviewImages;

  @NonNull
  public final LinearLayout exportDatabase;

  @NonNull
  public final LinearLayout logOut;

  @NonNull
  public final TextView logOutSubtitle;

  @NonNull
  public final TextView logOutTitle;

  @NonNull
  public final LinearLayout manageEnclosures;

  @NonNull
  public final SwitchMaterial markScrolledEntriesAsRead;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView settings;

  @NonNull
  public final SwitchMaterial showOpenedEntries;

  @NonNull
  public final SwitchMaterial showPreviewImages;

  @NonNull
  public final SwitchMaterial showPreviewText;

  @NonNull
  public final SwitchMaterial syncInBackground;

  @NonNull
  public final SwitchMaterial syncOnStartup;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final SwitchMaterial useBuiltInBrowser;

  /**
   * Private, so the only way in is through bind, which has already checked every argument for
   * null; the parameters follow the same alphabetical order as the lookups.
   */
  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backgroundSyncInterval, @NonNull LinearLayout backgroundSyncIntervalButton,
      @NonNull SwitchMaterial cropPreviewImages, @NonNull LinearLayout exportDatabase,
      @NonNull LinearLayout logOut, @NonNull TextView logOutSubtitle,
      @NonNull TextView logOutTitle, @NonNull LinearLayout manageEnclosures,
      @NonNull SwitchMaterial markScrolledEntriesAsRead, @NonNull ProgressBar progress,
      @NonNull ScrollView settings, @NonNull SwitchMaterial showOpenedEntries,
      @NonNull SwitchMaterial showPreviewImages, @NonNull SwitchMaterial showPreviewText,
      @NonNull SwitchMaterial syncInBackground, @NonNull SwitchMaterial syncOnStartup,
      @NonNull MaterialToolbar toolbar, @NonNull SwitchMaterial useBuiltInBrowser) {
    this.rootView = rootView;
    this.backgroundSyncInterval = backgroundSyncInterval;
    this.backgroundSyncIntervalButton = backgroundSyncIntervalButton;
    this.cropPreviewImages = cropPreviewImages;
    this.exportDatabase = exportDatabase;
    this.logOut = logOut;
    this.logOutSubtitle = logOutSubtitle;
    this.logOutTitle = logOutTitle;
    this.manageEnclosures = manageEnclosures;
    this.markScrolledEntriesAsRead = markScrolledEntriesAsRead;
    this.progress = progress;
    this.settings = settings;
    this.showOpenedEntries = showOpenedEntries;
    this.showPreviewImages = showPreviewImages;
    this.showPreviewText = showPreviewText;
    this.syncInBackground = syncInBackground;
    this.syncOnStartup = syncOnStartup;
    this.toolbar = toolbar;
    this.useBuiltInBrowser = useBuiltInBrowser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind; no lookup or inflation happens here.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater returns the parent rather than
    // the inflated view, and bind needs the layout's own root; passing parent still lets the root
    // take layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Attachment is done by hand instead, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of an already inflated fragment_settings layout; a view of any class other than
   * ConstraintLayout fails the cast before construction.
   */
  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup skip the constructor call, with id still holding
    // the id that was not found.
    missingId: {
      // Lookups run in alphabetical field order, so if both progress and toolbar are absent the
      // break happens at progress, and only that id is reported.
      id = R.id.backgroundSyncInterval;
      TextView backgroundSyncInterval = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSyncInterval == null) {
        break missingId;
      }

      id = R.id.backgroundSyncIntervalButton;
      LinearLayout backgroundSyncIntervalButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSyncIntervalButton == null) {
        break missingId;
      }

      id = R.id.cropPreviewImages;
      SwitchMaterial cropPreviewImages = ViewBindings.findChildViewById(rootView, id);
      if (cropPreviewImages == null) {
        break missingId;
      }

      id = R.id.exportDatabase;
      LinearLayout exportDatabase = ViewBindings.findChildViewById(rootView, id);
      if (exportDatabase == null) {
        break missingId;
      }

      id = R.id.logOut;
      LinearLayout logOut = ViewBindings.findChildViewById(rootView, id);
      if (logOut == null) {
        break missingId;
      }

      id = R.id.logOutSubtitle;
      TextView logOutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (logOutSubtitle == null) {
        break missingId;
      }

      id = R.id.logOutTitle;
      TextView logOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (logOutTitle == null) {
        break missingId;
      }

      id = R.id.manageEnclosures;
      LinearLayout manageEnclosures = ViewBindings.findChildViewById(rootView, id);
      if (manageEnclosures == null) {
        break missingId;
      }

      id = R.id.markScrolledEntriesAsRead;
      SwitchMaterial markScrolledEntriesAsRead = ViewBindings.findChildViewById(rootView, id);
      if (markScrolledEntriesAsRead == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.settings;
      ScrollView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.showOpenedEntries;
      SwitchMaterial showOpenedEntries = ViewBindings.findChildViewById(rootView, id);
      if (showOpenedEntries == null) {
        break missingId;
      }

      id = R.id.showPreviewImages;
      SwitchMaterial showPreviewImages = ViewBindings.findChildViewById(rootView, id);
      if (showPreviewImages == null) {
        break missingId;
      }

      id = R.id.showPreviewText;
      SwitchMaterial showPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (showPreviewText == null) {
        break missingId;
      }

      id = R.id.syncInBackground;
      SwitchMaterial syncInBackground = ViewBindings.findChildViewById(rootView, id);
      if (syncInBackground == null) {
        break missingId;
      }

      id = R.id.syncOnStartup;
      SwitchMaterial syncOnStartup = ViewBindings.findChildViewById(rootView, id);
      if (syncOnStartup == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.useBuiltInBrowser;
      SwitchMaterial useBuiltInBrowser = ViewBindings.findChildViewById(rootView, id);
      if (useBuiltInBrowser == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, backgroundSyncInterval,
          backgroundSyncIntervalButton, cropPreviewImages, exportDatabase, logOut, logOutSubtitle,
          logOutTitle, manageEnclosures, markScrolledEntriesAsRead, progress, settings,
          showOpenedEntries, showPreviewImages, showPreviewText, syncInBackground, syncOnStartup,
          toolbar, useBuiltInBrowser);
    }
    // getResourceName turns the numeric id into its package:type/name form, such as
    // co.pelderia.news:id/toolbar, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so no caller ever sees a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
