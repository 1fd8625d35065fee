/*
 * Binds one list row from list_item_logged_exception, exposing a clickable area, two text views
 * and a top offset view under a LinearLayout root. Inflation feeds the row's root to bind, which
 * resolves the four children in order and throws at the first id it cannot find. The binding keeps
 * the root and child references for as long as the row view is reused.
 */
package co.pelderia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import co.pelderia.news.R;

public final class ListItemLoggedExceptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickableArea;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Typed as a plain View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View topOffset;

  private ListItemLoggedExceptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickableArea, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull View topOffset) {
    this.rootView = rootView;
    this.clickableArea = clickableArea;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.topOffset = topOffset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLoggedExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLoggedExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater, because that would return the parent, and
    // bind must receive the row's own root.
    View root = inflater.inflate(R.layout.list_item_logged_exception, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLoggedExceptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clickableArea;
      LinearLayout clickableArea = rootView.findViewById(id);
      if (clickableArea == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = rootView.findViewById(id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = rootView.findViewById(id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.topOffset;
      View topOffset = rootView.findViewById(id);
      if (topOffset == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new ListItemLoggedExceptionBinding((LinearLayout) rootView, clickableArea, primaryText,
          secondaryText, topOffset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
