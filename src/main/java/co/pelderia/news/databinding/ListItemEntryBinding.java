/*
 * Binds a list_item_entry card to typed fields for its image, image progress bar and three text
 * lines. inflate passes the inflated root into bind, which checks each child id and throws at the
 * first missing one instead of returning. The root card is also exposed as card, so the same
 * object sits behind two fields.
 */
package co.pelderia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pelderia.news.R;

import com.google.android.material.card.MaterialCardView;

public final class ListItemEntryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ProgressBar imageProgress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView supportingText;

  /**
   * Private; bind calls it only once all five child lookups have succeeded.
   */
  private ListItemEntryBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView card,
      @NonNull ProgressBar imageProgress, @NonNull ImageView imageView,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.card = card;
    this.imageProgress = imageProgress;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.supportingText = supportingText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card itself, which bind requires as its
    // root.
    View root = inflater.inflate(R.layout.list_item_entry, parent, false);
    // parent must be non-null when attachToParent is true, since the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEntryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // The cast throws ClassCastException at once if the root is not a MaterialCardView, before
      // any child is looked up.
      MaterialCardView card = (MaterialCardView) rootView;

      // Order matters only for the error: if imageView and primaryText are both missing, the
      // message names imageView.
      id = R.id.imageProgress;
      ProgressBar imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.supportingText;
      TextView supportingText = ViewBindings.findChildViewById(rootView, id);
      if (supportingText == null) {
        break missingId;
      }

      // All five child views are non-null at this point.
      return new ListItemEntryBinding((MaterialCardView) rootView, card, imageProgress, imageView,
          primaryText, secondaryText, supportingText);
    }
    // Converts the failed id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
