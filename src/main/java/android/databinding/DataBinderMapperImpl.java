/*
 * Resolves this app's data-binding layouts in three ways: a layout id plus an inflated root view
 * becomes a new binding object, a root-view tag string becomes a layout id, and a numeric variable
 * id becomes a variable name. getLayoutId and the single-view getDataBinder work as a pair. A tag
 * that getLayoutId turns into a non-zero id is exactly the tag that getDataBinder then requires
 * for that id, and the 0 it returns for an unknown tag makes getDataBinder return null. No call
 * depends on an earlier one, so the methods can be called in any order and as often as needed.
 */
package android.databinding;

import android.view.View;

import com.belderix.smartlock.databinding.ActionbarViewWhiteBinding;
import com.belderix.smartlock.databinding.ActionbarViewWhiteNoImageviewBinding;
import com.belderix.smartlock.databinding.ActivityAboutBinding;
import com.belderix.smartlock.databinding.ActivityAddAlertPhoneNumBinding;
import com.belderix.smartlock.databinding.ActivityAddNormalAlertPhoneNumBinding;
import com.belderix.smartlock.databinding.ActivityAddTemporaryPasswordBinding;
import com.belderix.smartlock.databinding.ActivityAddUserGroupBinding;
import com.belderix.smartlock.databinding.ActivityAlertDetailBinding;
import com.belderix.smartlock.databinding.ActivityAlertPhoneNumConfigBinding;
import com.belderix.smartlock.databinding.ActivityAlertRecordBinding;
import com.belderix.smartlock.databinding.ActivityAppConfigBinding;
import com.belderix.smartlock.databinding.ActivityAwsConfigNetBinding;
import com.belderix.smartlock.databinding.ActivityAwsConfigNetFailBinding;
import com.belderix.smartlock.databinding.ActivityAwsConfigNetProgressBinding;
import com.belderix.smartlock.databinding.ActivityConfigNetGuidePageBinding;
import com.belderix.smartlock.databinding.ActivityConfigNetProgressBinding;
import com.belderix.smartlock.databinding.ActivityConfigNetSuccessBinding;
import com.belderix.smartlock.databinding.ActivityContactUsBinding;
import com.belderix.smartlock.databinding.ActivityDeviceDetailBinding;
import com.belderix.smartlock.databinding.ActivityDeviceUpgradeBinding;
import com.belderix.smartlock.databinding.ActivityDoorLockManageBinding;
import com.belderix.smartlock.databinding.ActivityEditUserInfoBinding;
import com.belderix.smartlock.databinding.ActivityFamilyMemberBinding;
import com.belderix.smartlock.databinding.ActivityForgetPasswordBinding;
import com.belderix.smartlock.databinding.ActivityHijackAlertBinding;
import com.belderix.smartlock.databinding.ActivityHijackAlertConfigBinding;
import com.belderix.smartlock.databinding.ActivityHijackAlertUserPhoneNumConfigBinding;
import com.belderix.smartlock.databinding.ActivityHomeBinding;
import com.belderix.smartlock.databinding.ActivityInstructionsBinding;
import com.belderix.smartlock.databinding.ActivityLoginBinding;
import com.belderix.smartlock.databinding.ActivityModifyDeviceNameBinding;
import com.belderix.smartlock.databinding.ActivityModifyPasswordBinding;
import com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding;
import com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding;
import com.belderix.smartlock.databinding.ActivityOpenDoorRecordBinding;
import com.belderix.smartlock.databinding.ActivityPersonalInfoBinding;
import com.belderix.smartlock.databinding.ActivityQrCodeCardBinding;
import com.belderix.smartlock.databinding.ActivityQrCodeScanBinding;
import com.belderix.smartlock.databinding.ActivityReSetupPasswordBinding;
import com.belderix.smartlock.databinding.ActivityRegisterBinding;
import com.belderix.smartlock.databinding.ActivityRelationOpenDoorModeBinding;
import com.belderix.smartlock.databinding.ActivityRelationToUserGroupBinding;
import com.belderix.smartlock.databinding.ActivityRequestOpenDoorBinding;
import com.belderix.smartlock.databinding.ActivitySelectDeviceModelBinding;
import com.belderix.smartlock.databinding.ActivitySetupPasswordBinding;
import com.belderix.smartlock.databinding.ActivityShareTemporaryPasswordBinding;
import com.belderix.smartlock.databinding.ActivitySoftapConfigNetBinding;
import com.belderix.smartlock.databinding.ActivitySoftapConfigNetFailBinding;
import com.belderix.smartlock.databinding.ActivitySoftapListBinding;
import com.belderix.smartlock.databinding.ActivitySuggestFeedbackBinding;
import com.belderix.smartlock.databinding.ActivityTemporaryManagePasswordBinding;
import com.belderix.smartlock.databinding.ActivityTemporaryPasswordBinding;
import com.belderix.smartlock.databinding.ActivityUserManageBinding;
import com.belderix.smartlock.databinding.ActivityWelcomeBinding;
import com.belderix.smartlock.databinding.AlertPhoneNumItemBinding;
import com.belderix.smartlock.databinding.AlertReordItemBinding;
import com.belderix.smartlock.databinding.BoundDeviceListItemBinding;
import com.belderix.smartlock.databinding.CommonWebviewAtyBinding;
import com.belderix.smartlock.databinding.DeviceApListItemBinding;
import com.belderix.smartlock.databinding.DeviceModelItemBinding;
import com.belderix.smartlock.databinding.DialogOpenDoorRecordItemBinding;
import com.belderix.smartlock.databinding.FamilyMemberItemBinding;
import com.belderix.smartlock.databinding.FragmentDeviceBinding;
import com.belderix.smartlock.databinding.FragmentMineBinding;
import com.belderix.smartlock.databinding.FragmentOpenDoorModeBinding;
import com.belderix.smartlock.databinding.FragmentTempPasswordCycleBinding;
import com.belderix.smartlock.databinding.FragmentTempPasswordShortRentBinding;
import com.belderix.smartlock.databinding.FragmentTempPasswordSingleBinding;
import com.belderix.smartlock.databinding.FragmentTempPasswordVisitorBinding;
import com.belderix.smartlock.databinding.FragmentUserGroupBinding;
import com.belderix.smartlock.databinding.HijackAlertUserPhoneNumItemBinding;
import com.belderix.smartlock.databinding.NoDataLayoutBinding;
import com.belderix.smartlock.databinding.OpenDoorLogRecordItemBinding;
import com.belderix.smartlock.databinding.OpenDoorModeListItemBinding;
import com.belderix.smartlock.databinding.OpenDoorRecordCategoryPwBinding;
import com.belderix.smartlock.databinding.OpenDoorRecordItemBinding;
import com.belderix.smartlock.databinding.PopupwindowAddDeviceBinding;
import com.belderix.smartlock.databinding.PopupwindowEditTemporaryPasswordBinding;
import com.belderix.smartlock.databinding.RegisterAgreementAtyBinding;
import com.belderix.smartlock.databinding.RelationToUserGroupItemBinding;
import com.belderix.smartlock.databinding.TemporaryPasswordItemBinding;
import com.belderix.smartlock.databinding.UserGroupDoorKeyListItemBinding;
import com.belderix.smartlock.databinding.UserGroupItemBinding;

/**
 * Maps this app's data-binding layouts to their binding classes in both directions. getDataBinder
 * goes from a layout resource id plus an inflated root view to a ViewDataBinding. getLayoutId goes
 * from a root-view tag string back to the layout id. convertBrIdToString goes from a numeric
 * variable id to its name. The class has no public modifier, so only code in the
 * android.databinding package can name it. It holds no instance state; everything it knows is in
 * the switch tables below and the static name array in the nested class InnerBrLookup. Adding a data-binding
 * layout means adding it twice here: a case in getDataBinder and a case in getLayoutId. The two
 * should keep listing the same layouts; each lists 83 at present.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nothing to initialise. There are no fields, so any two instances give the same answer to every
   * call.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Builds the binding for a single inflated root view. The root must carry the tag
   * "layout/<layout name>_0" for exactly the layout id passed in. A missing tag throws
   * RuntimeException and a wrong tag throws IllegalArgumentException. A layout id that no case
   * lists returns null without looking at the view. The bindingComponent argument is passed
   * unchanged to the binding constructor and is neither checked nor used here, so a null component
   * reaches the constructor as null. The view is only read, through getTag; a null view with a
   * listed layout id fails at that getTag call with a NullPointerException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Every case ends in return or throw, so there is no fall-through and case order does not
    // change the result. The labels are R.layout fields, and Java accepts only compile-time
    // constants as case labels. This switch therefore compiles only where those fields are static
    // final ints. Two layouts sharing one id value would be a duplicate label and fail to compile.
    switch(layoutId) {
                // Each case body has its own braces because every case declares a local named tag.
                // Without the braces all of them would share one scope, and the repeated
                // declaration would not compile.
                case com.belderix.smartlock.R.layout.actionbar_view_white:
                {
                    // getTag returns Object. The tag is compared, never cast, so a non-String tag
                    // is allowed here and simply fails the equality check below.
                    Object tag = view.getTag();
                    // Checked first so that a root view with no tag at all gets its own
                    // RuntimeException with a fixed message. Without this check, the equals below
                    // would return false for null. The call would then throw
                    // IllegalArgumentException ending in "Received: null", merging two different
                    // mistakes into one.
                    if (tag == null) {
                        // RuntimeException is unchecked, so getDataBinder needs no throws clause.
                        // Unlike the IllegalArgumentException below, this message is the same in
                        // every case and never names the requested layout. A tagless root passed
                        // with R.layout.activity_home and one passed with R.layout.fragment_mine
                        // give identical text.
                        throw new RuntimeException("view must have a tag");
                    }
                    // Exact, case-sensitive equality, with the literal placed first. Only the "_0"
                    // form is accepted. A root tagged "layout/actionbar_view_white_1",
                    // "Layout/actionbar_view_white_0" or "actionbar_view_white" throws. An Integer
                    // or any other non-String tag also throws, and string concatenation shows it
                    // in the message through its toString.
                    if (!"layout/actionbar_view_white_0".equals(tag)) {
                        // The message names the layout that was requested and the tag actually
                        // found, which is enough to tell which layout the root really came from.
                        throw new IllegalArgumentException("The tag for actionbar_view_white is invalid. Received: " + tag);
                    }
                    // Reached only after both checks pass, so the constructor always gets a root
                    // whose tag matches this layout.
                    return new ActionbarViewWhiteBinding(bindingComponent, view);
                }
                // This name starts with actionbar_view_white, but matching is on the whole string,
                // not a prefix. A root tagged "layout/actionbar_view_white_0" passed with this
                // layout id throws, and the reverse pairing throws as well.
                case com.belderix.smartlock.R.layout.actionbar_view_white_no_imageview:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/actionbar_view_white_no_imageview_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for actionbar_view_white_no_imageview is invalid. Received: " + tag);
                    }
                    // getLayoutId maps "layout/actionbar_view_white_no_imageview_0" to this id and
                    // the shorter "layout/actionbar_view_white_0" to actionbar_view_white. Looking
                    // a tag up there and passing the result here therefore always reaches the
                    // matching class for both of these similar names.
                    return new ActionbarViewWhiteNoImageviewBinding(bindingComponent, view);
                }
                // ActivityAboutBinding can be built only through this case.
                // getLayoutId("layout/activity_about_0") returns this same id, so a root whose tag
                // was resolved there passes both checks here.
                case com.belderix.smartlock.R.layout.activity_about:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_about_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
                    }
                    return new ActivityAboutBinding(bindingComponent, view);
                }
                // Distinct from activity_add_normal_alert_phone_num in the next case, whose name
                // has an extra "normal_" part. A root from that layout passed with this id throws
                // "The tag for activity_add_alert_phone_num is invalid. Received:
                // layout/activity_add_normal_alert_phone_num_0".
                case com.belderix.smartlock.R.layout.activity_add_alert_phone_num:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_add_alert_phone_num_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_add_alert_phone_num is invalid. Received: " + tag);
                    }
                    return new ActivityAddAlertPhoneNumBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_add_normal_alert_phone_num:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_add_normal_alert_phone_num_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_add_normal_alert_phone_num is invalid. Received: " + tag);
                    }
                    // The reverse pairing fails too. A root tagged
                    // "layout/activity_add_alert_phone_num_0" never reaches this constructor,
                    // because the literal above requires the "normal_" part.
                    return new ActivityAddNormalAlertPhoneNumBinding(bindingComponent, view);
                }
                // Several layout names end in temporary_password, but this id accepts only
                // "layout/activity_add_temporary_password_0". A root from
                // activity_share_temporary_password or popupwindow_edit_temporary_password throws
                // here, and the message names activity_add_temporary_password as the requested
                // layout.
                case com.belderix.smartlock.R.layout.activity_add_temporary_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_add_temporary_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_add_temporary_password is invalid. Received: " + tag);
                    }
                    return new ActivityAddTemporaryPasswordBinding(bindingComponent, view);
                }
                // Roots from fragment_user_group and user_group_item carry different tags and are
                // rejected here. This id builds ActivityAddUserGroupBinding only for a root
                // inflated from activity_add_user_group itself.
                case com.belderix.smartlock.R.layout.activity_add_user_group:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_add_user_group_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_add_user_group is invalid. Received: " + tag);
                    }
                    return new ActivityAddUserGroupBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_alert_detail:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_alert_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_alert_detail is invalid. Received: " + tag);
                    }
                    // Reached only with a root whose tag is exactly
                    // "layout/activity_alert_detail_0". Any other tag, such as
                    // "layout/activity_alert_record_0" from another alert layout, has already
                    // thrown above.
                    return new ActivityAlertDetailBinding(bindingComponent, view);
                }
                // Shares most of its words with activity_hijack_alert_user_phone_num_config
                // further down, but that name has "hijack_" and "user_" in it. Under exact
                // equality "layout/activity_hijack_alert_user_phone_num_config_0" throws here and
                // is never bound as this layout.
                case com.belderix.smartlock.R.layout.activity_alert_phone_num_config:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_alert_phone_num_config_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_alert_phone_num_config is invalid. Received: " + tag);
                    }
                    return new ActivityAlertPhoneNumConfigBinding(bindingComponent, view);
                }
                // alert_reord_item has its own case and its own tag. Its root passed with this id
                // throws "The tag for activity_alert_record is invalid. Received:
                // layout/alert_reord_item_0".
                case com.belderix.smartlock.R.layout.activity_alert_record:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_alert_record_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_alert_record is invalid. Received: " + tag);
                    }
                    return new ActivityAlertRecordBinding(bindingComponent, view);
                }
                // A layout id that no case lists never arrives at any block like this one. The
                // switch goes straight to the final return null without reading the tag. So a null
                // result means the id was unknown, while an exception means the id was known but
                // the view did not match it.
                case com.belderix.smartlock.R.layout.activity_app_config:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_app_config_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_app_config is invalid. Received: " + tag);
                    }
                    return new ActivityAppConfigBinding(bindingComponent, view);
                }
                // activity_aws_config_net, activity_aws_config_net_fail and
                // activity_aws_config_net_progress are three separate layouts with three separate
                // tags. A root from one of them passed under another's id fails the equality
                // check; it is never bound with the wrong class.
                case com.belderix.smartlock.R.layout.activity_aws_config_net:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_aws_config_net_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_aws_config_net is invalid. Received: " + tag);
                    }
                    // In getLayoutId, "layout/activity_aws_config_net_0" is the first label; here
                    // this case is the twelfth. Position has no effect in either switch, because
                    // both dispatch on the value.
                    return new ActivityAwsConfigNetBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_aws_config_net_fail:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_aws_config_net_fail_0".equals(tag)) {
                        // For a root from activity_aws_config_net passed with this id, the message
                        // reads "The tag for activity_aws_config_net_fail is invalid. Received:
                        // layout/activity_aws_config_net_0". The first name is the requested
                        // layout and the second is the tag that was actually found.
                        throw new IllegalArgumentException("The tag for activity_aws_config_net_fail is invalid. Received: " + tag);
                    }
                    return new ActivityAwsConfigNetFailBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_aws_config_net_progress:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_aws_config_net_progress_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_aws_config_net_progress is invalid. Received: " + tag);
                    }
                    // getLayoutId returns this id only for
                    // "layout/activity_aws_config_net_progress_0". Resolving that tag and passing
                    // the result back therefore always reaches this constructor, never the one for
                    // activity_config_net_progress.
                    return new ActivityAwsConfigNetProgressBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_config_net_guide_page:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_config_net_guide_page_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_config_net_guide_page is invalid. Received: " + tag);
                    }
                    // Built only when the root tag is "layout/activity_config_net_guide_page_0".
                    // The guide-page id and the two config_net ids that follow each demand their
                    // own tag.
                    return new ActivityConfigNetGuidePageBinding(bindingComponent, view);
                }
                // This layout is distinct from activity_aws_config_net_progress above, even though
                // both names end in config_net_progress. Each id accepts only its own tag.
                case com.belderix.smartlock.R.layout.activity_config_net_progress:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_config_net_progress_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_config_net_progress is invalid. Received: " + tag);
                    }
                    // Returned only for "layout/activity_config_net_progress_0". getLayoutId maps
                    // that tag back to this id, never to activity_aws_config_net_progress.
                    return new ActivityConfigNetProgressBinding(bindingComponent, view);
                }
                // A root from activity_config_net_progress passed with this id throws with
                // "Received: layout/activity_config_net_progress_0". A caller must therefore pass
                // the id of the layout it actually inflated, even between layouts with such
                // similar names.
                case com.belderix.smartlock.R.layout.activity_config_net_success:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_config_net_success_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_config_net_success is invalid. Received: " + tag);
                    }
                    return new ActivityConfigNetSuccessBinding(bindingComponent, view);
                }
                // The tag's type is not checked before comparing. An Integer tag of 5 is not null,
                // so it gets past the first check and then fails equality, throwing "The tag for
                // activity_contact_us is invalid. Received: 5".
                case com.belderix.smartlock.R.layout.activity_contact_us:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_contact_us_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
                    }
                    return new ActivityContactUsBinding(bindingComponent, view);
                }
                // activity_device_upgrade and fragment_device also have "device" in their names,
                // but each of the three ids accepts only its own full tag. A fragment_device root
                // passed here throws.
                case com.belderix.smartlock.R.layout.activity_device_detail:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_device_detail_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_device_detail is invalid. Received: " + tag);
                    }
                    return new ActivityDeviceDetailBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_device_upgrade:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_device_upgrade_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_device_upgrade is invalid. Received: " + tag);
                    }
                    // Each call builds a new ActivityDeviceUpgradeBinding with new, and nothing is
                    // cached in this class. Two calls with the same root and id therefore
                    // construct two separate binding objects.
                    return new ActivityDeviceUpgradeBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_door_lock_manage:
                {
                    // The case is chosen by the layout id alone, whatever view is passed. The tag
                    // read here is what then confirms that the view really belongs to
                    // R.layout.activity_door_lock_manage.
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_door_lock_manage_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_door_lock_manage is invalid. Received: " + tag);
                    }
                    return new ActivityDoorLockManageBinding(bindingComponent, view);
                }
                // This layout is mentioned in two places: this case and the getLayoutId label for
                // "layout/activity_edit_user_info_0". If the case is removed but the label kept,
                // the tag still resolves to an id, yet getDataBinder returns null for it. If the
                // label is removed but the case kept, getLayoutId gives 0 for a tag this case
                // would accept.
                case com.belderix.smartlock.R.layout.activity_edit_user_info:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_edit_user_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
                    }
                    return new ActivityEditUserInfoBinding(bindingComponent, view);
                }
                // family_member_item has its own case further down. Its root passed with this id
                // throws "The tag for activity_family_member is invalid. Received:
                // layout/family_member_item_0".
                case com.belderix.smartlock.R.layout.activity_family_member:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_family_member_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_family_member is invalid. Received: " + tag);
                    }
                    return new ActivityFamilyMemberBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_forget_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    // With the literal on the left, String.equals makes the decision, and it
                    // returns true only for a String with the same characters. A tag object of
                    // another type whose own equals method answered true would still fail here.
                    if (!"layout/activity_forget_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                    }
                    return new ActivityForgetPasswordBinding(bindingComponent, view);
                }
                // activity_hijack_alert, activity_hijack_alert_config and
                // activity_hijack_alert_user_phone_num_config each need their own exact tag. The
                // shortest name never matches the longer tags.
                case com.belderix.smartlock.R.layout.activity_hijack_alert:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_hijack_alert_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_hijack_alert is invalid. Received: " + tag);
                    }
                    return new ActivityHijackAlertBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_hijack_alert_config:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_hijack_alert_config_0".equals(tag)) {
                        // A root from activity_hijack_alert passed with this id gives "The tag for
                        // activity_hijack_alert_config is invalid. Received:
                        // layout/activity_hijack_alert_0". The shorter tag is rejected even though
                        // this name begins with it.
                        throw new IllegalArgumentException("The tag for activity_hijack_alert_config is invalid. Received: " + tag);
                    }
                    return new ActivityHijackAlertConfigBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_hijack_alert_user_phone_num_config:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_hijack_alert_user_phone_num_config_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_hijack_alert_user_phone_num_config is invalid. Received: " + tag);
                    }
                    // Not interchangeable with activity_alert_phone_num_config near the top of the
                    // switch. That root's tag lacks "hijack_" and "user_", so it throws here.
                    return new ActivityHijackAlertUserPhoneNumConfigBinding(bindingComponent, view);
                }
                // A root from activity_login passed with this id throws "The tag for activity_home
                // is invalid. Received: layout/activity_login_0". The id sets which tag is
                // expected; the root supplies the tag actually received.
                case com.belderix.smartlock.R.layout.activity_home:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_home_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                    }
                    return new ActivityHomeBinding(bindingComponent, view);
                }
                // Whitespace counts, because nothing here trims the tag. A root tagged
                // "layout/activity_instructions_0 " with a trailing space fails equality and
                // throws.
                case com.belderix.smartlock.R.layout.activity_instructions:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_instructions_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_instructions is invalid. Received: " + tag);
                    }
                    return new ActivityInstructionsBinding(bindingComponent, view);
                }
                // Matching is case-sensitive. "layout/Activity_Login_0" throws here, and
                // getLayoutId returns 0 for it.
                case com.belderix.smartlock.R.layout.activity_login:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_login_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                    }
                    return new ActivityLoginBinding(bindingComponent, view);
                }
                // Only this layout's root reaches ActivityModifyDeviceNameBinding. Roots from the
                // other activity_modify_ layouts, such as activity_modify_password, throw here
                // with their own tag in the message.
                case com.belderix.smartlock.R.layout.activity_modify_device_name:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_modify_device_name_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_modify_device_name is invalid. Received: " + tag);
                    }
                    return new ActivityModifyDeviceNameBinding(bindingComponent, view);
                }
                // activity_modify_password, activity_setup_password, activity_re_setup_password
                // and activity_forget_password are four separate cases. A root from any of the
                // other three passed with this id throws.
                case com.belderix.smartlock.R.layout.activity_modify_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_modify_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
                    }
                    return new ActivityModifyPasswordBinding(bindingComponent, view);
                }
                // This name has "user_group" where the next case has only "user". The tag
                // "layout/activity_modify_user_nickname_0" does not equal this literal, so that
                // root throws here instead of being bound with the group-nickname class.
                case com.belderix.smartlock.R.layout.activity_modify_user_group_nickname:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_modify_user_group_nickname_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_modify_user_group_nickname is invalid. Received: " + tag);
                    }
                    return new ActivityModifyUserGroupNicknameBinding(bindingComponent, view);
                }
                // The reverse mix-up also throws. A root tagged
                // "layout/activity_modify_user_group_nickname_0" passed with this id produces a
                // message with that string after "Received: ".
                case com.belderix.smartlock.R.layout.activity_modify_user_nickname:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_modify_user_nickname_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_modify_user_nickname is invalid. Received: " + tag);
                    }
                    return new ActivityModifyUserNicknameBinding(bindingComponent, view);
                }
                // Three other layouts have open_door_record in their names: open_door_record_item,
                // open_door_record_category_pw and dialog_open_door_record_item. None of their
                // tags equals "layout/activity_open_door_record_0", so each is rejected here.
                case com.belderix.smartlock.R.layout.activity_open_door_record:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_open_door_record_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_open_door_record is invalid. Received: " + tag);
                    }
                    return new ActivityOpenDoorRecordBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_personal_info:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_personal_info_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
                    }
                    // The binding is returned typed as ViewDataBinding. A caller must cast it to
                    // ActivityPersonalInfoBinding to use it as that type.
                    return new ActivityPersonalInfoBinding(bindingComponent, view);
                }
                // activity_qr_code_card and activity_qr_code_scan differ only in their last word.
                // A scan root passed with this id throws "The tag for activity_qr_code_card is
                // invalid. Received: layout/activity_qr_code_scan_0".
                case com.belderix.smartlock.R.layout.activity_qr_code_card:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_qr_code_card_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_qr_code_card is invalid. Received: " + tag);
                    }
                    return new ActivityQrCodeCardBinding(bindingComponent, view);
                }
                // The reverse mix-up throws here with "Received: layout/activity_qr_code_card_0".
                case com.belderix.smartlock.R.layout.activity_qr_code_scan:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_qr_code_scan_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_qr_code_scan is invalid. Received: " + tag);
                    }
                    return new ActivityQrCodeScanBinding(bindingComponent, view);
                }
                // The literal includes "re_setup". A root from activity_setup_password, whose tag
                // lacks the "re_" part, therefore throws here.
                case com.belderix.smartlock.R.layout.activity_re_setup_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_re_setup_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_re_setup_password is invalid. Received: " + tag);
                    }
                    return new ActivityReSetupPasswordBinding(bindingComponent, view);
                }
                // register_agreement_aty is a separate layout with its own case. Its root passed
                // with this id throws instead of building ActivityRegisterBinding.
                case com.belderix.smartlock.R.layout.activity_register:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_register_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                    }
                    return new ActivityRegisterBinding(bindingComponent, view);
                }
                // Not the same layout as fragment_open_door_mode or open_door_mode_list_item,
                // which also mention open_door_mode. Each of those ids requires its own tag.
                case com.belderix.smartlock.R.layout.activity_relation_open_door_mode:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_relation_open_door_mode_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_relation_open_door_mode is invalid. Received: " + tag);
                    }
                    return new ActivityRelationOpenDoorModeBinding(bindingComponent, view);
                }
                // relation_to_user_group_item has its own case further down. Its root passed with
                // this id throws "The tag for activity_relation_to_user_group is invalid.
                // Received: layout/relation_to_user_group_item_0".
                case com.belderix.smartlock.R.layout.activity_relation_to_user_group:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_relation_to_user_group_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_relation_to_user_group is invalid. Received: " + tag);
                    }
                    return new ActivityRelationToUserGroupBinding(bindingComponent, view);
                }
                // A failed check leaves nothing behind: no binding is built, and the view has only
                // been read through getTag. The caller can retry with the correct layout id for
                // the same root.
                case com.belderix.smartlock.R.layout.activity_request_open_door:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_request_open_door_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_request_open_door is invalid. Received: " + tag);
                    }
                    return new ActivityRequestOpenDoorBinding(bindingComponent, view);
                }
                // device_model_item is a separate layout with its own case. A root from it passed
                // with this id throws rather than being bound as ActivitySelectDeviceModelBinding.
                case com.belderix.smartlock.R.layout.activity_select_device_model:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_select_device_model_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_select_device_model is invalid. Received: " + tag);
                    }
                    return new ActivitySelectDeviceModelBinding(bindingComponent, view);
                }
                // A root from activity_re_setup_password passed with this id throws, because its
                // tag has the extra "re_" part.
                case com.belderix.smartlock.R.layout.activity_setup_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_setup_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_setup_password is invalid. Received: " + tag);
                    }
                    return new ActivitySetupPasswordBinding(bindingComponent, view);
                }
                // Its getLayoutId label returns this id for
                // "layout/activity_share_temporary_password_0", and that is the only tag accepted
                // here.
                case com.belderix.smartlock.R.layout.activity_share_temporary_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_share_temporary_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_share_temporary_password is invalid. Received: " + tag);
                    }
                    return new ActivityShareTemporaryPasswordBinding(bindingComponent, view);
                }
                // Same rule for activity_softap_config_net and activity_softap_config_net_fail: a
                // root from the _fail layout does not satisfy this case.
                case com.belderix.smartlock.R.layout.activity_softap_config_net:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_softap_config_net_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_softap_config_net is invalid. Received: " + tag);
                    }
                    // getLayoutId maps "layout/activity_softap_config_net_0" to this id and the
                    // "_fail" tag to the next one. A resolved tag therefore always comes back to
                    // its own case.
                    return new ActivitySoftapConfigNetBinding(bindingComponent, view);
                }
                case com.belderix.smartlock.R.layout.activity_softap_config_net_fail:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_softap_config_net_fail_0".equals(tag)) {
                        // For a root from activity_softap_config_net passed with this id, the
                        // message reads "The tag for activity_softap_config_net_fail is invalid.
                        // Received: layout/activity_softap_config_net_0".
                        throw new IllegalArgumentException("The tag for activity_softap_config_net_fail is invalid. Received: " + tag);
                    }
                    return new ActivitySoftapConfigNetFailBinding(bindingComponent, view);
                }
                // device_ap_list_item has its own case. Its root passed with this id throws "The
                // tag for activity_softap_list is invalid. Received:
                // layout/device_ap_list_item_0".
                case com.belderix.smartlock.R.layout.activity_softap_list:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_softap_list_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_softap_list is invalid. Received: " + tag);
                    }
                    return new ActivitySoftapListBinding(bindingComponent, view);
                }
                // Adding a new layout by copying a block like this one means changing the name in
                // four places: the case label, the tag literal, the message literal and the
                // binding class. A stale tag literal left from the copied block would make the new
                // id reject its own root.
                case com.belderix.smartlock.R.layout.activity_suggest_feedback:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_suggest_feedback_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_suggest_feedback is invalid. Received: " + tag);
                    }
                    return new ActivitySuggestFeedbackBinding(bindingComponent, view);
                }
                // This layout and activity_temporary_password both contain "temporary" and
                // "password". Even so, "layout/activity_temporary_password_0" does not equal this
                // literal and throws here.
                case com.belderix.smartlock.R.layout.activity_temporary_manage_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_temporary_manage_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_temporary_manage_password is invalid. Received: " + tag);
                    }
                    return new ActivityTemporaryManagePasswordBinding(bindingComponent, view);
                }
                // activity_temporary_password also appears inside activity_add_temporary_password,
                // activity_share_temporary_password and activity_temporary_manage_password. Only
                // the exact tag for this layout is accepted here.
                case com.belderix.smartlock.R.layout.activity_temporary_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_temporary_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_temporary_password is invalid. Received: " + tag);
                    }
                    return new ActivityTemporaryPasswordBinding(bindingComponent, view);
                }
                // Reached only through R.layout.activity_user_manage. The name
                // "userManageActivity" at the end of the name array is not read by this switch;
                // only convertBrIdToString uses that array.
                case com.belderix.smartlock.R.layout.activity_user_manage:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_user_manage_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_user_manage is invalid. Received: " + tag);
                    }
                    return new ActivityUserManageBinding(bindingComponent, view);
                }
                // getLayoutId maps "layout/activity_welcome_0" to this id. A tag with another
                // suffix, such as "layout/activity_welcome_2", resolves to 0 there and throws
                // here.
                case com.belderix.smartlock.R.layout.activity_welcome:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/activity_welcome_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
                    }
                    return new ActivityWelcomeBinding(bindingComponent, view);
                }
                // hijack_alert_user_phone_num_item also ends in phone_num_item but has its own
                // tag. Its root passed with this id throws with "Received:
                // layout/hijack_alert_user_phone_num_item_0".
                case com.belderix.smartlock.R.layout.alert_phone_num_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/alert_phone_num_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for alert_phone_num_item is invalid. Received: " + tag);
                    }
                    return new AlertPhoneNumItemBinding(bindingComponent, view);
                }
                // The literal uses exactly the spelling of the layout name, "alert_reord_item",
                // and getLayoutId uses the same spelling. A root tagged
                // "layout/alert_reord_item_0" therefore resolves there and binds here.
                case com.belderix.smartlock.R.layout.alert_reord_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/alert_reord_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for alert_reord_item is invalid. Received: " + tag);
                    }
                    return new AlertReordItemBinding(bindingComponent, view);
                }
                // device_ap_list_item and open_door_mode_list_item also end in list_item. Each
                // needs its own full tag, so their roots throw here.
                case com.belderix.smartlock.R.layout.bound_device_list_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/bound_device_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for bound_device_list_item is invalid. Received: " + tag);
                    }
                    return new BoundDeviceListItemBinding(bindingComponent, view);
                }
                // register_agreement_aty also ends in _aty but is a separate case. Its root passed
                // with this id throws "The tag for common_webview_aty is invalid. Received:
                // layout/register_agreement_aty_0".
                case com.belderix.smartlock.R.layout.common_webview_aty:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/common_webview_aty_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for common_webview_aty is invalid. Received: " + tag);
                    }
                    return new CommonWebviewAtyBinding(bindingComponent, view);
                }
                // A root from bound_device_list_item passed with this id throws "The tag for
                // device_ap_list_item is invalid. Received: layout/bound_device_list_item_0".
                case com.belderix.smartlock.R.layout.device_ap_list_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/device_ap_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for device_ap_list_item is invalid. Received: " + tag);
                    }
                    return new DeviceApListItemBinding(bindingComponent, view);
                }
                // The reverse of activity_select_device_model: a root from that layout passed with
                // this id throws with "Received: layout/activity_select_device_model_0".
                case com.belderix.smartlock.R.layout.device_model_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/device_model_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for device_model_item is invalid. Received: " + tag);
                    }
                    return new DeviceModelItemBinding(bindingComponent, view);
                }
                // The reverse of activity_family_member: a root tagged
                // "layout/activity_family_member_0" passed with this id throws here.
                case com.belderix.smartlock.R.layout.family_member_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/family_member_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for family_member_item is invalid. Received: " + tag);
                    }
                    return new FamilyMemberItemBinding(bindingComponent, view);
                }
                // activity_device_detail and activity_device_upgrade roots carry "activity_" tags.
                // Passed with this id, they fail against "layout/fragment_device_0".
                case com.belderix.smartlock.R.layout.fragment_device:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_device_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
                    }
                    return new FragmentDeviceBinding(bindingComponent, view);
                }
                // getLayoutId("layout/fragment_mine_0") returns this id. Passing that id with the
                // same root builds a new FragmentMineBinding.
                case com.belderix.smartlock.R.layout.fragment_mine:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_mine_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
                    }
                    return new FragmentMineBinding(bindingComponent, view);
                }
                // activity_relation_open_door_mode and open_door_mode_list_item roots fail here.
                // Only "layout/fragment_open_door_mode_0" is accepted.
                case com.belderix.smartlock.R.layout.fragment_open_door_mode:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_open_door_mode_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_open_door_mode is invalid. Received: " + tag);
                    }
                    return new FragmentOpenDoorModeBinding(bindingComponent, view);
                }
                // The four fragment_temp_password_ layouts differ only in their last part: cycle,
                // short_rent, single and visitor. Each id accepts only the tag ending in its own
                // last part followed by "_0".
                case com.belderix.smartlock.R.layout.fragment_temp_password_cycle:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_temp_password_cycle_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_temp_password_cycle is invalid. Received: " + tag);
                    }
                    return new FragmentTempPasswordCycleBinding(bindingComponent, view);
                }
                // The whole "layout/fragment_temp_password_short_rent_0" must match. A tag cut
                // short, such as "layout/fragment_temp_password_short_0", throws.
                case com.belderix.smartlock.R.layout.fragment_temp_password_short_rent:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_temp_password_short_rent_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_temp_password_short_rent is invalid. Received: " + tag);
                    }
                    return new FragmentTempPasswordShortRentBinding(bindingComponent, view);
                }
                // A root from fragment_temp_password_cycle passed with this id throws "The tag for
                // fragment_temp_password_single is invalid. Received:
                // layout/fragment_temp_password_cycle_0".
                case com.belderix.smartlock.R.layout.fragment_temp_password_single:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_temp_password_single_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_temp_password_single is invalid. Received: " + tag);
                    }
                    return new FragmentTempPasswordSingleBinding(bindingComponent, view);
                }
                // Last of the four temp-password fragment cases. Its getLayoutId label maps
                // "layout/fragment_temp_password_visitor_0" back to this id.
                case com.belderix.smartlock.R.layout.fragment_temp_password_visitor:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_temp_password_visitor_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_temp_password_visitor is invalid. Received: " + tag);
                    }
                    return new FragmentTempPasswordVisitorBinding(bindingComponent, view);
                }
                // activity_add_user_group, user_group_item and user_group_door_key_list_item roots
                // all carry other tags and throw here.
                case com.belderix.smartlock.R.layout.fragment_user_group:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/fragment_user_group_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for fragment_user_group is invalid. Received: " + tag);
                    }
                    return new FragmentUserGroupBinding(bindingComponent, view);
                }
                // This name has "log" between "door" and "record", so it is a different string
                // from open_door_record_item. Each of the two cases takes only its own tag.
                case com.belderix.smartlock.R.layout.open_door_log_record_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/open_door_log_record_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for open_door_log_record_item is invalid. Received: " + tag);
                    }
                    return new OpenDoorLogRecordItemBinding(bindingComponent, view);
                }
                // A root from fragment_open_door_mode passed with this id throws with "Received:
                // layout/fragment_open_door_mode_0".
                case com.belderix.smartlock.R.layout.open_door_mode_list_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/open_door_mode_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for open_door_mode_list_item is invalid. Received: " + tag);
                    }
                    return new OpenDoorModeListItemBinding(bindingComponent, view);
                }
                // Ends in "_category_pw" where open_door_record_item ends in "_item". Neither tag
                // satisfies the other's case.
                case com.belderix.smartlock.R.layout.open_door_record_category_pw:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/open_door_record_category_pw_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for open_door_record_category_pw is invalid. Received: " + tag);
                    }
                    return new OpenDoorRecordCategoryPwBinding(bindingComponent, view);
                }
                // This is not the same layout as dialog_open_door_record_item near the end of the
                // switch. A root from that dialog layout throws here, and this layout's root
                // throws there.
                case com.belderix.smartlock.R.layout.open_door_record_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/open_door_record_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for open_door_record_item is invalid. Received: " + tag);
                    }
                    // getLayoutId maps "layout/open_door_record_item_0" to this id and
                    // "layout/dialog_open_door_record_item_0" to the dialog layout's id. Each tag
                    // resolves back to its own case.
                    return new OpenDoorRecordItemBinding(bindingComponent, view);
                }
                // Both popupwindow_ layouts need their own tag. A root from
                // popupwindow_edit_temporary_password passed with this id throws with that
                // layout's tag in the message.
                case com.belderix.smartlock.R.layout.popupwindow_add_device:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/popupwindow_add_device_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for popupwindow_add_device is invalid. Received: " + tag);
                    }
                    return new PopupwindowAddDeviceBinding(bindingComponent, view);
                }
                // A root from activity_add_temporary_password passed with this id throws, even
                // though both names end in temporary_password.
                case com.belderix.smartlock.R.layout.popupwindow_edit_temporary_password:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/popupwindow_edit_temporary_password_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for popupwindow_edit_temporary_password is invalid. Received: " + tag);
                    }
                    return new PopupwindowEditTemporaryPasswordBinding(bindingComponent, view);
                }
                // The reverse of activity_register: a root tagged "layout/activity_register_0"
                // passed with this id throws here.
                case com.belderix.smartlock.R.layout.register_agreement_aty:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/register_agreement_aty_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for register_agreement_aty is invalid. Received: " + tag);
                    }
                    return new RegisterAgreementAtyBinding(bindingComponent, view);
                }
                // The reverse of activity_relation_to_user_group: that layout's root passed with
                // this id throws with "Received: layout/activity_relation_to_user_group_0".
                case com.belderix.smartlock.R.layout.relation_to_user_group_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/relation_to_user_group_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for relation_to_user_group_item is invalid. Received: " + tag);
                    }
                    return new RelationToUserGroupItemBinding(bindingComponent, view);
                }
                // user_group_item, in the next case, has a shorter name. Its root passed with this
                // id throws "The tag for user_group_door_key_list_item is invalid. Received:
                // layout/user_group_item_0".
                case com.belderix.smartlock.R.layout.user_group_door_key_list_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/user_group_door_key_list_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for user_group_door_key_list_item is invalid. Received: " + tag);
                    }
                    return new UserGroupDoorKeyListItemBinding(bindingComponent, view);
                }
                // The reverse mix-up throws as well: "layout/user_group_door_key_list_item_0" does
                // not equal this literal.
                case com.belderix.smartlock.R.layout.user_group_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/user_group_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for user_group_item is invalid. Received: " + tag);
                    }
                    return new UserGroupItemBinding(bindingComponent, view);
                }
                // The cases from here to the end break the alphabetical order of the ones above.
                // That has no effect, because the switch dispatches on the id value, not on
                // position, so a new layout can go anywhere.
                case com.belderix.smartlock.R.layout.dialog_open_door_record_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/dialog_open_door_record_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for dialog_open_door_record_item is invalid. Received: " + tag);
                    }
                    // getLayoutId lists this tag as well. The tag therefore resolves to this id,
                    // and this case is found, even though it sits outside the alphabetical run
                    // above.
                    return new DialogOpenDoorRecordItemBinding(bindingComponent, view);
                }
                // alert_phone_num_item has its own case. Its root passed with this id throws "The
                // tag for hijack_alert_user_phone_num_item is invalid. Received:
                // layout/alert_phone_num_item_0".
                case com.belderix.smartlock.R.layout.hijack_alert_user_phone_num_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/hijack_alert_user_phone_num_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for hijack_alert_user_phone_num_item is invalid. Received: " + tag);
                    }
                    return new HijackAlertUserPhoneNumItemBinding(bindingComponent, view);
                }
                // The layout's own name ends in "_layout", so its tag is "layout/no_data_layout_0"
                // with the word layout appearing twice. Only that exact string is accepted.
                case com.belderix.smartlock.R.layout.no_data_layout:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/no_data_layout_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for no_data_layout is invalid. Received: " + tag);
                    }
                    return new NoDataLayoutBinding(bindingComponent, view);
                }
                // The last case. A root from activity_temporary_password passed with this id
                // throws with "Received: layout/activity_temporary_password_0", and the reverse
                // pairing throws too.
                case com.belderix.smartlock.R.layout.temporary_password_item:
                {
                    Object tag = view.getTag();
                    if (tag == null) {
                        throw new RuntimeException("view must have a tag");
                    }
                    if (!"layout/temporary_password_item_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for temporary_password_item is invalid. Received: " + tag);
                    }
                    return new TemporaryPasswordItemBinding(bindingComponent, view);
                }
        }
        // Reached only for a layout id that no case lists. That includes 0, which getLayoutId
        // returns for an unknown tag. The caller gets null rather than an exception, and the
        // view's tag is never read on this path.
        return null;
  }

  /**
   * Inverse of the tag checks in getDataBinder: turns a root-view tag into the layout id whose
   * case accepts that tag. For every tag that getDataBinder accepts, getLayoutId(tag) returns the
   * layout id that getDataBinder must be called with. Null and any unlisted string return 0. For
   * example, "layout/activity_home_0" gives R.layout.activity_home, while "layout/activity_home_1"
   * and "activity_home" give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A switch on a String throws NullPointerException when the value is null, so a null tag must
    // be turned into 0 before it reaches the switch.
    if (tag == null) {
      // Returning before the switch means a tagless root gives 0 here rather than an exception.
      // That differs from getDataBinder, which throws RuntimeException when a listed id comes with
      // a null tag.
      return 0;
    }
    // A String switch compares by hashCode and then equals, so matching is exact and
    // case-sensitive. The order of the cases does not matter, and they are not sorted. A repeated
    // tag would be a duplicate label and would not compile.
    switch(tag) {
      // Each tag here must match, character for character, the literal that the corresponding
      // getDataBinder case checks. If the two drift apart, a root whose tag resolves here can
      // still be rejected there with IllegalArgumentException. For example,
      // "layout/activity_aws_config_net_0" does not match "layout/activity_aws_config_net_fail_0"
      // in either place.
      case "layout/activity_aws_config_net_0":
        // This switch is in a different order from getDataBinder. activity_aws_config_net is first
        // here but twelfth there, which is possible only because neither switch depends on order.
        return com.belderix.smartlock.R.layout.activity_aws_config_net;
      case "layout/fragment_temp_password_short_rent_0":
        return com.belderix.smartlock.R.layout.fragment_temp_password_short_rent;
      case "layout/activity_add_normal_alert_phone_num_0":
        return com.belderix.smartlock.R.layout.activity_add_normal_alert_phone_num;
      case "layout/alert_reord_item_0":
        // Spelled exactly as in getDataBinder's literal, "layout/alert_reord_item_0". A tag with
        // any other spelling falls to default and gives 0.
        return com.belderix.smartlock.R.layout.alert_reord_item;
      case "layout/activity_modify_device_name_0":
        return com.belderix.smartlock.R.layout.activity_modify_device_name;
      case "layout/open_door_record_item_0":
        return com.belderix.smartlock.R.layout.open_door_record_item;
      case "layout/activity_re_setup_password_0":
        return com.belderix.smartlock.R.layout.activity_re_setup_password;
      case "layout/activity_about_0":
        return com.belderix.smartlock.R.layout.activity_about;
      case "layout/open_door_record_category_pw_0":
        return com.belderix.smartlock.R.layout.open_door_record_category_pw;
      case "layout/dialog_open_door_record_item_0":
        // Separate from the "layout/open_door_record_item_0" label above. The shorter string is
        // not a prefix match for the longer one, so each returns its own id.
        return com.belderix.smartlock.R.layout.dialog_open_door_record_item;
      case "layout/activity_personal_info_0":
        return com.belderix.smartlock.R.layout.activity_personal_info;
      case "layout/activity_softap_list_0":
        return com.belderix.smartlock.R.layout.activity_softap_list;
      case "layout/activity_app_config_0":
        return com.belderix.smartlock.R.layout.activity_app_config;
      case "layout/fragment_device_0":
        return com.belderix.smartlock.R.layout.fragment_device;
      case "layout/activity_add_alert_phone_num_0":
        // This label and "layout/activity_add_normal_alert_phone_num_0" are different strings, so
        // each returns its own id. The extra "normal_" part keeps them apart.
        return com.belderix.smartlock.R.layout.activity_add_alert_phone_num;
      case "layout/activity_modify_user_group_nickname_0":
        return com.belderix.smartlock.R.layout.activity_modify_user_group_nickname;
      case "layout/activity_config_net_success_0":
        return com.belderix.smartlock.R.layout.activity_config_net_success;
      case "layout/activity_config_net_progress_0":
        // Returns activity_config_net_progress, never activity_aws_config_net_progress. That one
        // is reached only through its own label, which includes "aws_".
        return com.belderix.smartlock.R.layout.activity_config_net_progress;
      case "layout/activity_relation_to_user_group_0":
        return com.belderix.smartlock.R.layout.activity_relation_to_user_group;
      case "layout/activity_edit_user_info_0":
        return com.belderix.smartlock.R.layout.activity_edit_user_info;
      case "layout/device_model_item_0":
        return com.belderix.smartlock.R.layout.device_model_item;
      case "layout/fragment_mine_0":
        return com.belderix.smartlock.R.layout.fragment_mine;
      case "layout/activity_relation_open_door_mode_0":
        return com.belderix.smartlock.R.layout.activity_relation_open_door_mode;
      case "layout/hijack_alert_user_phone_num_item_0":
        return com.belderix.smartlock.R.layout.hijack_alert_user_phone_num_item;
      case "layout/activity_add_temporary_password_0":
        return com.belderix.smartlock.R.layout.activity_add_temporary_password;
      case "layout/user_group_door_key_list_item_0":
        return com.belderix.smartlock.R.layout.user_group_door_key_list_item;
      case "layout/activity_door_lock_manage_0":
        return com.belderix.smartlock.R.layout.activity_door_lock_manage;
      case "layout/fragment_open_door_mode_0":
        return com.belderix.smartlock.R.layout.fragment_open_door_mode;
      case "layout/fragment_temp_password_cycle_0":
        return com.belderix.smartlock.R.layout.fragment_temp_password_cycle;
      case "layout/family_member_item_0":
        return com.belderix.smartlock.R.layout.family_member_item;
      case "layout/activity_instructions_0":
        return com.belderix.smartlock.R.layout.activity_instructions;
      case "layout/activity_temporary_password_0":
        return com.belderix.smartlock.R.layout.activity_temporary_password;
      case "layout/activity_qr_code_card_0":
        return com.belderix.smartlock.R.layout.activity_qr_code_card;
      case "layout/activity_family_member_0":
        return com.belderix.smartlock.R.layout.activity_family_member;
      case "layout/activity_add_user_group_0":
        return com.belderix.smartlock.R.layout.activity_add_user_group;
      case "layout/activity_alert_detail_0":
        return com.belderix.smartlock.R.layout.activity_alert_detail;
      case "layout/activity_aws_config_net_progress_0":
        // The "aws_" variant of the progress tag. The two progress tags map to two different ids,
        // and each id's getDataBinder case accepts only its own tag.
        return com.belderix.smartlock.R.layout.activity_aws_config_net_progress;
      case "layout/activity_softap_config_net_0":
        return com.belderix.smartlock.R.layout.activity_softap_config_net;
      case "layout/popupwindow_edit_temporary_password_0":
        return com.belderix.smartlock.R.layout.popupwindow_edit_temporary_password;
      case "layout/popupwindow_add_device_0":
        return com.belderix.smartlock.R.layout.popupwindow_add_device;
      case "layout/activity_login_0":
        return com.belderix.smartlock.R.layout.activity_login;
      case "layout/activity_suggest_feedback_0":
        return com.belderix.smartlock.R.layout.activity_suggest_feedback;
      case "layout/activity_temporary_manage_password_0":
        return com.belderix.smartlock.R.layout.activity_temporary_manage_password;
      case "layout/fragment_temp_password_single_0":
        return com.belderix.smartlock.R.layout.fragment_temp_password_single;
      case "layout/activity_qr_code_scan_0":
        return com.belderix.smartlock.R.layout.activity_qr_code_scan;
      case "layout/activity_alert_phone_num_config_0":
        return com.belderix.smartlock.R.layout.activity_alert_phone_num_config;
      case "layout/activity_request_open_door_0":
        return com.belderix.smartlock.R.layout.activity_request_open_door;
      case "layout/fragment_temp_password_visitor_0":
        return com.belderix.smartlock.R.layout.fragment_temp_password_visitor;
      case "layout/activity_aws_config_net_fail_0":
        return com.belderix.smartlock.R.layout.activity_aws_config_net_fail;
      case "layout/activity_home_0":
        return com.belderix.smartlock.R.layout.activity_home;
      case "layout/no_data_layout_0":
        return com.belderix.smartlock.R.layout.no_data_layout;
      case "layout/device_ap_list_item_0":
        return com.belderix.smartlock.R.layout.device_ap_list_item;
      case "layout/activity_forget_password_0":
        return com.belderix.smartlock.R.layout.activity_forget_password;
      case "layout/actionbar_view_white_0":
        // Paired with the longer "layout/actionbar_view_white_no_imageview_0" label a few labels
        // below. Exact matching keeps each tag on its own id.
        return com.belderix.smartlock.R.layout.actionbar_view_white;
      case "layout/activity_contact_us_0":
        return com.belderix.smartlock.R.layout.activity_contact_us;
      case "layout/actionbar_view_white_no_imageview_0":
        return com.belderix.smartlock.R.layout.actionbar_view_white_no_imageview;
      case "layout/activity_device_detail_0":
        return com.belderix.smartlock.R.layout.activity_device_detail;
      case "layout/activity_user_manage_0":
        return com.belderix.smartlock.R.layout.activity_user_manage;
      case "layout/relation_to_user_group_item_0":
        return com.belderix.smartlock.R.layout.relation_to_user_group_item;
      case "layout/register_agreement_aty_0":
        return com.belderix.smartlock.R.layout.register_agreement_aty;
      case "layout/activity_setup_password_0":
        return com.belderix.smartlock.R.layout.activity_setup_password;
      case "layout/activity_softap_config_net_fail_0":
        return com.belderix.smartlock.R.layout.activity_softap_config_net_fail;
      case "layout/activity_welcome_0":
        return com.belderix.smartlock.R.layout.activity_welcome;
      case "layout/activity_modify_password_0":
        return com.belderix.smartlock.R.layout.activity_modify_password;
      case "layout/temporary_password_item_0":
        return com.belderix.smartlock.R.layout.temporary_password_item;
      case "layout/user_group_item_0":
        return com.belderix.smartlock.R.layout.user_group_item;
      case "layout/activity_modify_user_nickname_0":
        return com.belderix.smartlock.R.layout.activity_modify_user_nickname;
      case "layout/open_door_log_record_item_0":
        return com.belderix.smartlock.R.layout.open_door_log_record_item;
      case "layout/alert_phone_num_item_0":
        return com.belderix.smartlock.R.layout.alert_phone_num_item;
      case "layout/activity_device_upgrade_0":
        return com.belderix.smartlock.R.layout.activity_device_upgrade;
      case "layout/activity_hijack_alert_config_0":
        return com.belderix.smartlock.R.layout.activity_hijack_alert_config;
      case "layout/activity_open_door_record_0":
        return com.belderix.smartlock.R.layout.activity_open_door_record;
      case "layout/activity_hijack_alert_0":
        return com.belderix.smartlock.R.layout.activity_hijack_alert;
      case "layout/activity_share_temporary_password_0":
        return com.belderix.smartlock.R.layout.activity_share_temporary_password;
      case "layout/common_webview_aty_0":
        return com.belderix.smartlock.R.layout.common_webview_aty;
      case "layout/fragment_user_group_0":
        return com.belderix.smartlock.R.layout.fragment_user_group;
      case "layout/activity_config_net_guide_page_0":
        return com.belderix.smartlock.R.layout.activity_config_net_guide_page;
      case "layout/bound_device_list_item_0":
        return com.belderix.smartlock.R.layout.bound_device_list_item;
      case "layout/activity_hijack_alert_user_phone_num_config_0":
        return com.belderix.smartlock.R.layout.activity_hijack_alert_user_phone_num_config;
      case "layout/activity_register_0":
        return com.belderix.smartlock.R.layout.activity_register;
      case "layout/activity_alert_record_0":
        return com.belderix.smartlock.R.layout.activity_alert_record;
      case "layout/open_door_mode_list_item_0":
        return com.belderix.smartlock.R.layout.open_door_mode_list_item;
      case "layout/activity_select_device_model_0":
        return com.belderix.smartlock.R.layout.activity_select_device_model;
      // Unlisted strings leave the switch and fall through to the shared return 0 below.
      default:
        // Leaving the switch instead of returning inside it sends every miss through the one
        // return 0 below; the result is the same either way.
        break;
    }
    // 0 means there is no layout for this tag. Android resource ids are never 0, so it cannot
    // collide with any R.layout value. Passing it on to getDataBinder matches no case and yields
    // null.
    return 0;
  }

  /**
   * Turns a binding variable id into its name by its position in InnerBrLookup.sKeys. Valid ids are 0 to 65 for
   * the 66 names currently listed. Any id outside that range returns null, so no
   * ArrayIndexOutOfBoundsException escapes.
   */
  @Override
  public String convertBrIdToString(int id) {
    // Both bounds are needed: a negative index would throw just as an index past the end would.
    // For example, -1 and 66 both return null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        // null here plays the same role as getDataBinder's null for an unknown layout id. Since no
        // name in the array is null, a null result always means the id was out of range.
        return null;
    }
    // For example, 0 returns "_all", 1 returns "aboutActivity", 30 returns "isAdmin" and 65
    // returns "userManageActivity".
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Always returns null, whatever the layout id. This mapper builds no binding for a layout whose
   * root is several views; only the single-view overload above creates bindings.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Both views and bindingComponent are ignored. Even a layout id listed in the single-view
    // switch, such as R.layout.activity_home, returns null here, and a null array causes no
    // exception because it is never read.
    return null;
  }

  /**
   * Holds the variable names that convertBrIdToString indexes into. The class is private and
   * static, so only code in DataBinderMapperImpl can reach the array, and reading it needs no instance
   * of DataBinderMapperImpl.
   */
  private static class InnerBrLookup {
    /**
     * A name's index is its id, so the order carries meaning. The names are in plain code-point
     * order. "_all" sits at index 0 because '_' sorts before every lowercase letter. Uppercase
     * sorts before lowercase, which is why "reSetupPasswordActivity" (46) comes before
     * "recordListIsEmpty" (47). Inserting a name shifts every later id up by one. For example, a
     * new name sorting just before "isAdmin" would move "isAdmin" from 30 to 31, and id 30 would
     * return the new name. Removing a name shifts the later ones down by one in the same way. The
     * valid range in convertBrIdToString follows the array length automatically.
     */
    static String[] sKeys = new String[]{
        "_all"
            ,"aboutActivity"
            ,"addAlertPhoneNumActivity"
            ,"addDevicePopupWindowUtils"
            ,"addNormalAlertPhoneNumActivity"
            ,"addTemporaryPassworActivity"
            ,"addUserGroupActivity"
            ,"alertDetailActivity"
            ,"alertPhoneNumConfigActivity"
            ,"alertRecordActivity"
            ,"appConfigActivity"
            ,"awsConfigNetActivity"
            ,"awsConfigNetFailActivity"
            ,"categoryPopupWindowUtils"
            ,"configNetGuideActivity"
            ,"configNetSuccessActivity"
            ,"contactUsActivity"
            ,"currentSelectedItemIsEmpty"
            ,"deviceDetailActivity"
            ,"deviceFragment"
            ,"deviceListIsEmpty"
            ,"deviceUpgradeActivity"
            ,"doorLockManageActivity"
            ,"editTemporaryPasswordPopupWindowUtils"
            ,"editUserInfoActivity"
            ,"familyMemberActivity"
            ,"forgetPasswordActivity"
            ,"hijackAlertActivity"
            ,"hijackAlertUserPhoneNumConfigActivity"
            ,"homeActivity"
            ,"isAdmin"
            ,"isBtnEnable"
            ,"isConfigLoadSuccess"
            ,"isNeedUpgrade"
            ,"isNotEmpty"
            ,"isOnline"
            ,"isShowLockStateLayout"
            ,"isShowTemporaryPasswordLayout"
            ,"isShowView"
            ,"isSpecialOpenDoorRecord"
            ,"loginActivity"
            ,"mineFragment"
            ,"modifyPasswordActivity"
            ,"openDoorModeFragment"
            ,"personalInfoActivity"
            ,"qrCodeScanActivity"
            ,"reSetupPasswordActivity"
            ,"recordListIsEmpty"
            ,"registerActivity"
            ,"relationOpenDoorModeActivity"
            ,"requestOpenDoorActivity"
            ,"selectDeviceModelActivity"
            ,"setupPasswordActivity"
            ,"shareTemporaryPassworActivity"
            ,"softApConfigNetActivity"
            ,"softApConfigNetFailActivity"
            ,"softApListActivity"
            ,"suggestFeedbackActivity"
            ,"tempPasswordCycleFragment"
            ,"tempPasswordShortRentFragment"
            ,"tempPasswordSingleFragment"
            ,"tempPasswordVisitorFragment"
            ,"temporaryPassworActivity"
            ,"temporaryPassworManageActivity"
            ,"userGroupFragment"
            ,"userManageActivity"
          };
  }
}
