/*
 * Base type for activity_login. It holds final references to the login id and password inputs, the
 * auto-login checkbox, the login button layout and the version text. Its static inflate and bind
 * factories hand R.layout.activity_login to ViewDataBinding, and those without a component
 * argument use DataBindingUtil.getDefaultComponent().
 */
package com.elnomex.lsms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAutoLogin;

  @NonNull
  public final EditText edLoginId;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final LinearLayout llLoginButton;

  @NonNull
  public final TextView txtVersion;

  /**
   * Views are set once here and never reassigned. _localFieldCount sizes the base's
   * observable-field tracking.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAutoLogin, EditText edLoginId, EditText edPassword, LinearLayout llLoginButton,
      TextView txtVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAutoLogin = cbAutoLogin;
    this.edLoginId = edLoginId;
    this.edPassword = edPassword;
    this.llLoginButton = llLoginButton;
    this.txtVersion = txtVersion;
  }

  /**
   * When root is non-null it supplies layout params, and attachToRoot true also adds the inflated
   * view to it, as in LayoutInflater.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates a detached view: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of activity_login; the binding is obtained for that layout id and
   * cast to this type.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
