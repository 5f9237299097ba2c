/*
 * Declares the typed view holder for the activity_edit_profile layout, with one final field per
 * reachable view, set once by the protected constructor. Instances come only from the static
 * inflate and bind overloads. They end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id, filling in DataBindingUtil.getDefaultComponent() when no component is
 * given. The concrete class behind them is ActivityEditProfileBindingImpl.
 */
package com.fenlenix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlenix.R;
import com.fenlenix.utils.BottomBar;
import com.fenlenix.utils.RoundedImageView;
import com.fenlenix.utils.SupplierBottomBar;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  /**
   * Fields follow ASCII order, capitalised names first, matching the constructor's parameter
   * order, which the Impl relies on when passing views by position.
   */
  @NonNull
  public final RelativeLayout CustomerBottomLayout;

  /**
   * The field shares its name with its type. Java keeps the two apart, so the type still resolves
   * in declarations, but inside this class the bare name in an expression means the field.
   */
  @NonNull
  public final SupplierBottomBar SupplierBottomBar;

  @NonNull
  public final RelativeLayout SupplierBottomLayout;

  @NonNull
  public final LinearLayout addLicenseLLY;

  @NonNull
  public final ImageView addlicenseBtn;

  @NonNull
  public final TextView areaInfo;

  @NonNull
  public final RelativeLayout areaInfoLAY;

  @NonNull
  public final RecyclerView areasList;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final EditText bnameedit;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final EditText bwebedit;

  @NonNull
  public final ImageView checklist;

  @NonNull
  public final Button editBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final RelativeLayout headerLAY;

  @NonNull
  public final ImageView helpSettingsImageView;

  @NonNull
  public final TextView licInfo;

  @NonNull
  public final RelativeLayout licenceLAY;

  @NonNull
  public final LinearLayout mainpanel;

  @NonNull
  public final TextView noLic;

  @NonNull
  public final RoundedImageView profileImg;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * rootLAY is the layout's root view; the Impl fills it from slot 0 of its bindings array.
   */
  @NonNull
  public final RelativeLayout rootLAY;

  @NonNull
  public final TextView servInfo;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final TextView settingsTitle;

  @NonNull
  public final EditText suppFname;

  @NonNull
  public final EditText suppLname;

  @NonNull
  public final EditText suppPhone;

  @NonNull
  public final TextView supplierInfo;

  @NonNull
  public final Button updateProfileBtn;

  /**
   * Views arrive by position, each argument in the Impl's super call being a cast slot of its
   * bindings array. Any change here must be mirrored there, or fields receive the wrong views or
   * fail the cast.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout CustomerBottomLayout, SupplierBottomBar SupplierBottomBar,
      RelativeLayout SupplierBottomLayout, LinearLayout addLicenseLLY, ImageView addlicenseBtn,
      TextView areaInfo, RelativeLayout areaInfoLAY, RecyclerView areasList, ImageView backImageView,
      EditText bnameedit, BottomBar bottomBar, EditText bwebedit, ImageView checklist, Button editBtn,
      TextView email, RelativeLayout headerLAY, ImageView helpSettingsImageView, TextView licInfo,
      RelativeLayout licenceLAY, LinearLayout mainpanel, TextView noLic, RoundedImageView profileImg,
      RelativeLayout relativeLayout, RelativeLayout rootLAY, TextView servInfo,
      RecyclerView servicesList, TextView settingsTitle, EditText suppFname, EditText suppLname,
      EditText suppPhone, TextView supplierInfo, Button updateProfileBtn) {
    // Called first, so the base class holds the root and component before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.CustomerBottomLayout = CustomerBottomLayout;
    this.SupplierBottomBar = SupplierBottomBar;
    this.SupplierBottomLayout = SupplierBottomLayout;
    this.addLicenseLLY = addLicenseLLY;
    this.addlicenseBtn = addlicenseBtn;
    this.areaInfo = areaInfo;
    this.areaInfoLAY = areaInfoLAY;
    this.areasList = areasList;
    this.backImageView = backImageView;
    this.bnameedit = bnameedit;
    this.bottomBar = bottomBar;
    this.bwebedit = bwebedit;
    this.checklist = checklist;
    this.editBtn = editBtn;
    this.email = email;
    this.headerLAY = headerLAY;
    this.helpSettingsImageView = helpSettingsImageView;
    this.licInfo = licInfo;
    this.licenceLAY = licenceLAY;
    this.mainpanel = mainpanel;
    this.noLic = noLic;
    this.profileImg = profileImg;
    this.relativeLayout = relativeLayout;
    this.rootLAY = rootLAY;
    this.servInfo = servInfo;
    this.servicesList = servicesList;
    this.settingsTitle = settingsTitle;
    this.suppFname = suppFname;
    this.suppLname = suppLname;
    this.suppPhone = suppPhone;
    this.supplierInfo = supplierInfo;
    this.updateProfileBtn = updateProfileBtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the caller adds getRoot()
   * itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three-argument path ends here with the layout id fixed to activity_edit_profile;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false returns the hierarchy detached.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * For a view already inflated from activity_edit_profile, using the default component.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on this layout id and the result is cast to this type, so view should be
    // this layout's root.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
