/*
 * Maps Android layout resource ids to the binding classes that wrap their inflated views, for the
 * data binding library. A static SparseIntArray turns each resource id into a private internal
 * number from 1 to 30. The single-view getDataBinder switches on that number, checks that the root
 * view's tag names the same layout, and constructs the matching BindingImpl. getLayoutId runs the
 * other way, from a tag string back to the resource id, through a HashMap in a nested holder
 * class, and convertBrIdToString turns binding variable ids into names. All tables are filled in
 * static initializers and only read afterwards, so adding a layout means updating the constant
 * list, the resource-id table, the switch and the tag table together.
 */
package com.elnomex.lsms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elnomex.lsms.databinding.ActivityActualMeasuredBindingImpl;
import com.elnomex.lsms.databinding.ActivityActualMeasuredDetailBindingImpl;
import com.elnomex.lsms.databinding.ActivityActualMeasuredDetailImageDetailBindingImpl;
import com.elnomex.lsms.databinding.ActivityActualMeasuredInputBindingImpl;
import com.elnomex.lsms.databinding.ActivityImageDetailBindingImpl;
import com.elnomex.lsms.databinding.ActivityIntroBindingImpl;
import com.elnomex.lsms.databinding.ActivityLoginBindingImpl;
import com.elnomex.lsms.databinding.ActivityMainBindingImpl;
import com.elnomex.lsms.databinding.CellActualMeasuredDetailImageListItemBindingImpl;
import com.elnomex.lsms.databinding.CellActualMeasuredListItemBindingImpl;
import com.elnomex.lsms.databinding.CellActualMeasuredManageImageListHeaderBindingImpl;
import com.elnomex.lsms.databinding.CellActualMeasuredManageImageListItemBindingImpl;
import com.elnomex.lsms.databinding.CellImageListItemBindingImpl;
import com.elnomex.lsms.databinding.CellImageUploadItemBindingImpl;
import com.elnomex.lsms.databinding.CellLineListItemBindingImpl;
import com.elnomex.lsms.databinding.CellLoadTypeListItemBindingImpl;
import com.elnomex.lsms.databinding.CellStatusCheckListItemBindingImpl;
import com.elnomex.lsms.databinding.DialogActualMeasuredInputBindingImpl;
import com.elnomex.lsms.databinding.DialogActualMeasuredValidationBindingImpl;
import com.elnomex.lsms.databinding.DialogEditCommentBindingImpl;
import com.elnomex.lsms.databinding.DialogImageListBindingImpl;
import com.elnomex.lsms.databinding.DialogImageUploadBindingImpl;
import com.elnomex.lsms.databinding.DialogLoadTypeListBindingImpl;
import com.elnomex.lsms.databinding.DialogLoadingBindingImpl;
import com.elnomex.lsms.databinding.DialogOneButtonBindingImpl;
import com.elnomex.lsms.databinding.DialogSpinnerBindingImpl;
import com.elnomex.lsms.databinding.DialogStatusCheckListBindingImpl;
import com.elnomex.lsms.databinding.DialogTwoButtonBindingImpl;
import com.elnomex.lsms.databinding.IncShipmentDockBindingImpl;
import com.elnomex.lsms.databinding.ListitemSpinnerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layouts outside the tables below get null from both getDataBinder overloads and 0 from
 * getLayoutId; collectDependencies names one further mapper alongside this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal numbers start at 1 because INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown
   * resource id, and getDataBinder treats 0 as a layout it does not serve; each number must be
   * unique and must match exactly one case label.
   */
  private static final int LAYOUT_ACTIVITYACTUALMEASURED = 1;

  private static final int LAYOUT_ACTIVITYACTUALMEASUREDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYACTUALMEASUREDDETAILIMAGEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYACTUALMEASUREDINPUT = 4;

  private static final int LAYOUT_ACTIVITYIMAGEDETAIL = 5;

  private static final int LAYOUT_ACTIVITYINTRO = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_CELLACTUALMEASUREDDETAILIMAGELISTITEM = 9;

  private static final int LAYOUT_CELLACTUALMEASUREDLISTITEM = 10;

  private static final int LAYOUT_CELLACTUALMEASUREDMANAGEIMAGELISTHEADER = 11;

  private static final int LAYOUT_CELLACTUALMEASUREDMANAGEIMAGELISTITEM = 12;

  private static final int LAYOUT_CELLIMAGELISTITEM = 13;

  private static final int LAYOUT_CELLIMAGEUPLOADITEM = 14;

  private static final int LAYOUT_CELLLINELISTITEM = 15;

  private static final int LAYOUT_CELLLOADTYPELISTITEM = 16;

  private static final int LAYOUT_CELLSTATUSCHECKLISTITEM = 17;

  private static final int LAYOUT_DIALOGACTUALMEASUREDINPUT = 18;

  private static final int LAYOUT_DIALOGACTUALMEASUREDVALIDATION = 19;

  private static final int LAYOUT_DIALOGEDITCOMMENT = 20;

  private static final int LAYOUT_DIALOGIMAGELIST = 21;

  private static final int LAYOUT_DIALOGIMAGEUPLOAD = 22;

  /**
   * DIALOGLOADING is 24 and DIALOGLOADTYPELIST is 23 because the numbers follow layout name order,
   * where dialog_load_type_list sorts before dialog_loading ('_' comes before 'i'), not the order
   * of these declarations; the switch only needs the numbers to be unique.
   */
  private static final int LAYOUT_DIALOGLOADING = 24;

  private static final int LAYOUT_DIALOGLOADTYPELIST = 23;

  private static final int LAYOUT_DIALOGONEBUTTON = 25;

  private static final int LAYOUT_DIALOGSPINNER = 26;

  private static final int LAYOUT_DIALOGSTATUSCHECKLIST = 27;

  private static final int LAYOUT_DIALOGTWOBUTTON = 28;

  private static final int LAYOUT_INCSHIPMENTDOCK = 29;

  /**
   * 30 is the highest internal number and equals the number of layouts, which is also the initial
   * capacity given to both lookup tables.
   */
  private static final int LAYOUT_LISTITEMSPINNER = 30;

  /**
   * Keyed by the resource id from R.layout and valued by the internal constants above; 30 is only
   * an initial size, because SparseIntArray grows as entries are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Each put pairs a layout resource with its internal number; a layout left out here never
    // reaches its switch case, even if the case exists, because the lookup would give 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_actual_measured, LAYOUT_ACTIVITYACTUALMEASURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_actual_measured_detail, LAYOUT_ACTIVITYACTUALMEASUREDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_actual_measured_detail_image_detail, LAYOUT_ACTIVITYACTUALMEASUREDDETAILIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_actual_measured_input, LAYOUT_ACTIVITYACTUALMEASUREDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_image_detail, LAYOUT_ACTIVITYIMAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_actual_measured_detail_image_list_item, LAYOUT_CELLACTUALMEASUREDDETAILIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_actual_measured_list_item, LAYOUT_CELLACTUALMEASUREDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_actual_measured_manage_image_list_header, LAYOUT_CELLACTUALMEASUREDMANAGEIMAGELISTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_actual_measured_manage_image_list_item, LAYOUT_CELLACTUALMEASUREDMANAGEIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_image_list_item, LAYOUT_CELLIMAGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_image_upload_item, LAYOUT_CELLIMAGEUPLOADITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_line_list_item, LAYOUT_CELLLINELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_load_type_list_item, LAYOUT_CELLLOADTYPELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.cell_status_check_list_item, LAYOUT_CELLSTATUSCHECKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_actual_measured_input, LAYOUT_DIALOGACTUALMEASUREDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_actual_measured_validation, LAYOUT_DIALOGACTUALMEASUREDVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_edit_comment, LAYOUT_DIALOGEDITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_image_list, LAYOUT_DIALOGIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_image_upload, LAYOUT_DIALOGIMAGEUPLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_load_type_list, LAYOUT_DIALOGLOADTYPELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_one_button, LAYOUT_DIALOGONEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_spinner, LAYOUT_DIALOGSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_status_check_list, LAYOUT_DIALOGSTATUSCHECKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.dialog_two_button, LAYOUT_DIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.inc_shipment_dock, LAYOUT_INCSHIPMENTDOCK);
    // This last entry brings the table to 30 pairs, one for each constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.elnomex.lsms.R.layout.listitem_spinner, LAYOUT_LISTITEMSPINNER);
  }

  /**
   * Turns an inflated root view into its binding object. It maps the resource id to the internal
   * number, returns null for unknown ids, requires a non-null tag, and then builds the binding
   * only if the tag equals the layout/<name>_0 string for that same layout. Example:
   * R.layout.activity_login maps to 7, so a view tagged layout/activity_login_0 yields an
   * ActivityLoginBindingImpl, while one tagged layout/activity_main_0 throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not put in the static
    // block gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids 1 to 30 pass; an unknown id skips the tag check entirely and ends at the null
    // return below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag on a known layout is treated as an error, not a miss, so a RuntimeException is
      // thrown before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String fails the
      // match and reaches the throw, with its toString text in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTUALMEASURED: {
          // The _0 suffix is part of the expected tag; a tag with any other suffix is rejected
          // like any other mismatch.
          if ("layout/activity_actual_measured_0".equals(tag)) {
            return new ActivityActualMeasuredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actual_measured is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTUALMEASUREDDETAIL: {
          if ("layout/activity_actual_measured_detail_0".equals(tag)) {
            return new ActivityActualMeasuredDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actual_measured_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTUALMEASUREDDETAILIMAGEDETAIL: {
          if ("layout/activity_actual_measured_detail_image_detail_0".equals(tag)) {
            return new ActivityActualMeasuredDetailImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actual_measured_detail_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTUALMEASUREDINPUT: {
          if ("layout/activity_actual_measured_input_0".equals(tag)) {
            return new ActivityActualMeasuredInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_actual_measured_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEDETAIL: {
          if ("layout/activity_image_detail_0".equals(tag)) {
            return new ActivityImageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRO: {
          if ("layout/activity_intro_0".equals(tag)) {
            return new ActivityIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLACTUALMEASUREDDETAILIMAGELISTITEM: {
          if ("layout/cell_actual_measured_detail_image_list_item_0".equals(tag)) {
            return new CellActualMeasuredDetailImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_actual_measured_detail_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLACTUALMEASUREDLISTITEM: {
          if ("layout/cell_actual_measured_list_item_0".equals(tag)) {
            return new CellActualMeasuredListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_actual_measured_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLACTUALMEASUREDMANAGEIMAGELISTHEADER: {
          if ("layout/cell_actual_measured_manage_image_list_header_0".equals(tag)) {
            return new CellActualMeasuredManageImageListHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_actual_measured_manage_image_list_header is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLACTUALMEASUREDMANAGEIMAGELISTITEM: {
          if ("layout/cell_actual_measured_manage_image_list_item_0".equals(tag)) {
            return new CellActualMeasuredManageImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_actual_measured_manage_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGELISTITEM: {
          if ("layout/cell_image_list_item_0".equals(tag)) {
            return new CellImageListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_image_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLIMAGEUPLOADITEM: {
          if ("layout/cell_image_upload_item_0".equals(tag)) {
            return new CellImageUploadItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_image_upload_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLINELISTITEM: {
          if ("layout/cell_line_list_item_0".equals(tag)) {
            return new CellLineListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_line_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLLOADTYPELISTITEM: {
          if ("layout/cell_load_type_list_item_0".equals(tag)) {
            return new CellLoadTypeListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_load_type_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CELLSTATUSCHECKLISTITEM: {
          if ("layout/cell_status_check_list_item_0".equals(tag)) {
            return new CellStatusCheckListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cell_status_check_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTUALMEASUREDINPUT: {
          if ("layout/dialog_actual_measured_input_0".equals(tag)) {
            return new DialogActualMeasuredInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_actual_measured_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTUALMEASUREDVALIDATION: {
          if ("layout/dialog_actual_measured_validation_0".equals(tag)) {
            return new DialogActualMeasuredValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_actual_measured_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITCOMMENT: {
          if ("layout/dialog_edit_comment_0".equals(tag)) {
            return new DialogEditCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGELIST: {
          if ("layout/dialog_image_list_0".equals(tag)) {
            return new DialogImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGIMAGEUPLOAD: {
          if ("layout/dialog_image_upload_0".equals(tag)) {
            return new DialogImageUploadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_image_upload is invalid. Received: " + tag);
        }
        // This case and the next are listed in name order, with internal numbers 23 then 24; the
        // order of cases has no effect on which case runs.
        case  LAYOUT_DIALOGLOADTYPELIST: {
          if ("layout/dialog_load_type_list_0".equals(tag)) {
            return new DialogLoadTypeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_load_type_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONEBUTTON: {
          if ("layout/dialog_one_button_0".equals(tag)) {
            return new DialogOneButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_one_button is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPINNER: {
          if ("layout/dialog_spinner_0".equals(tag)) {
            return new DialogSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_spinner is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTATUSCHECKLIST: {
          if ("layout/dialog_status_check_list_0".equals(tag)) {
            return new DialogStatusCheckListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_status_check_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTWOBUTTON: {
          if ("layout/dialog_two_button_0".equals(tag)) {
            return new DialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_INCSHIPMENTDOCK: {
          if ("layout/inc_shipment_dock_0".equals(tag)) {
            return new IncShipmentDockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for inc_shipment_dock is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMSPINNER: {
          if ("layout/listitem_spinner_0".equals(tag)) {
            return new ListitemSpinnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_spinner is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every matched
    // case either returns a binding or throws.
    return null;
  }

  /**
   * Overload that takes several root views for one layout and reads the tag from the first of
   * them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below within
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so after the tag check every known layout id goes on to the
      // null return. For R.layout.activity_main with a tagged first view the result is null; with
      // an untagged first view it is a RuntimeException.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the layout resource id, using the table in
   * InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so InnerLayoutIdLookup is not loaded by this
    // call.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null check, so an unknown tag returns 0 instead of
    // throwing NullPointerException. Example: layout/dialog_spinner_0 gives
    // R.layout.dialog_spinner, while layout/dialog_spinner_1 gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name; ids outside 0 to 4 get null from SparseArray.get,
   * and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call holding one mapper from the library's baseAdapters package,
   * sized for exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the variable-id table in its own nested class, so the JVM builds it on the first
   * convertBrIdToString call rather than when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 5 matches the five entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to _all, and ids 1 to 4 follow the variable names in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "flagNoCheckBox");
      sKeys.put(2, "flagYesCheckBox");
      sKeys.put(3, "measureVo");
      sKeys.put(4, "vo");
    }
  }

  /**
   * Holds the tag-to-resource-id table; like InnerBrLookup it is initialized on first use, here
   * the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 30 equals the entry count below; HashMap resizes on its own load threshold,
     * so the number is a sizing hint and not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // Keys follow the pattern layout/<layout name>_0 and must equal the strings the switch in
      // getDataBinder accepts, so that a tag which binds a view also resolves back to the same
      // resource id here.
      sKeys.put("layout/activity_actual_measured_0", com.elnomex.lsms.R.layout.activity_actual_measured);
      sKeys.put("layout/activity_actual_measured_detail_0", com.elnomex.lsms.R.layout.activity_actual_measured_detail);
      sKeys.put("layout/activity_actual_measured_detail_image_detail_0", com.elnomex.lsms.R.layout.activity_actual_measured_detail_image_detail);
      sKeys.put("layout/activity_actual_measured_input_0", com.elnomex.lsms.R.layout.activity_actual_measured_input);
      sKeys.put("layout/activity_image_detail_0", com.elnomex.lsms.R.layout.activity_image_detail);
      sKeys.put("layout/activity_intro_0", com.elnomex.lsms.R.layout.activity_intro);
      sKeys.put("layout/activity_login_0", com.elnomex.lsms.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.elnomex.lsms.R.layout.activity_main);
      sKeys.put("layout/cell_actual_measured_detail_image_list_item_0", com.elnomex.lsms.R.layout.cell_actual_measured_detail_image_list_item);
      sKeys.put("layout/cell_actual_measured_list_item_0", com.elnomex.lsms.R.layout.cell_actual_measured_list_item);
      sKeys.put("layout/cell_actual_measured_manage_image_list_header_0", com.elnomex.lsms.R.layout.cell_actual_measured_manage_image_list_header);
      sKeys.put("layout/cell_actual_measured_manage_image_list_item_0", com.elnomex.lsms.R.layout.cell_actual_measured_manage_image_list_item);
      sKeys.put("layout/cell_image_list_item_0", com.elnomex.lsms.R.layout.cell_image_list_item);
      sKeys.put("layout/cell_image_upload_item_0", com.elnomex.lsms.R.layout.cell_image_upload_item);
      sKeys.put("layout/cell_line_list_item_0", com.elnomex.lsms.R.layout.cell_line_list_item);
      sKeys.put("layout/cell_load_type_list_item_0", com.elnomex.lsms.R.layout.cell_load_type_list_item);
      sKeys.put("layout/cell_status_check_list_item_0", com.elnomex.lsms.R.layout.cell_status_check_list_item);
      sKeys.put("layout/dialog_actual_measured_input_0", com.elnomex.lsms.R.layout.dialog_actual_measured_input);
      sKeys.put("layout/dialog_actual_measured_validation_0", com.elnomex.lsms.R.layout.dialog_actual_measured_validation);
      sKeys.put("layout/dialog_edit_comment_0", com.elnomex.lsms.R.layout.dialog_edit_comment);
      sKeys.put("layout/dialog_image_list_0", com.elnomex.lsms.R.layout.dialog_image_list);
      sKeys.put("layout/dialog_image_upload_0", com.elnomex.lsms.R.layout.dialog_image_upload);
      sKeys.put("layout/dialog_load_type_list_0", com.elnomex.lsms.R.layout.dialog_load_type_list);
      sKeys.put("layout/dialog_loading_0", com.elnomex.lsms.R.layout.dialog_loading);
      sKeys.put("layout/dialog_one_button_0", com.elnomex.lsms.R.layout.dialog_one_button);
      sKeys.put("layout/dialog_spinner_0", com.elnomex.lsms.R.layout.dialog_spinner);
      sKeys.put("layout/dialog_status_check_list_0", com.elnomex.lsms.R.layout.dialog_status_check_list);
      sKeys.put("layout/dialog_two_button_0", com.elnomex.lsms.R.layout.dialog_two_button);
      sKeys.put("layout/inc_shipment_dock_0", com.elnomex.lsms.R.layout.inc_shipment_dock);
      sKeys.put("layout/listitem_spinner_0", com.elnomex.lsms.R.layout.listitem_spinner);
    }
  }
}
