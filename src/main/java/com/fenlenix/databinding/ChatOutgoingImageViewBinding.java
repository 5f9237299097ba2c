/*
 * Typed holder for the four views of chat_outgoing_image_view: two TextViews, an ImageView and a
 * RoundedImageView, each assigned once by the protected constructor. The static inflate overloads
 * create the view tree from R.layout.chat_outgoing_image_view, while bind attaches to a tree that
 * already exists. Variants without a component argument look up DataBindingUtil's default
 * component and delegate to the ones that take it. The data binding library builds the concrete
 * instance for the layout id.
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

public abstract class ChatOutgoingImageViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView emailTXT;

  @NonNull
  public final android.widget.ImageView imageMessage;

  @NonNull
  public final android.widget.TextView messageTXT;

  @NonNull
  public final com.fenlenix.utils.RoundedImageView pinchIMG;

  protected ChatOutgoingImageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView emailTXT, android.widget.ImageView imageMessage, android.widget.TextView messageTXT, com.fenlenix.utils.RoundedImageView pinchIMG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailTXT = emailTXT;
    this.imageMessage = imageMessage;
    this.messageTXT = messageTXT;
    this.pinchIMG = pinchIMG;
  }

  @NonNull
  public static ChatOutgoingImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChatOutgoingImageViewBinding>inflateInternal(inflater, R.layout.chat_outgoing_image_view, root, attachToRoot, component);
  }

  @NonNull
  public static ChatOutgoingImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChatOutgoingImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller receives a detached root and
    // must add it to a container itself.
    return ViewDataBinding.<ChatOutgoingImageViewBinding>inflateInternal(inflater, R.layout.chat_outgoing_image_view, null, false, component);
  }

  @NonNull
  public static ChatOutgoingImageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChatOutgoingImageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything; the cast turns the library's generic binding for this layout id
    // into this type.
    return (ChatOutgoingImageViewBinding)bind(component, view, R.layout.chat_outgoing_image_view);
  }
}
