/*
 * Declares the binding for an earn-points progress item: it holds the progress card view and a
 * bindable, nullable Integer points value. A concrete subclass applies the value through
 * setPoints, and getPoints reads the protected field. Both inflate overloads end in
 * inflateInternal with the same layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.draledor.acuvue.consumer.R;
import com.draledor.acuvue.consumer.ui.views.PointsProgressBarCard;

public abstract class PointsProgressBinding extends ViewDataBinding {
  @NonNull
  public final PointsProgressBarCard progressCard;

  /**
   * Nullable Integer, so a missing value is null rather than 0.
   */
  @Bindable
  protected Integer mPoints;

  protected PointsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PointsProgressBarCard progressCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCard = progressCard;
  }

  public abstract void setPoints(@Nullable Integer points);

  @Nullable
  public Integer getPoints() {
      return mPoints;
  }

  @NonNull
  public static PointsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result of getDefaultComponent is discarded and null is passed on, so this overload
    // inflates with no binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static PointsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // The cast holds only when the binding mapper creates a PointsProgressBinding subclass for
    // this layout.
    return (PointsProgressBinding) inflateInternal(inflater, R.layout.item_earn_points_prograss, parent, attachToParent, bindingComponent);
  }
}
