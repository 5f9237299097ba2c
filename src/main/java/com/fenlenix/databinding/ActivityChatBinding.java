/*
 * Gives typed access to the views of the activity_chat layout: a RecyclerView, a header view, a
 * message EditText and a send button. Every static inflate and bind factory resolves through
 * ViewDataBinding with R.layout.activity_chat. A subclass supplies the resolved views once through
 * the protected constructor.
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

public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView chatRCV;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final android.view.View headerLAY;

  @NonNull
  public final android.widget.EditText messageEDT;

  @NonNull
  public final android.widget.Button sendBtn;

  /**
   * The views must come already found in the inflated tree. The final fields are set nowhere else.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView chatRCV, android.view.View headerLAY, android.widget.EditText messageEDT, android.widget.Button sendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatRCV = chatRCV;
    this.headerLAY = headerLAY;
    this.messageEDT = messageEDT;
    this.sendBtn = sendBtn;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated activity_chat layout. The general result is cast
    // to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
