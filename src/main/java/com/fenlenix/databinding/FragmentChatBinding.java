/*
 * Typed handle for the fragment_chat layout. It holds five views as public final fields, including
 * a SupplierBottomBar and a BottomBar, each assigned once in the protected constructor. Static
 * inflate overloads build the layout, and bind overloads wrap a view already inflated from it. The
 * plain overloads add the default binding component and forward to deprecated ones that take the
 * component explicitly. FragmentChatBindingImpl finds the views and passes them in.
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

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final com.fenlenix.utils.SupplierBottomBar SupplierBottomBar;

  @NonNull
  public final com.fenlenix.utils.BottomBar bottomBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRoomRCV;

  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.TextView noChatTXT;

  /**
   * Receives views already cast by the subclass. FragmentChatBindingImpl passes 0 as the field
   * count.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount, com.fenlenix.utils.SupplierBottomBar SupplierBottomBar, com.fenlenix.utils.BottomBar bottomBar, androidx.recyclerview.widget.RecyclerView chatRoomRCV, android.view.View headerLAY, android.widget.TextView noChatTXT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SupplierBottomBar = SupplierBottomBar;
    this.bottomBar = bottomBar;
    this.chatRoomRCV = chatRoomRCV;
    this.headerLAY = headerLAY;
    this.noChatTXT = noChatTXT;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot decides whether the view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_chat and returns the binding typed as this class.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentChatBinding>inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View view) {
    // Wraps an already-inflated fragment_chat view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from fragment_chat, the layout id passed here.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
