/*
 * Binds a list_item_feed row, a LinearLayout, to typed fields for an actions image and three text
 * views. inflate passes the inflated root to bind, which checks the four child ids in order and
 * throws at the first one it cannot find. The private constructor only stores what bind has
 * already found.
 */
package co.pelderia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pelderia.news.R;

public final class ListItemFeedBinding implements ViewBinding {
  /**
   * Root of the row; getRoot returns it, and bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView actions;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView unreadCount;

  private ListItemFeedBinding(@NonNull LinearLayout rootView, @NonNull ImageView actions,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.actions = actions;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned; the parent, which must be non-null when
    // attachToParent is true, receives it by hand below.
    View root = inflater.inflate(R.layout.list_item_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFeedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // id keeps the last id tried, so after a break it names the missing view; with unreadCount
    // absent, for example, the three earlier lookups pass and the message names unreadCount.
    missingId: {
      id = R.id.actions;
      ImageView actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.primaryText;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondaryText;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      id = R.id.unreadCount;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row root is not a LinearLayout.
      return new ListItemFeedBinding((LinearLayout) rootView, actions, primaryText, secondaryText,
          unreadCount);
    }
    // Builds a readable package:type/name from the failed id so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
