/*
 * Maps this module's layout resource ids and root-view tags to their data binding classes, serving
 * as the androidx data binding mapper for the package. A static SparseIntArray turns each R.layout
 * id into a local index from 1 to 27. getDataBinder switches on that index, checks that the root
 * view carries the exact expected tag string, and constructs the matching binding class.
 * getLayoutId goes the other way, from tag string to R.layout id, through a HashMap.
 * convertBrIdToString resolves binding variable ids, and collectDependencies chains in the base
 * adapters mapper. All lookup tables are static and filled once at class initialisation, so
 * instances hold no state of their own.
 */
package com.galnevel.xfcjj;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qiuhuadaohang.ditu.R;
import com.galnevel.xfcjj.databinding.ActivityAboutBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityAreaBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityCompassBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityFeedbackBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityLevelBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityLineBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityLoginBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityMainBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityPayBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityPoiBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityProtocolBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityRadarBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityRegisterBindingImpl;
import com.galnevel.xfcjj.databinding.ActivitySearchAddressBindingImpl;
import com.galnevel.xfcjj.databinding.ActivitySettingBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityShareBindingImpl;
import com.galnevel.xfcjj.databinding.ActivitySpeedBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityToolBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityVistaAllBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityVistaBindingImpl;
import com.galnevel.xfcjj.databinding.ActivityWelcomeBindingImpl;
import com.galnevel.xfcjj.databinding.FragmentCompassBindingImpl;
import com.galnevel.xfcjj.databinding.FragmentHomeBindingImpl;
import com.galnevel.xfcjj.databinding.FragmentPoiBindingImpl;
import com.galnevel.xfcjj.databinding.FragmentRadarBindingImpl;
import com.galnevel.xfcjj.databinding.FragmentSettingBindingImpl;
import com.galnevel.xfcjj.databinding.FragmentVistaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and an entry in
 * InnerLayoutIdLookup. Adding or renaming a layout without touching all four leaves it
 * unresolvable or makes it throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, so 0 is
   * reserved to mean "not a layout of this module", and getDataBinder tests for values greater
   * than 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYAREA = 2;

  private static final int LAYOUT_ACTIVITYCOMPASS = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYLEVEL = 5;

  private static final int LAYOUT_ACTIVITYLINE = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYPAY = 9;

  private static final int LAYOUT_ACTIVITYPOI = 10;

  private static final int LAYOUT_ACTIVITYPROTOCOL = 11;

  private static final int LAYOUT_ACTIVITYRADAR = 12;

  private static final int LAYOUT_ACTIVITYREGISTER = 13;

  private static final int LAYOUT_ACTIVITYSEARCHADDRESS = 14;

  private static final int LAYOUT_ACTIVITYSETTING = 15;

  private static final int LAYOUT_ACTIVITYSHARE = 16;

  private static final int LAYOUT_ACTIVITYSPEED = 17;

  private static final int LAYOUT_ACTIVITYTOOL = 18;

  private static final int LAYOUT_ACTIVITYVISTA = 19;

  private static final int LAYOUT_ACTIVITYVISTAALL = 20;

  private static final int LAYOUT_ACTIVITYWELCOME = 21;

  private static final int LAYOUT_FRAGMENTCOMPASS = 22;

  private static final int LAYOUT_FRAGMENTHOME = 23;

  private static final int LAYOUT_FRAGMENTPOI = 24;

  private static final int LAYOUT_FRAGMENTRADAR = 25;

  private static final int LAYOUT_FRAGMENTSETTING = 26;

  private static final int LAYOUT_FRAGMENTVISTA = 27;

  /**
   * The capacity of 27 matches the number of layouts registered below. Keys are R.layout resource
   * ids and values are the LAYOUT_ constants, so the switch can work on small dense integers
   * rather than on resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Every put pairs a resource id with its own constant. Two layouts must never share a
    // constant, or the switch would build the wrong binding class for one of them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_area, LAYOUT_ACTIVITYAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compass, LAYOUT_ACTIVITYCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_line, LAYOUT_ACTIVITYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_poi, LAYOUT_ACTIVITYPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_protocol, LAYOUT_ACTIVITYPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_radar, LAYOUT_ACTIVITYRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_address, LAYOUT_ACTIVITYSEARCHADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_speed, LAYOUT_ACTIVITYSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tool, LAYOUT_ACTIVITYTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vista, LAYOUT_ACTIVITYVISTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vista_all, LAYOUT_ACTIVITYVISTAALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_compass, LAYOUT_FRAGMENTCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_poi, LAYOUT_FRAGMENTPOI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_radar, LAYOUT_FRAGMENTRADAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vista, LAYOUT_FRAGMENTVISTA);
  }

  /**
   * Returns the other mappers the data binding runtime should also consult. Here there is one, the
   * base adapters mapper from the androidx library, so layouts or ids that this class does not
   * know can still be resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a BR variable id to its name through InnerBrLookup. Only id 0 is registered, mapping
   * to "_all". SparseArray.get returns null for any other id, and that null is passed straight
   * back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. A known layout id with a matching tag
   * yields a new binding instance. A known id whose view has a missing or wrong tag throws. An
   * unknown id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Translates the resource id to the local index. For example, R.layout.activity_area gives 2,
    // while a layout id that was never registered gives the default 0 and skips straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. A view from
      // another module's layout is therefore never required to have a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is rejected outright. The binding cannot
        // confirm which layout variant the view came from, so no binding class is ever constructed
        // for it.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, compared with equals against the tag object. A
        // tag that is not a String, or differs by even one character, falls through to the throw
        // in that case.
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(bindingComponent, view);
          }
          // Reaching this throw means the layout id and the view disagree. For example, the view
          // was inflated from a different layout, or it carries a tag set by other code. The
          // message includes the received tag to show what was found instead.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAREA: {
          if ("layout/activity_area_0".equals(tag)) {
            return new ActivityAreaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPASS: {
          if ("layout/activity_compass_0".equals(tag)) {
            return new ActivityCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEVEL: {
          if ("layout/activity_level_0".equals(tag)) {
            return new ActivityLevelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLINE: {
          if ("layout/activity_line_0".equals(tag)) {
            return new ActivityLineBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main follows the same pattern as every other case: the id picks the case, the
        // exact tag confirms it, and the matching BindingImpl receives the component and the root
        // view.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOI: {
          if ("layout/activity_poi_0".equals(tag)) {
            return new ActivityPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROTOCOL: {
          if ("layout/activity_protocol_0".equals(tag)) {
            return new ActivityProtocolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_protocol is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRADAR: {
          if ("layout/activity_radar_0".equals(tag)) {
            return new ActivityRadarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHADDRESS: {
          if ("layout/activity_search_address_0".equals(tag)) {
            return new ActivitySearchAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHARE: {
          if ("layout/activity_share_0".equals(tag)) {
            return new ActivityShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPEED: {
          if ("layout/activity_speed_0".equals(tag)) {
            return new ActivitySpeedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOOL: {
          if ("layout/activity_tool_0".equals(tag)) {
            return new ActivityToolBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISTA: {
          if ("layout/activity_vista_0".equals(tag)) {
            return new ActivityVistaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vista is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVISTAALL: {
          if ("layout/activity_vista_all_0".equals(tag)) {
            return new ActivityVistaAllBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vista_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // Fragment layouts are handled exactly like activity layouts. Only the resource name, tag
        // string and binding class differ.
        case  LAYOUT_FRAGMENTCOMPASS: {
          if ("layout/fragment_compass_0".equals(tag)) {
            return new FragmentCompassBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOI: {
          if ("layout/fragment_poi_0".equals(tag)) {
            return new FragmentPoiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_poi is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRADAR: {
          if ("layout/fragment_radar_0".equals(tag)) {
            return new FragmentRadarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_radar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        // Last case; the switch has no default branch. Every local index from 1 to 27 has a case,
        // so any positive index from INTERNAL_LAYOUT_ID_LOOKUP returns or throws before reaching
        // the end of the switch.
        case  LAYOUT_FRAGMENTVISTA: {
          if ("layout/fragment_vista_0".equals(tag)) {
            return new FragmentVistaBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vista is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown to this mapper. A null return tells the caller
    // that this mapper cannot build the binding.
    return null;
  }

  /**
   * Converts a root-view tag back into its R.layout id. It returns 0 when the tag is null or not
   * registered, so callers can treat 0 as "no layout" without a null check.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup so that a null tag yields 0 rather than the result of a lookup
    // on a null key.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_pay_0" yields R.layout.activity_pay. A tag such as
    // "layout/activity_pay_1" is not a key, so get returns null and the method returns 0. The null
    // check avoids unboxing a null Integer, which would throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root variant of getDataBinder. A null or empty array returns null before any lookup is
   * made. For a known layout it only checks that the first view has a tag, then returns null in
   * every case, because none of this module's layouts is resolved here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same local index as the single-view method: 0 for unknown ids, 1 to 27 for this
    // module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Any later views in the array are neither read nor checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A nested holder class, so that this table is initialised only the first time
   * convertBrIdToString touches it, under the JVM's class-initialisation rules.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only BR id this mapper can name, so it is the only value for which
      // convertBrIdToString returns non-null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * A holder class for the tag-to-layout table, initialised on the first getLayoutId call. Its
   * keys are the same strings that the switch in getDataBinder compares against, so the two lists
   * must stay identical.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 27 matches the number of entries. Each key is "layout/" followed by the resource
     * name and "_0", exactly as the switch tests it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each entry maps a tag to the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a
      // local index. Tag, resource id and local index therefore round-trip for every layout in
      // this module.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_area_0", R.layout.activity_area);
      sKeys.put("layout/activity_compass_0", R.layout.activity_compass);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_level_0", R.layout.activity_level);
      sKeys.put("layout/activity_line_0", R.layout.activity_line);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pay_0", R.layout.activity_pay);
      sKeys.put("layout/activity_poi_0", R.layout.activity_poi);
      sKeys.put("layout/activity_protocol_0", R.layout.activity_protocol);
      sKeys.put("layout/activity_radar_0", R.layout.activity_radar);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_address_0", R.layout.activity_search_address);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_speed_0", R.layout.activity_speed);
      sKeys.put("layout/activity_tool_0", R.layout.activity_tool);
      sKeys.put("layout/activity_vista_0", R.layout.activity_vista);
      sKeys.put("layout/activity_vista_all_0", R.layout.activity_vista_all);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      sKeys.put("layout/fragment_compass_0", R.layout.fragment_compass);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_poi_0", R.layout.fragment_poi);
      sKeys.put("layout/fragment_radar_0", R.layout.fragment_radar);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      // The final entry completes the 27-layout set. A new layout must be added here as well as in
      // the constants, the sparse lookup and the switch.
      sKeys.put("layout/fragment_vista_0", R.layout.fragment_vista);
    }
  }
}
