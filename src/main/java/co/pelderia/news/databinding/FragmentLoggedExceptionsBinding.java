/*
 * Wraps the fragment_logged_exceptions layout so callers can use its empty text, list, progress
 * bar and toolbar as fields rather than through repeated findViewById calls. Inflation produces
 * the tree and bind resolves the four children from the root, checking each in turn. Construction
 * is private, so the only instances are those bind builds after every lookup succeeds. A layout
 * without one of the ids fails with the resource name of the first absent view.
 */
package co.pelderia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import co.pelderia.news.R;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentLoggedExceptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentLoggedExceptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView empty, @NonNull RecyclerView listView, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoggedExceptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container and no attachment; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoggedExceptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below because inflating with attachment returns the container,
    // and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_logged_exceptions, parent, false);
    if (attachToParent) {
      // A null parent combined with a true flag throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoggedExceptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.listView;
      RecyclerView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout; a different type
      // throws ClassCastException.
      return new FragmentLoggedExceptionsBinding((ConstraintLayout) rootView, empty, listView,
          progress, toolbar);
    }
    // getResourceName turns the integer id into its readable resource name so the exception names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
