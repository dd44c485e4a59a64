/*
 * Gives typed access to the popup_qr_code layout and its one ImageView, qrCodeView. inflate builds
 * the views through ViewDataBinding.inflateInternal with the default binding component, and bind
 * wraps a view already inflated from that layout. The constructor passes the root and field count
 * to ViewDataBinding and keeps the image view, which PopupQrCodeBindingImpl takes from its mapped
 * views.
 */
package com.bravilin.sittingwithhandheldsurveillance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravilin.sittingwithhandheldsurveillance.R;

/**
 * The typed view of layout popup_qr_code: the pairing QR code.
 */
public abstract class PopupQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView qrCodeView;

  public PopupQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView qrCodeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeView = qrCodeView;
  }

  @NonNull
  public static PopupQrCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<PopupQrCodeBinding>inflateInternal(inflater, R.layout.popup_qr_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupQrCodeBinding bind(@NonNull View view) {
    // The view must be the root of a popup_qr_code layout.
    return (PopupQrCodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_qr_code);
  }
}
