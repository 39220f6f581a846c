/*
 * Translates between Android layout resource ids, root view tags and binding classes for the data
 * binding library, so that inflating or binding a layout yields the matching ViewDataBinding
 * subclass. A static table maps each R.layout id to a private number from 1 to 53; getDataBinder
 * switches on that number, checks the root view's tag string, and constructs the binding class for
 * that layout. getLayoutId runs the other way, from a tag string back to an R.layout id, and
 * convertBrIdToString maps small variable ids to their names. The three lookups must list the same
 * 53 layouts with identical tag strings, or a layout will resolve in one direction but fail in the
 * other.
 */
package com.alnelor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnelor.databinding.ActivityFogotBindingImpl;
import com.alnelor.databinding.ActivityLoginBindingImpl;
import com.alnelor.databinding.ActivityMainBindingImpl;
import com.alnelor.databinding.ActivityProfileBindingImpl;
import com.alnelor.databinding.ActivitySplashScreenBindingImpl;
import com.alnelor.databinding.ActivityWherebyBindingImpl;
import com.alnelor.databinding.BgLayoutBindingImpl;
import com.alnelor.databinding.BgLayoutDartBindingImpl;
import com.alnelor.databinding.DialogAskQuestionBindingImpl;
import com.alnelor.databinding.DialogFilterBindingImpl;
import com.alnelor.databinding.DialogSendMeetingReqBindingImpl;
import com.alnelor.databinding.FooterlayoutBindingImpl;
import com.alnelor.databinding.FragmentAttedeeDetailBindingImpl;
import com.alnelor.databinding.FragmentAttendeeChildListBindingImpl;
import com.alnelor.databinding.FragmentAttendeeListBindingImpl;
import com.alnelor.databinding.FragmentCallVideoBindingImpl;
import com.alnelor.databinding.FragmentChatChildBindingImpl;
import com.alnelor.databinding.FragmentChatMainBindingImpl;
import com.alnelor.databinding.FragmentConferenceRoomBindingImpl;
import com.alnelor.databinding.FragmentEditProfileBindingImpl;
import com.alnelor.databinding.FragmentEditProfileUpdateBindingImpl;
import com.alnelor.databinding.FragmentFeedbackBindingImpl;
import com.alnelor.databinding.FragmentHomeBindingImpl;
import com.alnelor.databinding.FragmentKnowMoreBindingImpl;
import com.alnelor.databinding.FragmentMeetingBindingImpl;
import com.alnelor.databinding.FragmentMoreBindingImpl;
import com.alnelor.databinding.FragmentNotificationBindingImpl;
import com.alnelor.databinding.FragmentPollesBindingImpl;
import com.alnelor.databinding.FragmentProfileBindingImpl;
import com.alnelor.databinding.ItemRadiobuttonBindingImpl;
import com.alnelor.databinding.ItemResultBindingImpl;
import com.alnelor.databinding.ItemTextviewBindingImpl;
import com.alnelor.databinding.NavHeadHomeBindingImpl;
import com.alnelor.databinding.NoDataFoundInternetBindingImpl;
import com.alnelor.databinding.ProgressLoadMoreBarBindingImpl;
import com.alnelor.databinding.RowAddFormBindingImpl;
import com.alnelor.databinding.RowAttendeeBindingImpl;
import com.alnelor.databinding.RowAttendeeConnectionBindingImpl;
import com.alnelor.databinding.RowChatBindingImpl;
import com.alnelor.databinding.RowChatChildBindingImpl;
import com.alnelor.databinding.RowChatLeftBindingImpl;
import com.alnelor.databinding.RowChatRightBindingImpl;
import com.alnelor.databinding.RowCheckboxBindingImpl;
import com.alnelor.databinding.RowCheckboxMainBindingImpl;
import com.alnelor.databinding.RowConferenceBindingImpl;
import com.alnelor.databinding.RowDropdownBindingImpl;
import com.alnelor.databinding.RowFooterBindingImpl;
import com.alnelor.databinding.RowHomeMainBindingImpl;
import com.alnelor.databinding.RowMobileFormBindingImpl;
import com.alnelor.databinding.RowMyMeetingBindingImpl;
import com.alnelor.databinding.RowNotificationBindingImpl;
import com.alnelor.databinding.RowSessionAudiBindingImpl;
import com.alnelor.databinding.RowTimeslotBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout this mapper knows is listed three times: as a private number below, as an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, and as a tag key in InnerLayoutIdLookup, plus its own case in the
 * single-view getDataBinder switch. Adding or removing a layout means touching all four places
 * with consistent values.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These private numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * has to mean an unknown layout; any new constant must be positive and distinct from the rest,
   * or two layouts would land in the same switch case.
   */
  private static final int LAYOUT_ACTIVITYFOGOT = 1;

  private static final int LAYOUT_ACTIVITYLOGIN = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPROFILE = 4;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 5;

  private static final int LAYOUT_ACTIVITYWHEREBY = 6;

  private static final int LAYOUT_BGLAYOUT = 7;

  private static final int LAYOUT_BGLAYOUTDART = 8;

  private static final int LAYOUT_DIALOGASKQUESTION = 9;

  private static final int LAYOUT_DIALOGFILTER = 10;

  private static final int LAYOUT_DIALOGSENDMEETINGREQ = 11;

  private static final int LAYOUT_FOOTERLAYOUT = 12;

  private static final int LAYOUT_FRAGMENTATTEDEEDETAIL = 13;

  private static final int LAYOUT_FRAGMENTATTENDEECHILDLIST = 14;

  private static final int LAYOUT_FRAGMENTATTENDEELIST = 15;

  private static final int LAYOUT_FRAGMENTCALLVIDEO = 16;

  private static final int LAYOUT_FRAGMENTCHATCHILD = 17;

  private static final int LAYOUT_FRAGMENTCHATMAIN = 18;

  private static final int LAYOUT_FRAGMENTCONFERENCEROOM = 19;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 20;

  private static final int LAYOUT_FRAGMENTEDITPROFILEUPDATE = 21;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTKNOWMORE = 24;

  private static final int LAYOUT_FRAGMENTMEETING = 25;

  private static final int LAYOUT_FRAGMENTMORE = 26;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 27;

  private static final int LAYOUT_FRAGMENTPOLLES = 28;

  private static final int LAYOUT_FRAGMENTPROFILE = 29;

  private static final int LAYOUT_ITEMRADIOBUTTON = 30;

  private static final int LAYOUT_ITEMRESULT = 31;

  private static final int LAYOUT_ITEMTEXTVIEW = 32;

  private static final int LAYOUT_NAVHEADHOME = 33;

  private static final int LAYOUT_NODATAFOUNDINTERNET = 34;

  private static final int LAYOUT_PROGRESSLOADMOREBAR = 35;

  private static final int LAYOUT_ROWADDFORM = 36;

  private static final int LAYOUT_ROWATTENDEE = 37;

  private static final int LAYOUT_ROWATTENDEECONNECTION = 38;

  private static final int LAYOUT_ROWCHAT = 39;

  private static final int LAYOUT_ROWCHATCHILD = 40;

  private static final int LAYOUT_ROWCHATLEFT = 41;

  private static final int LAYOUT_ROWCHATRIGHT = 42;

  private static final int LAYOUT_ROWCHECKBOX = 43;

  private static final int LAYOUT_ROWCHECKBOXMAIN = 44;

  private static final int LAYOUT_ROWCONFERENCE = 45;

  private static final int LAYOUT_ROWDROPDOWN = 46;

  private static final int LAYOUT_ROWFOOTER = 47;

  private static final int LAYOUT_ROWHOMEMAIN = 48;

  private static final int LAYOUT_ROWMOBILEFORM = 49;

  private static final int LAYOUT_ROWMYMEETING = 50;

  private static final int LAYOUT_ROWNOTIFICATION = 51;

  private static final int LAYOUT_ROWSESSIONAUDI = 52;

  /**
   * This is the highest number, so the 53 entries run densely from 1 to 53, which is the capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP; a new layout would take 54.
   */
  private static final int LAYOUT_ROWTIMESLOT = 53;

  /**
   * Keyed by R.layout resource id, valued by the private numbers above; it is filled once in the
   * static block during class initialisation, before any getDataBinder call can read it, and is
   * never written afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Each put pairs a resource id with its private number; if two puts shared a resource id, the
    // later one would overwrite the earlier and the first layout would stop resolving.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fogot, LAYOUT_ACTIVITYFOGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_whereby, LAYOUT_ACTIVITYWHEREBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_layout, LAYOUT_BGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bg_layout_dart, LAYOUT_BGLAYOUTDART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_question, LAYOUT_DIALOGASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter, LAYOUT_DIALOGFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_meeting_req, LAYOUT_DIALOGSENDMEETINGREQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.footerlayout, LAYOUT_FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attedee_detail, LAYOUT_FRAGMENTATTEDEEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendee_child_list, LAYOUT_FRAGMENTATTENDEECHILDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attendee_list, LAYOUT_FRAGMENTATTENDEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_video, LAYOUT_FRAGMENTCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_child, LAYOUT_FRAGMENTCHATCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_main, LAYOUT_FRAGMENTCHATMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conference_room, LAYOUT_FRAGMENTCONFERENCEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile_update, LAYOUT_FRAGMENTEDITPROFILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_know_more, LAYOUT_FRAGMENTKNOWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_meeting, LAYOUT_FRAGMENTMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polles, LAYOUT_FRAGMENTPOLLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radiobutton, LAYOUT_ITEMRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_result, LAYOUT_ITEMRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_textview, LAYOUT_ITEMTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_head_home, LAYOUT_NAVHEADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_found_internet, LAYOUT_NODATAFOUNDINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_load_more_bar, LAYOUT_PROGRESSLOADMOREBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_add_form, LAYOUT_ROWADDFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendee, LAYOUT_ROWATTENDEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_attendee_connection, LAYOUT_ROWATTENDEECONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat, LAYOUT_ROWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_child, LAYOUT_ROWCHATCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_left, LAYOUT_ROWCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_right, LAYOUT_ROWCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_checkbox, LAYOUT_ROWCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_checkbox_main, LAYOUT_ROWCHECKBOXMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_conference, LAYOUT_ROWCONFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dropdown, LAYOUT_ROWDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_footer, LAYOUT_ROWFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_main, LAYOUT_ROWHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mobile_form, LAYOUT_ROWMOBILEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_meeting, LAYOUT_ROWMYMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification, LAYOUT_ROWNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_session_audi, LAYOUT_ROWSESSIONAUDI);
    // After this last entry the table holds 53 mappings, one for each constant and each switch
    // case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_timeslot, LAYOUT_ROWTIMESLOT);
  }

  /**
   * Builds the binding for a single root view: the resource id is turned into a private number,
   * the number picks a case, and that case checks the view's tag before constructing the binding
   * class, so the binding is created only when the id and the tag agree on the same layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id not in the table, for example a layout from a library module, get returns its
    // default of 0, which the next check treats as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check; everything else falls through to the final
    // return null without looking at the view at all, so an unknown layout never throws here.
    if(localizedLayoutId > 0) {
      // The tag is read only after the id has matched, so a view of an unknown layout may carry a
      // null tag without error.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against the expected string,
      // so this throws rather than building a binding that may not fit the view hierarchy.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value from 1 to 53 has a case below and each case either returns or throws, so for
      // any id found in the table the method never reaches the final return.
      switch(localizedLayoutId) {
        // Worked example: passing R.layout.activity_login gives 2 from the table, which selects
        // the LAYOUT_ACTIVITYLOGIN case below; a tag equal to "layout/activity_login_0" then
        // produces an ActivityLoginBindingImpl. This case follows the same path for its own
        // layout.
        case  LAYOUT_ACTIVITYFOGOT: {
          // The constant string is the receiver of equals, so a tag of any type is simply compared
          // and a non-string tag fails the match instead of causing a cast error.
          if ("layout/activity_fogot_0".equals(tag)) {
            return new ActivityFogotBindingImpl(component, view);
          }
          // A tag that is present but does not equal the expected string is reported with the tag
          // actually received, which helps when a view of one layout is passed with the resource
          // id of another.
          throw new IllegalArgumentException("The tag for activity_fogot is invalid. Received: " + tag);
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
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWHEREBY: {
          if ("layout/activity_whereby_0".equals(tag)) {
            return new ActivityWherebyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_whereby is invalid. Received: " + tag);
        }
        case  LAYOUT_BGLAYOUT: {
          if ("layout/bg_layout_0".equals(tag)) {
            return new BgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BGLAYOUTDART: {
          if ("layout/bg_layout_dart_0".equals(tag)) {
            return new BgLayoutDartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bg_layout_dart is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASKQUESTION: {
          if ("layout/dialog_ask_question_0".equals(tag)) {
            return new DialogAskQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_question is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFILTER: {
          if ("layout/dialog_filter_0".equals(tag)) {
            return new DialogFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSENDMEETINGREQ: {
          if ("layout/dialog_send_meeting_req_0".equals(tag)) {
            return new DialogSendMeetingReqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_send_meeting_req is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERLAYOUT: {
          if ("layout/footerlayout_0".equals(tag)) {
            return new FooterlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footerlayout is invalid. Received: " + tag);
        }
        // The tag string, the resource name and the class name in this case keep the same spelling
        // as the layout file; correcting the spelling in only one of them would make the tag
        // comparison or the resource reference fail.
        case  LAYOUT_FRAGMENTATTEDEEDETAIL: {
          if ("layout/fragment_attedee_detail_0".equals(tag)) {
            return new FragmentAttedeeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attedee_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDEECHILDLIST: {
          if ("layout/fragment_attendee_child_list_0".equals(tag)) {
            return new FragmentAttendeeChildListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendee_child_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTENDEELIST: {
          if ("layout/fragment_attendee_list_0".equals(tag)) {
            return new FragmentAttendeeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attendee_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLVIDEO: {
          if ("layout/fragment_call_video_0".equals(tag)) {
            return new FragmentCallVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATCHILD: {
          if ("layout/fragment_chat_child_0".equals(tag)) {
            return new FragmentChatChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMAIN: {
          if ("layout/fragment_chat_main_0".equals(tag)) {
            return new FragmentChatMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFERENCEROOM: {
          if ("layout/fragment_conference_room_0".equals(tag)) {
            return new FragmentConferenceRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conference_room is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPROFILEUPDATE: {
          if ("layout/fragment_edit_profile_update_0".equals(tag)) {
            return new FragmentEditProfileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKNOWMORE: {
          if ("layout/fragment_know_more_0".equals(tag)) {
            return new FragmentKnowMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_know_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEETING: {
          if ("layout/fragment_meeting_0".equals(tag)) {
            return new FragmentMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // Like every case, this one compares against one fixed string; a view whose tag differs in
        // any character, including the trailing suffix, is rejected with IllegalArgumentException.
        case  LAYOUT_FRAGMENTPOLLES: {
          if ("layout/fragment_polles_0".equals(tag)) {
            return new FragmentPollesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_polles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRADIOBUTTON: {
          if ("layout/item_radiobutton_0".equals(tag)) {
            return new ItemRadiobuttonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_radiobutton is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRESULT: {
          if ("layout/item_result_0".equals(tag)) {
            return new ItemResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTEXTVIEW: {
          if ("layout/item_textview_0".equals(tag)) {
            return new ItemTextviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVHEADHOME: {
          if ("layout/nav_head_home_0".equals(tag)) {
            return new NavHeadHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nav_head_home is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATAFOUNDINTERNET: {
          if ("layout/no_data_found_internet_0".equals(tag)) {
            return new NoDataFoundInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_found_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSLOADMOREBAR: {
          if ("layout/progress_load_more_bar_0".equals(tag)) {
            return new ProgressLoadMoreBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_load_more_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADDFORM: {
          if ("layout/row_add_form_0".equals(tag)) {
            return new RowAddFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_add_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDEE: {
          if ("layout/row_attendee_0".equals(tag)) {
            return new RowAttendeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendee is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTENDEECONNECTION: {
          if ("layout/row_attendee_connection_0".equals(tag)) {
            return new RowAttendeeConnectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attendee_connection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHAT: {
          if ("layout/row_chat_0".equals(tag)) {
            return new RowChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATCHILD: {
          if ("layout/row_chat_child_0".equals(tag)) {
            return new RowChatChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATLEFT: {
          if ("layout/row_chat_left_0".equals(tag)) {
            return new RowChatLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHATRIGHT: {
          if ("layout/row_chat_right_0".equals(tag)) {
            return new RowChatRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_chat_right is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKBOX: {
          if ("layout/row_checkbox_0".equals(tag)) {
            return new RowCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCHECKBOXMAIN: {
          if ("layout/row_checkbox_main_0".equals(tag)) {
            return new RowCheckboxMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_checkbox_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONFERENCE: {
          if ("layout/row_conference_0".equals(tag)) {
            return new RowConferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_conference is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDROPDOWN: {
          if ("layout/row_dropdown_0".equals(tag)) {
            return new RowDropdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dropdown is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFOOTER: {
          if ("layout/row_footer_0".equals(tag)) {
            return new RowFooterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHOMEMAIN: {
          if ("layout/row_home_main_0".equals(tag)) {
            return new RowHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMOBILEFORM: {
          if ("layout/row_mobile_form_0".equals(tag)) {
            return new RowMobileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mobile_form is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYMEETING: {
          if ("layout/row_my_meeting_0".equals(tag)) {
            return new RowMyMeetingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_my_meeting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNOTIFICATION: {
          if ("layout/row_notification_0".equals(tag)) {
            return new RowNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSESSIONAUDI: {
          if ("layout/row_session_audi_0".equals(tag)) {
            return new RowSessionAudiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_session_audi is invalid. Received: " + tag);
        }
        // This is the last case and matches constant 53, the final entry put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_ROWTIMESLOT: {
          if ("layout/row_timeslot_0".equals(tag)) {
            return new RowTimeslotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_timeslot is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in the table; callers get null and can try other
    // mappers instead of an exception.
    return null;
  }

  /**
   * Variant for a layout with several root views: it returns null for an empty or null array,
   * returns null for an unknown id, and for a known id it checks only the first view's tag and
   * then still returns null, so no binding is ever constructed here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both a null array and a zero-length array return at once, before the lookup and before any
    // index into views, so views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method, with 0 again meaning the id is not one of the
    // 53 layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; tags on the other views in the array are not
      // read.
      final Object tag = views[0].getTag();
      // As in the single-view method, a known layout with an untagged first view throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here with null.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, using the InnerLayoutIdLookup
   * map; for example "layout/row_chat_0" gives R.layout.row_chat.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before touching the map, so InnerLayoutIdLookup is not loaded for it.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys triggers initialisation of the nested class, so the 53 tag entries
    // are built lazily on first use, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives a null Integer, which is turned into 0 instead of being unboxed, since
    // unboxing null would throw NullPointerException; 0 is thus the result both for a null tag and
    // for an unrecognised one.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id in InnerBrLookup; for example 4 gives "item", while any id
   * outside 0 to 5, such as 6, gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // No default is substituted, so callers must handle a null result for ids this mapper does not
    // list.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers to be consulted alongside this one; the list holds exactly one, the
   * mapper from the library's base adapters package, so layouts and ids not handled here can still
   * be resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so the result list and its mapper are not shared
    // between callers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString in a nested class so it is built only on
   * first use.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 matches the six entries in the static block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Entries run from 0 to 5 with no gaps; 0 maps to "_all" and the rest to the variable names
      // used by the layouts, and a new name would need a new, unused key here.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "fragment");
      sKeys.put(3, "index");
      sKeys.put(4, "item");
      sKeys.put(5, "itemClick");
    }
  }

  /**
   * Holds the tag-to-resource map for getLayoutId; each key must equal the string its layout's
   * case compares against in getDataBinder, otherwise a layout found by tag here could fail the
   * tag check there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The map is filled once in the static block and only read afterwards through getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Each key is the exact tag string checked in getDataBinder and each value is the same
      // R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP, which keeps the two directions
      // consistent.
      sKeys.put("layout/activity_fogot_0", com.alnelor.R.layout.activity_fogot);
      sKeys.put("layout/activity_login_0", com.alnelor.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.alnelor.R.layout.activity_main);
      sKeys.put("layout/activity_profile_0", com.alnelor.R.layout.activity_profile);
      sKeys.put("layout/activity_splash_screen_0", com.alnelor.R.layout.activity_splash_screen);
      sKeys.put("layout/activity_whereby_0", com.alnelor.R.layout.activity_whereby);
      sKeys.put("layout/bg_layout_0", com.alnelor.R.layout.bg_layout);
      sKeys.put("layout/bg_layout_dart_0", com.alnelor.R.layout.bg_layout_dart);
      sKeys.put("layout/dialog_ask_question_0", com.alnelor.R.layout.dialog_ask_question);
      sKeys.put("layout/dialog_filter_0", com.alnelor.R.layout.dialog_filter);
      sKeys.put("layout/dialog_send_meeting_req_0", com.alnelor.R.layout.dialog_send_meeting_req);
      sKeys.put("layout/footerlayout_0", com.alnelor.R.layout.footerlayout);
      sKeys.put("layout/fragment_attedee_detail_0", com.alnelor.R.layout.fragment_attedee_detail);
      sKeys.put("layout/fragment_attendee_child_list_0", com.alnelor.R.layout.fragment_attendee_child_list);
      sKeys.put("layout/fragment_attendee_list_0", com.alnelor.R.layout.fragment_attendee_list);
      sKeys.put("layout/fragment_call_video_0", com.alnelor.R.layout.fragment_call_video);
      sKeys.put("layout/fragment_chat_child_0", com.alnelor.R.layout.fragment_chat_child);
      sKeys.put("layout/fragment_chat_main_0", com.alnelor.R.layout.fragment_chat_main);
      sKeys.put("layout/fragment_conference_room_0", com.alnelor.R.layout.fragment_conference_room);
      sKeys.put("layout/fragment_edit_profile_0", com.alnelor.R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_edit_profile_update_0", com.alnelor.R.layout.fragment_edit_profile_update);
      sKeys.put("layout/fragment_feedback_0", com.alnelor.R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_0", com.alnelor.R.layout.fragment_home);
      sKeys.put("layout/fragment_know_more_0", com.alnelor.R.layout.fragment_know_more);
      sKeys.put("layout/fragment_meeting_0", com.alnelor.R.layout.fragment_meeting);
      sKeys.put("layout/fragment_more_0", com.alnelor.R.layout.fragment_more);
      sKeys.put("layout/fragment_notification_0", com.alnelor.R.layout.fragment_notification);
      sKeys.put("layout/fragment_polles_0", com.alnelor.R.layout.fragment_polles);
      sKeys.put("layout/fragment_profile_0", com.alnelor.R.layout.fragment_profile);
      sKeys.put("layout/item_radiobutton_0", com.alnelor.R.layout.item_radiobutton);
      sKeys.put("layout/item_result_0", com.alnelor.R.layout.item_result);
      sKeys.put("layout/item_textview_0", com.alnelor.R.layout.item_textview);
      sKeys.put("layout/nav_head_home_0", com.alnelor.R.layout.nav_head_home);
      sKeys.put("layout/no_data_found_internet_0", com.alnelor.R.layout.no_data_found_internet);
      sKeys.put("layout/progress_load_more_bar_0", com.alnelor.R.layout.progress_load_more_bar);
      sKeys.put("layout/row_add_form_0", com.alnelor.R.layout.row_add_form);
      sKeys.put("layout/row_attendee_0", com.alnelor.R.layout.row_attendee);
      sKeys.put("layout/row_attendee_connection_0", com.alnelor.R.layout.row_attendee_connection);
      sKeys.put("layout/row_chat_0", com.alnelor.R.layout.row_chat);
      sKeys.put("layout/row_chat_child_0", com.alnelor.R.layout.row_chat_child);
      sKeys.put("layout/row_chat_left_0", com.alnelor.R.layout.row_chat_left);
      sKeys.put("layout/row_chat_right_0", com.alnelor.R.layout.row_chat_right);
      sKeys.put("layout/row_checkbox_0", com.alnelor.R.layout.row_checkbox);
      sKeys.put("layout/row_checkbox_main_0", com.alnelor.R.layout.row_checkbox_main);
      sKeys.put("layout/row_conference_0", com.alnelor.R.layout.row_conference);
      sKeys.put("layout/row_dropdown_0", com.alnelor.R.layout.row_dropdown);
      sKeys.put("layout/row_footer_0", com.alnelor.R.layout.row_footer);
      sKeys.put("layout/row_home_main_0", com.alnelor.R.layout.row_home_main);
      sKeys.put("layout/row_mobile_form_0", com.alnelor.R.layout.row_mobile_form);
      sKeys.put("layout/row_my_meeting_0", com.alnelor.R.layout.row_my_meeting);
      sKeys.put("layout/row_notification_0", com.alnelor.R.layout.row_notification);
      sKeys.put("layout/row_session_audi_0", com.alnelor.R.layout.row_session_audi);
      // This last entry brings the map to 53 keys, the same layouts as INTERNAL_LAYOUT_ID_LOOKUP
      // and the switch in getDataBinder.
      sKeys.put("layout/row_timeslot_0", com.alnelor.R.layout.row_timeslot);
    }
  }
}
