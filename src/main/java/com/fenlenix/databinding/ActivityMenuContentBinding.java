/*
 * Gives typed access to four views of the R.layout.activity_menu_content tree: a header
 * RelativeLayout, an ImageView, a WebView and a title TextView. A subclass finds the views and
 * passes them once to the protected constructor. inflate creates a new tree from the layout and
 * bind wraps an existing one, and the overloads without a component use DataBindingUtil's default
 * component.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenlenix.R;

public abstract class ActivityMenuContentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout headerLAY;

  @NonNull
  public final ImageView helpSettingsImageView;

  /**
   * A WebView rather than a text view, so its content goes through WebView methods such as
   * loadData or loadUrl.
   */
  @NonNull
  public final WebView htmlPart;

  @NonNull
  public final TextView settingsTitle;

  /**
   * The view arguments keep the field order, and their differing types make any swap a compile
   * error.
   */
  protected ActivityMenuContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLAY, ImageView helpSettingsImageView, WebView htmlPart,
      TextView settingsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLAY = headerLAY;
    this.helpSettingsImageView = helpSettingsImageView;
    this.htmlPart = htmlPart;
    this.settingsTitle = settingsTitle;
  }

  @NonNull
  public static ActivityMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and inflation still proceeds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_menu_content. The tree is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityMenuContentBinding>inflateInternal(inflater, R.layout.activity_menu_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so no parent layout parameters are applied to the root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMenuContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false for attaching returns an unattached tree.
    return ViewDataBinding.<ActivityMenuContentBinding>inflateInternal(inflater, R.layout.activity_menu_content, null, false, component);
  }

  public static ActivityMenuContentBinding bind(@NonNull View view) {
    // Wraps an existing tree, which must come from activity_menu_content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMenuContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by activity_menu_content.
    return (ActivityMenuContentBinding)bind(component, view, R.layout.activity_menu_content);
  }
}
