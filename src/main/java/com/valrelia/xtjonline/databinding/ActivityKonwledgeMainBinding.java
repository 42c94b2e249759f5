/*
 * Exposes the views of the activity_konwledge_main layout as typed fields and carries one bindable
 * click handler, mClick. Callers obtain an instance through inflate or bind. Each overload either
 * adds the default binding component and passes through, or hands this layout's resource id to
 * ViewDataBinding, which builds the concrete subclass. setClick is abstract, so updating mClick is
 * left to a subclass, while getClick only reads the field back.
 */
package com.valrelia.xtjonline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valrelia.xtjonline.R;
import com.valrelia.xtjonline.ui.activity.KnowledgeActivity;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityKonwledgeMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView searchBtn;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final ViewPager2 viewpager;

  @Bindable
  protected KnowledgeActivity.KnowledgeClickHandler mClick;

  /**
   * Subclasses pass the views positionally after the root and the count of observed local fields,
   * so the view arguments must stay in exactly this order.
   */
  protected ActivityKonwledgeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, View line, MagicIndicator magicIndicator, ImageView searchBtn, ConstraintLayout topContainer, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.searchBtn = searchBtn;
    this.topContainer = topContainer;
    this.viewpager = viewpager;
  }

  public abstract void setClick(@Nullable KnowledgeActivity.KnowledgeClickHandler click);

  @Nullable
  public KnowledgeActivity.KnowledgeClickHandler getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns null unless a default was set through
    // DataBindingUtil.setDefaultComponent, so this normally inflates without a binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityKonwledgeMainBinding>inflateInternal(inflater, R.layout.activity_konwledge_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKonwledgeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters on the layout's top element
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityKonwledgeMainBinding>inflateInternal(inflater, R.layout.activity_konwledge_main, null, false, component);
  }

  public static ActivityKonwledgeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKonwledgeMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityKonwledgeMainBinding)bind(component, view, R.layout.activity_konwledge_main);
  }
}
