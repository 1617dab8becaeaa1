/*
 * Abstract data-binding holder for dialog_block_peer, exposing two buttons, an edit text with its
 * TextInputLayout, and two text views. A subclass supplies the found views to the constructor, and
 * both inflate overloads delegate to ViewDataBinding.inflateInternal.
 */
package com.jalnelor.nativeandroidchat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalnelor.nativeandroidchat.R;

public abstract class DialogBlockPeerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton cancelButton;

  @NonNull
  public final AppCompatEditText peerInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView messageText;

  /**
   * Each view is stored once in a final field, so a binding always refers to the views of the tree
   * it was built from. The two buttons and the two text views share types, so their argument order
   * decides which field each gets.
   */
  public DialogBlockPeerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton cancelButton, AppCompatEditText peerInput,
      TextInputLayout inputLayout, AppCompatTextView titleText, AppCompatTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.peerInput = peerInput;
    this.inputLayout = inputLayout;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @NonNull
  public static DialogBlockPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorter overload, using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBlockPeerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view stays detached and root only shapes its layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_block_peer, root, attachToRoot, component);
  }
}
