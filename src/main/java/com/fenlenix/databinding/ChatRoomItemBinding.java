/*
 * Exposes seven views of the chat_room_item layout as public final fields: a CardView, a
 * RoundedImageView and five TextViews for name, date, state and city, service, and unread text.
 * The inflate overloads create the layout from R.layout.chat_room_item, and the bind overloads
 * wrap a tree that already exists. Each overload without a component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart. The concrete
 * binding returned is built by the data binding library for that layout id.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public abstract class ChatRoomItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cardUi;

  @NonNull
  public final android.widget.TextView dateTxt;

  @NonNull
  public final com.fenlenix.utils.RoundedImageView imageProfile;

  @NonNull
  public final android.widget.TextView nameTXT;

  @NonNull
  public final android.widget.TextView stateCityTxt;

  @NonNull
  public final android.widget.TextView txtService;

  @NonNull
  public final android.widget.TextView unreadTxt;

  /**
   * A subclass must pass all seven views, already found in the inflated tree, in this parameter
   * order; each final field is set once.
   */
  protected ChatRoomItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardUi, android.widget.TextView dateTxt, com.fenlenix.utils.RoundedImageView imageProfile, android.widget.TextView nameTXT, android.widget.TextView stateCityTxt, android.widget.TextView txtService, android.widget.TextView unreadTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardUi = cardUi;
    this.dateTxt = dateTxt;
    this.imageProfile = imageProfile;
    this.nameTXT = nameTXT;
    this.stateCityTxt = stateCityTxt;
    this.txtService = txtService;
    this.unreadTxt = unreadTxt;
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomItemBinding>inflateInternal(inflater, R.layout.chat_room_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatRoomItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChatRoomItemBinding>inflateInternal(inflater, R.layout.chat_room_item, null, false, component);
  }

  @NonNull
  public static ChatRoomItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatRoomItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate; it asks the library for the binding of this layout id on the given view
    // and casts the result to this type.
    return (ChatRoomItemBinding)bind(component, view, R.layout.chat_room_item);
  }
}
