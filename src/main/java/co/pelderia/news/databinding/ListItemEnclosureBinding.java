/*
 * Gives typed access to the views of a list_item_enclosure card: its root card, four buttons, a
 * linear progress indicator and three text lines. The two inflate overloads inflate the layout and
 * pass its root to bind. bind checks every child id before it calls the private constructor, so a
 * binding exists only when the layout is complete. The root itself is the card, which is stored
 * under two fields.
 */
package co.pelderia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.pelderia.news.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ListItemEnclosureBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialButton delete;

  @NonNull
  public final MaterialButton download;

  @NonNull
  public final LinearProgressIndicator downloadProgress;

  @NonNull
  public final MaterialButton downloading;

  @NonNull
  public final MaterialButton play;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final TextView supportingText;

  /**
   * Private, so bind is the only caller, and it passes the root view twice, once as rootView and
   * once as card.
   */
  private ListItemEnclosureBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView card, @NonNull MaterialButton delete,
      @NonNull MaterialButton download, @NonNull LinearProgressIndicator downloadProgress,
      @NonNull MaterialButton downloading, @NonNull MaterialButton play,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull TextView supportingText) {
    this.rootView = rootView;
    this.card = card;
    this.delete = delete;
    this.download = download;
    this.downloadProgress = downloadProgress;
    this.downloading = downloading;
    this.play = play;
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
  public static ListItemEnclosureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemEnclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated card comes back rather than parent, while parent
    // still supplies layout params for it.
    View root = inflater.inflate(R.layout.list_item_enclosure, parent, false);
    // Manual attachment; a true attachToParent with a null parent cannot work, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemEnclosureBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Cast first, so a wrong root type fails here instead of after the id lookups.
      MaterialCardView card = (MaterialCardView) rootView;

      // The five children delete, download, downloadProgress, downloading and play are looked up
      // in that order, so if download and play are both absent only download is reported.
      id = R.id.delete;
      MaterialButton delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.download;
      MaterialButton download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.downloadProgress;
      LinearProgressIndicator downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloading;
      MaterialButton downloading = ViewBindings.findChildViewById(rootView, id);
      if (downloading == null) {
        break missingId;
      }

      id = R.id.play;
      MaterialButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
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

      // Reached only after all eight child lookups have returned non-null.
      return new ListItemEnclosureBinding((MaterialCardView) rootView, card, delete, download,
          downloadProgress, downloading, play, primaryText, secondaryText, supportingText);
    }
    // id still holds the id of the lookup that failed, which becomes a readable package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
