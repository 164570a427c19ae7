/*
 * Maps layouts to binding objects in both directions and turns numeric binding property ids back
 * into their names. getLayoutId turns a string tag of the form layout/<name>_0 into an integer
 * layout id. getDataBinder turns such an id plus a root view into the binding object for that
 * layout, and convertBrIdToString looks up a property name by indexing a fixed table. The 56 ids
 * returned by getLayoutId are the same 56 constants that the single-view getDataBinder switches
 * on, so an id resolved from a known tag is always accepted there. There is no instance state; the
 * only shared data is the static name array in InnerBrLookup, and inputs these methods do not
 * recognise give null or 0 rather than an error from this class's own code.
 */
package android.databinding;

/**
 * Package-private, so only code in this package can create or call it; it declares no instance
 * fields, so any two instances behave identically.
 */
class DataBinderMapper {
  /**
   * Static final with a literal value, so it is a compile-time constant; code in this package that
   * reads it gets 19 inlined when compiled, and changing it requires recompiling those readers.
   */
  final static int TARGET_MIN_SDK = 19;

  /**
   * Nothing to initialise, since the class keeps no per-instance state.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns the binding object for a single inflated root view, chosen purely by layoutId. The id
   * must be one of the 56 layout constants listed below; for any other value, including the 0 that
   * getLayoutId returns for an unrecognised tag, the switch falls through to null. The
   * bindingComponent is passed unchanged to the chosen bind call, and nothing here checks that the
   * view really is the root of the layout the id names.
   */
  public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
    // Java requires each case label to be a distinct constant expression, so every layout id used
    // here must be a compile-time constant and no two of these layouts may share a value, or the
    // switch will not compile. The labels come from two R classes in different packages, while
    // every binding class sits in one package; keep each layout's id here identical to the one
    // getLayoutId returns for its tag.
    switch(layoutId) {
                // Example: an id equal to activity_all_task_list matches this first case and
                // returns its binding at once; because every case returns, no case ever falls
                // through into the next.
                case com.brirera.develop.transport.R.layout.activity_all_task_list:
                    return com.norvavel.develop.logic.databinding.ActivityAllTaskListBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_bind_device_detail:
                    return com.norvavel.develop.logic.databinding.ActivityBindDeviceDetailBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_change_info:
                    return com.norvavel.develop.logic.databinding.ActivityChangeInfoBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_choose_hospital:
                    return com.norvavel.develop.logic.databinding.ActivityChooseHospitalBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_create_task:
                    return com.norvavel.develop.logic.databinding.ActivityCreateTaskBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_device_binding:
                    return com.norvavel.develop.logic.databinding.ActivityDeviceBindingBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_device_list:
                    return com.norvavel.develop.logic.databinding.ActivityDeviceListBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_device_register:
                    return com.norvavel.develop.logic.databinding.ActivityDeviceRegisterBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_dispatch:
                    return com.norvavel.develop.logic.databinding.ActivityDispatchBinding.bind(view, bindingComponent);
                // This layout takes its id from the other R class, and its case in getLayoutId
                // uses that same class; changing only one of the two would leave the tag resolving
                // to an id this switch does not accept.
                case com.norvavel.develop.logic.R.layout.activity_get_task_detail:
                    return com.norvavel.develop.logic.databinding.ActivityGetTaskDetailBinding.bind(view, bindingComponent);
                // The v2 layout has its own id and its own binding class, separate from
                // activity_get_task_detail above, and its id comes from the same R class as most
                // of the layouts here.
                case com.brirera.develop.transport.R.layout.activity_get_task_detail_v2:
                    return com.norvavel.develop.logic.databinding.ActivityGetTaskDetailV2Binding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_login:
                    return com.norvavel.develop.logic.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_main:
                    return com.norvavel.develop.logic.databinding.ActivityMainBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_photo:
                    return com.norvavel.develop.logic.databinding.ActivityPhotoBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_setting:
                    return com.norvavel.develop.logic.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_sign:
                    return com.norvavel.develop.logic.databinding.ActivitySignBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_take_task_photo:
                    return com.norvavel.develop.logic.databinding.ActivityTakeTaskPhotoBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_task_detail:
                    return com.norvavel.develop.logic.databinding.ActivityTaskDetailBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_task_statistics:
                    return com.norvavel.develop.logic.databinding.ActivityTaskStatisticsBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_task_type:
                    return com.norvavel.develop.logic.databinding.ActivityTaskTypeBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_test_scan:
                    return com.norvavel.develop.logic.databinding.ActivityTestScanBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_voice_background:
                    return com.norvavel.develop.logic.databinding.ActivityVoiceBackgroundBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.activity_webview:
                    return com.norvavel.develop.logic.databinding.ActivityWebviewBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.dialog_agreement:
                    return com.norvavel.develop.logic.databinding.DialogAgreementBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.dialog_base:
                    return com.norvavel.develop.logic.databinding.DialogBaseBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.dialog_progress:
                    return com.norvavel.develop.logic.databinding.DialogProgressBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.fragment_dispath_homepage:
                    return com.norvavel.develop.logic.databinding.FragmentDispathHomepageBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.fragment_get_task_homepage:
                    return com.norvavel.develop.logic.databinding.FragmentGetTaskHomepageBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.fragment_homepage:
                    return com.norvavel.develop.logic.databinding.FragmentHomepageBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.fragment_mine:
                    return com.norvavel.develop.logic.databinding.FragmentMineBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.fragment_voice_play:
                    return com.norvavel.develop.logic.databinding.FragmentVoicePlayBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.fragment_webview:
                    return com.norvavel.develop.logic.databinding.FragmentWebviewBinding.bind(view, bindingComponent);
                // item_all_task, item_all_task_date and item_all_task_type are three separate
                // layouts with three binding classes; only the date layout takes its id from the
                // other R class.
                case com.brirera.develop.transport.R.layout.item_all_task:
                    return com.norvavel.develop.logic.databinding.ItemAllTaskBinding.bind(view, bindingComponent);
                case com.norvavel.develop.logic.R.layout.item_all_task_date:
                    return com.norvavel.develop.logic.databinding.ItemAllTaskDateBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_all_task_type:
                    return com.norvavel.develop.logic.databinding.ItemAllTaskTypeBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_bluetooth_device:
                    return com.norvavel.develop.logic.databinding.ItemBluetoothDeviceBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_common_seat:
                    return com.norvavel.develop.logic.databinding.ItemCommonSeatBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_device_bind_location:
                    return com.norvavel.develop.logic.databinding.ItemDeviceBindLocationBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_get_task_task:
                    return com.norvavel.develop.logic.databinding.ItemGetTaskTaskBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_homepage_head_view:
                    return com.norvavel.develop.logic.databinding.ItemHomepageHeadViewBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_homepage_task:
                    return com.norvavel.develop.logic.databinding.ItemHomepageTaskBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_homepage_task_type:
                    return com.norvavel.develop.logic.databinding.ItemHomepageTaskTypeBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_hospital:
                    return com.norvavel.develop.logic.databinding.ItemHospitalBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_task_image:
                    return com.norvavel.develop.logic.databinding.ItemTaskImageBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_task_log:
                    return com.norvavel.develop.logic.databinding.ItemTaskLogBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_task_scan_result:
                    return com.norvavel.develop.logic.databinding.ItemTaskScanResultBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_task_type_parent:
                    return com.norvavel.develop.logic.databinding.ItemTaskTypeParentBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.item_wheel_view:
                    return com.norvavel.develop.logic.databinding.ItemWheelViewBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.popup_choose_photo:
                    return com.norvavel.develop.logic.databinding.PopupChoosePhotoBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.popup_one_wheel_view:
                    return com.norvavel.develop.logic.databinding.PopupOneWheelViewBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.popup_setting:
                    return com.norvavel.develop.logic.databinding.PopupSettingBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.popup_simple_wheel_view:
                    return com.norvavel.develop.logic.databinding.PopupSimpleWheelViewBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.popup_task_filter:
                    return com.norvavel.develop.logic.databinding.PopupTaskFilterBinding.bind(view, bindingComponent);
                case com.brirera.develop.transport.R.layout.popup_voice_input:
                    return com.norvavel.develop.logic.databinding.PopupVoiceInputBinding.bind(view, bindingComponent);
                // view_search and view_title, like activity_get_task_detail and
                // item_all_task_date, use the other R class for their ids.
                case com.norvavel.develop.logic.R.layout.view_search:
                    return com.norvavel.develop.logic.databinding.ViewSearchBinding.bind(view, bindingComponent);
                case com.norvavel.develop.logic.R.layout.view_title:
                    return com.norvavel.develop.logic.databinding.ViewTitleBinding.bind(view, bindingComponent);
        }
    // Reached only when layoutId matches none of the cases, so callers get null for an unknown id
    // and must check for it before using the result.
    return null;
  }

  /**
   * Overload for a layout bound from several root views. It returns null for every input and reads
   * neither views nor bindingComponent, so none of the layouts handled above can be bound through
   * this path.
   */
  android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
    return null;
  }

  /**
   * Converts a layout tag into a layout resource id, returning 0 when the tag is null or not one
   * of the 56 known tags. Each known tag has the form layout/<layout name>_0, and the id returned
   * for it is the same constant that getDataBinder switches on for that layout, so a tag that
   * resolves here yields an id getDataBinder accepts.
   */
  int getLayoutId(String tag) {
    // Checked first because calling hashCode on a null tag below would throw a
    // NullPointerException.
    if (tag == null) {
      return 0;
    }
    // String.hashCode has a fixed definition in the Java platform, so a given tag hashes to the
    // same value on every run and device, which lets the case labels below be plain literals.
    // Switching on the hash narrows the lookup to one case, so at most one equals comparison runs
    // per call instead of up to 56.
    final int code = tag.hashCode();
    // A tag reaches a case body only when its hash equals that case's label. Different strings can
    // share a hash, so each body still confirms the exact text with equals before returning; case
    // labels must stay distinct, so two tags with equal hashes would have to share one case
    // holding two equals checks.
    switch(code) {
      // Example: for the tag layout/activity_all_task_list_0 the equals check in this case passes
      // and the activity_all_task_list id is returned; any other string reaching this case fails
      // the check and the method ends with 0.
      case -478713536: {
        // The comparison is exact and case-sensitive, and the _0 suffix is part of the compared
        // text, so a tag without it or with another suffix is not recognised and gives 0.
        if(tag.equals("layout/activity_all_task_list_0")) {
          return com.brirera.develop.transport.R.layout.activity_all_task_list;
        }
        // break leaves the switch instead of falling into the next case, so a hash match whose
        // text differs always ends at the final return of 0.
        break;
      }
      case 964138644: {
        if(tag.equals("layout/activity_bind_device_detail_0")) {
          return com.brirera.develop.transport.R.layout.activity_bind_device_detail;
        }
        break;
      }
      case -508667997: {
        if(tag.equals("layout/activity_change_info_0")) {
          return com.brirera.develop.transport.R.layout.activity_change_info;
        }
        break;
      }
      case 1475519336: {
        if(tag.equals("layout/activity_choose_hospital_0")) {
          return com.brirera.develop.transport.R.layout.activity_choose_hospital;
        }
        break;
      }
      case -1274776594: {
        if(tag.equals("layout/activity_create_task_0")) {
          return com.brirera.develop.transport.R.layout.activity_create_task;
        }
        break;
      }
      case -753525032: {
        if(tag.equals("layout/activity_device_binding_0")) {
          return com.brirera.develop.transport.R.layout.activity_device_binding;
        }
        break;
      }
      case -566479315: {
        if(tag.equals("layout/activity_device_list_0")) {
          return com.brirera.develop.transport.R.layout.activity_device_list;
        }
        break;
      }
      case -974231566: {
        if(tag.equals("layout/activity_device_register_0")) {
          return com.brirera.develop.transport.R.layout.activity_device_register;
        }
        break;
      }
      case -1624413578: {
        if(tag.equals("layout/activity_dispatch_0")) {
          return com.brirera.develop.transport.R.layout.activity_dispatch;
        }
        break;
      }
      // This case returns the id from the other R class, matching the constant getDataBinder uses
      // for the same layout.
      case 1495780584: {
        if(tag.equals("layout/activity_get_task_detail_0")) {
          return com.norvavel.develop.logic.R.layout.activity_get_task_detail;
        }
        break;
      }
      // The _v2 tag is a different string from the plain activity_get_task_detail tag, so it
      // resolves only to the v2 layout and never to the other one, and the reverse holds too.
      case 515818357: {
        if(tag.equals("layout/activity_get_task_detail_v2_0")) {
          return com.brirera.develop.transport.R.layout.activity_get_task_detail_v2;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.brirera.develop.transport.R.layout.activity_login;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.brirera.develop.transport.R.layout.activity_main;
        }
        break;
      }
      case -1174871944: {
        if(tag.equals("layout/activity_photo_0")) {
          return com.brirera.develop.transport.R.layout.activity_photo;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.brirera.develop.transport.R.layout.activity_setting;
        }
        break;
      }
      case 602856569: {
        if(tag.equals("layout/activity_sign_0")) {
          return com.brirera.develop.transport.R.layout.activity_sign;
        }
        break;
      }
      case 1470585398: {
        if(tag.equals("layout/activity_take_task_photo_0")) {
          return com.brirera.develop.transport.R.layout.activity_take_task_photo;
        }
        break;
      }
      case 1664003217: {
        if(tag.equals("layout/activity_task_detail_0")) {
          return com.brirera.develop.transport.R.layout.activity_task_detail;
        }
        break;
      }
      case 1104632163: {
        if(tag.equals("layout/activity_task_statistics_0")) {
          return com.brirera.develop.transport.R.layout.activity_task_statistics;
        }
        break;
      }
      case -2105084678: {
        if(tag.equals("layout/activity_task_type_0")) {
          return com.brirera.develop.transport.R.layout.activity_task_type;
        }
        break;
      }
      case -140132400: {
        if(tag.equals("layout/activity_test_scan_0")) {
          return com.brirera.develop.transport.R.layout.activity_test_scan;
        }
        break;
      }
      case 502443287: {
        if(tag.equals("layout/activity_voice_background_0")) {
          return com.brirera.develop.transport.R.layout.activity_voice_background;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return com.brirera.develop.transport.R.layout.activity_webview;
        }
        break;
      }
      case 1968436681: {
        if(tag.equals("layout/dialog_agreement_0")) {
          return com.brirera.develop.transport.R.layout.dialog_agreement;
        }
        break;
      }
      case -9777420: {
        if(tag.equals("layout/dialog_base_0")) {
          return com.brirera.develop.transport.R.layout.dialog_base;
        }
        break;
      }
      case -1054442928: {
        if(tag.equals("layout/dialog_progress_0")) {
          return com.brirera.develop.transport.R.layout.dialog_progress;
        }
        break;
      }
      case -1761053931: {
        if(tag.equals("layout/fragment_dispath_homepage_0")) {
          return com.brirera.develop.transport.R.layout.fragment_dispath_homepage;
        }
        break;
      }
      case -882498426: {
        if(tag.equals("layout/fragment_get_task_homepage_0")) {
          return com.brirera.develop.transport.R.layout.fragment_get_task_homepage;
        }
        break;
      }
      case -1464232183: {
        if(tag.equals("layout/fragment_homepage_0")) {
          return com.brirera.develop.transport.R.layout.fragment_homepage;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return com.brirera.develop.transport.R.layout.fragment_mine;
        }
        break;
      }
      case 33506812: {
        if(tag.equals("layout/fragment_voice_play_0")) {
          return com.brirera.develop.transport.R.layout.fragment_voice_play;
        }
        break;
      }
      case -1498437312: {
        if(tag.equals("layout/fragment_webview_0")) {
          return com.brirera.develop.transport.R.layout.fragment_webview;
        }
        break;
      }
      // The three item_all_task tags differ only in their endings before _0, and equals compares
      // the whole string, so each resolves only to its own layout.
      case 763163675: {
        if(tag.equals("layout/item_all_task_0")) {
          return com.brirera.develop.transport.R.layout.item_all_task;
        }
        break;
      }
      // item_all_task_date is one of the four layouts whose returned id comes from the other R
      // class.
      case -891842860: {
        if(tag.equals("layout/item_all_task_date_0")) {
          return com.norvavel.develop.logic.R.layout.item_all_task_date;
        }
        break;
      }
      case -411731104: {
        if(tag.equals("layout/item_all_task_type_0")) {
          return com.brirera.develop.transport.R.layout.item_all_task_type;
        }
        break;
      }
      case -704107585: {
        if(tag.equals("layout/item_bluetooth_device_0")) {
          return com.brirera.develop.transport.R.layout.item_bluetooth_device;
        }
        break;
      }
      case -1305574365: {
        if(tag.equals("layout/item_common_seat_0")) {
          return com.brirera.develop.transport.R.layout.item_common_seat;
        }
        break;
      }
      case -817388346: {
        if(tag.equals("layout/item_device_bind_location_0")) {
          return com.brirera.develop.transport.R.layout.item_device_bind_location;
        }
        break;
      }
      case 1213262112: {
        if(tag.equals("layout/item_get_task_task_0")) {
          return com.brirera.develop.transport.R.layout.item_get_task_task;
        }
        break;
      }
      case 165434507: {
        if(tag.equals("layout/item_homepage_head_view_0")) {
          return com.brirera.develop.transport.R.layout.item_homepage_head_view;
        }
        break;
      }
      case 1734072832: {
        if(tag.equals("layout/item_homepage_task_0")) {
          return com.brirera.develop.transport.R.layout.item_homepage_task;
        }
        break;
      }
      case 1961065627: {
        if(tag.equals("layout/item_homepage_task_type_0")) {
          return com.brirera.develop.transport.R.layout.item_homepage_task_type;
        }
        break;
      }
      case -520304846: {
        if(tag.equals("layout/item_hospital_0")) {
          return com.brirera.develop.transport.R.layout.item_hospital;
        }
        break;
      }
      case -1500061799: {
        if(tag.equals("layout/item_task_image_0")) {
          return com.brirera.develop.transport.R.layout.item_task_image;
        }
        break;
      }
      case 515240578: {
        if(tag.equals("layout/item_task_log_0")) {
          return com.brirera.develop.transport.R.layout.item_task_log;
        }
        break;
      }
      case -1239167075: {
        if(tag.equals("layout/item_task_scan_result_0")) {
          return com.brirera.develop.transport.R.layout.item_task_scan_result;
        }
        break;
      }
      case -892609331: {
        if(tag.equals("layout/item_task_type_parent_0")) {
          return com.brirera.develop.transport.R.layout.item_task_type_parent;
        }
        break;
      }
      case 1066046593: {
        if(tag.equals("layout/item_wheel_view_0")) {
          return com.brirera.develop.transport.R.layout.item_wheel_view;
        }
        break;
      }
      case 540915: {
        if(tag.equals("layout/popup_choose_photo_0")) {
          return com.brirera.develop.transport.R.layout.popup_choose_photo;
        }
        break;
      }
      case -1634537621: {
        if(tag.equals("layout/popup_one_wheel_view_0")) {
          return com.brirera.develop.transport.R.layout.popup_one_wheel_view;
        }
        break;
      }
      case 1056664905: {
        if(tag.equals("layout/popup_setting_0")) {
          return com.brirera.develop.transport.R.layout.popup_setting;
        }
        break;
      }
      case 1157709103: {
        if(tag.equals("layout/popup_simple_wheel_view_0")) {
          return com.brirera.develop.transport.R.layout.popup_simple_wheel_view;
        }
        break;
      }
      case 1811414507: {
        if(tag.equals("layout/popup_task_filter_0")) {
          return com.brirera.develop.transport.R.layout.popup_task_filter;
        }
        break;
      }
      case -416968138: {
        if(tag.equals("layout/popup_voice_input_0")) {
          return com.brirera.develop.transport.R.layout.popup_voice_input;
        }
        break;
      }
      // view_search and view_title both return ids from the other R class, as their cases in
      // getDataBinder do.
      case 1849423246: {
        if(tag.equals("layout/view_search_0")) {
          return com.norvavel.develop.logic.R.layout.view_search;
        }
        break;
      }
      case -1968992460: {
        if(tag.equals("layout/view_title_0")) {
          return com.norvavel.develop.logic.R.layout.view_title;
        }
        break;
      }
    }
    // Reached for a non-null tag that matches no case label, or matches a label but fails its
    // equals check; 0 serves as the not-found result.
    return 0;
  }

  /**
   * Returns the property name for a numeric id by using the id directly as an index into
   * InnerBrLookup.sKeys. Example: id 0 gives _all, id 1 gives bindLocation, and id 31, the last
   * valid index of the 32-entry table, gives voiceTime.
   */
  String convertBrIdToString(int id) {
    // The range check runs before indexing, so a negative id or one at or past the table length,
    // such as -1 or 32, gives null instead of an ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }

    /**
     * Keeping the table in a nested class means it is built only when convertBrIdToString first
     * reads it, because Java initialises a class's static fields on its first active use rather
     * than when DataBinderMapper loads.
     */
    private static class InnerBrLookup {
        /**
         * The position in this array is the property id: entry 0 is _all and the remaining 31
         * names follow in alphabetical order. Inserting, removing or reordering an entry shifts
         * the index of every later name, so an existing numeric id would then map to a different
         * string.
         */
        static String[] sKeys = new String[]{
            "_all"
            ,"bindLocation"
            ,"className"
            ,"click"
            ,"controller"
            ,"current"
            ,"device"
            ,"doneNum"
            ,"doneRate"
            ,"hasCancel"
            ,"hospital"
            ,"listener"
            ,"msg"
            ,"no"
            ,"parent"
            ,"picker"
            ,"playVoice"
            ,"report"
            ,"result"
            ,"search"
            ,"startSeatList"
            ,"task"
            ,"taskItem"
            ,"taskNum"
            ,"taskType"
            ,"time"
            ,"title"
            ,"titleController"
            ,"type"
            ,"user"
            ,"version"
            ,"voiceTime"};
    }
}
