/*
 * Maps Android layout resource ids and view tags to the data-binding classes of the pump module's
 * screens and dialogs. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a
 * private number from 1 to 14. The switch in getDataBinder then checks the root view's tag against
 * one exact string and builds the matching binding. getLayoutId runs the reverse path, from a tag
 * string back to a layout id, and convertBrIdToString turns binding-variable ids into names. The
 * three lookup tables are static and filled once in static initializers, so instances hold no
 * state of their own.
 */
package info.lorbelio.androidaps.plugins.pump.jalbeto;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.ActivityJalbetoBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.DialogAlarmBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.DialogCommonBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoBasalScheduleBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoConnectNewBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoOverviewBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRemoveBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRemoveNeedleCapBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRemoveProtectionTapeBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoRotateKnobBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoSafeDeativationBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoSafetyCheckBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoTurningOffAlarmBindingImpl;
import info.lorbelio.androidaps.plugins.pump.jalbeto.databinding.FragmentJalbetoWakeUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every lookup member returns 0 or null for an id or tag it does not know rather than throwing;
 * only the getDataBinder overloads throw, and only for a known layout whose view tag is null or,
 * in the single-view overload, does not match.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 is
   * left to mean a layout this mapper does not handle; adding a layout needs a new unused number
   * here, an entry in the static block below and a case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYEOPATCH = 1;

  private static final int LAYOUT_DIALOGALARM = 2;

  private static final int LAYOUT_DIALOGCOMMON = 3;

  private static final int LAYOUT_FRAGMENTEOPATCHBASALSCHEDULE = 4;

  private static final int LAYOUT_FRAGMENTEOPATCHCONNECTNEW = 5;

  private static final int LAYOUT_FRAGMENTEOPATCHOVERVIEW = 6;

  private static final int LAYOUT_FRAGMENTEOPATCHREMOVE = 7;

  private static final int LAYOUT_FRAGMENTEOPATCHREMOVENEEDLECAP = 8;

  private static final int LAYOUT_FRAGMENTEOPATCHREMOVEPROTECTIONTAPE = 9;

  private static final int LAYOUT_FRAGMENTEOPATCHROTATEKNOB = 10;

  private static final int LAYOUT_FRAGMENTEOPATCHSAFEDEATIVATION = 11;

  private static final int LAYOUT_FRAGMENTEOPATCHSAFETYCHECK = 12;

  private static final int LAYOUT_FRAGMENTEOPATCHTURNINGOFFALARM = 13;

  private static final int LAYOUT_FRAGMENTEOPATCHWAKEUP = 14;

  /**
   * Keyed by R.layout resource id and valued by the internal numbers above; the initial capacity
   * of 14 matches the entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Filled once during class initialization, before any method can read it, and nothing in this
    // class writes to it afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jalbeto, LAYOUT_ACTIVITYEOPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alarm, LAYOUT_DIALOGALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_basal_schedule, LAYOUT_FRAGMENTEOPATCHBASALSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_connect_new, LAYOUT_FRAGMENTEOPATCHCONNECTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_overview, LAYOUT_FRAGMENTEOPATCHOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_remove, LAYOUT_FRAGMENTEOPATCHREMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_remove_needle_cap, LAYOUT_FRAGMENTEOPATCHREMOVENEEDLECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_remove_protection_tape, LAYOUT_FRAGMENTEOPATCHREMOVEPROTECTIONTAPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_rotate_knob, LAYOUT_FRAGMENTEOPATCHROTATEKNOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_safe_deativation, LAYOUT_FRAGMENTEOPATCHSAFEDEATIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_safety_check, LAYOUT_FRAGMENTEOPATCHSAFETYCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_turning_off_alarm, LAYOUT_FRAGMENTEOPATCHTURNINGOFFALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jalbeto_wake_up, LAYOUT_FRAGMENTEOPATCHWAKEUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the table comes back as 0, the SparseIntArray default, fails the
    // check below and goes straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The null check comes before the switch, so a missing tag throws RuntimeException even for
      // a known layout, while a non-null but different tag reaches its case and throws
      // IllegalArgumentException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEOPATCH: {
          if ("layout/activity_jalbeto_0".equals(tag)) {
            return new ActivityJalbetoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jalbeto is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALARM: {
          // Example: layoutId R.layout.dialog_alarm maps to 2 and lands here, and only a tag equal
          // to "layout/dialog_alarm_0" yields a DialogAlarmBindingImpl; equals is called on the
          // literal, so a tag of any other type simply fails the match.
          if ("layout/dialog_alarm_0".equals(tag)) {
            return new DialogAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHBASALSCHEDULE: {
          if ("layout/fragment_jalbeto_basal_schedule_0".equals(tag)) {
            return new FragmentJalbetoBasalScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_basal_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHCONNECTNEW: {
          if ("layout/fragment_jalbeto_connect_new_0".equals(tag)) {
            return new FragmentJalbetoConnectNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_connect_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHOVERVIEW: {
          if ("layout/fragment_jalbeto_overview_0".equals(tag)) {
            return new FragmentJalbetoOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHREMOVE: {
          if ("layout/fragment_jalbeto_remove_0".equals(tag)) {
            return new FragmentJalbetoRemoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_remove is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHREMOVENEEDLECAP: {
          if ("layout/fragment_jalbeto_remove_needle_cap_0".equals(tag)) {
            return new FragmentJalbetoRemoveNeedleCapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_remove_needle_cap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHREMOVEPROTECTIONTAPE: {
          if ("layout/fragment_jalbeto_remove_protection_tape_0".equals(tag)) {
            return new FragmentJalbetoRemoveProtectionTapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_remove_protection_tape is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHROTATEKNOB: {
          if ("layout/fragment_jalbeto_rotate_knob_0".equals(tag)) {
            return new FragmentJalbetoRotateKnobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_rotate_knob is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHSAFEDEATIVATION: {
          if ("layout/fragment_jalbeto_safe_deativation_0".equals(tag)) {
            return new FragmentJalbetoSafeDeativationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_safe_deativation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHSAFETYCHECK: {
          if ("layout/fragment_jalbeto_safety_check_0".equals(tag)) {
            return new FragmentJalbetoSafetyCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_safety_check is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHTURNINGOFFALARM: {
          if ("layout/fragment_jalbeto_turning_off_alarm_0".equals(tag)) {
            return new FragmentJalbetoTurningOffAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_turning_off_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEOPATCHWAKEUP: {
          if ("layout/fragment_jalbeto_wake_up_0".equals(tag)) {
            return new FragmentJalbetoWakeUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_jalbeto_wake_up is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP, because each of the
    // numbers 1 to 14 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to reject a null tag for a known layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding in this overload, so it returns null for every input that does not
    // throw.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag absent from the table both give 0.
    if (tag == null) {
      return 0;
    }
    // Reverse of the switch in getDataBinder: for example "layout/fragment_jalbeto_wake_up_0"
    // gives R.layout.fragment_jalbeto_wake_up; the null test before unboxing avoids a
    // NullPointerException for unknown tags.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id without an entry, so any id outside 0 to 2 yields
    // null here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding only the base adapters mapper from the androidx
    // data binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on its first use, so this table is built when
   * convertBrIdToString first reads it, not when the outer class is initialized.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      // Keys 1 and 2 differ only in the letter case of the name and are separate entries; a caller
      // gets whichever spelling belongs to the id it passes.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Also built only on first use, by getLayoutId; its keys must stay identical to the tag literals
   * in getDataBinder, or a tag accepted there would map to 0 here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_jalbeto_0", R.layout.activity_jalbeto);
      sKeys.put("layout/dialog_alarm_0", R.layout.dialog_alarm);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/fragment_jalbeto_basal_schedule_0", R.layout.fragment_jalbeto_basal_schedule);
      sKeys.put("layout/fragment_jalbeto_connect_new_0", R.layout.fragment_jalbeto_connect_new);
      sKeys.put("layout/fragment_jalbeto_overview_0", R.layout.fragment_jalbeto_overview);
      sKeys.put("layout/fragment_jalbeto_remove_0", R.layout.fragment_jalbeto_remove);
      sKeys.put("layout/fragment_jalbeto_remove_needle_cap_0", R.layout.fragment_jalbeto_remove_needle_cap);
      sKeys.put("layout/fragment_jalbeto_remove_protection_tape_0", R.layout.fragment_jalbeto_remove_protection_tape);
      sKeys.put("layout/fragment_jalbeto_rotate_knob_0", R.layout.fragment_jalbeto_rotate_knob);
      sKeys.put("layout/fragment_jalbeto_safe_deativation_0", R.layout.fragment_jalbeto_safe_deativation);
      sKeys.put("layout/fragment_jalbeto_safety_check_0", R.layout.fragment_jalbeto_safety_check);
      sKeys.put("layout/fragment_jalbeto_turning_off_alarm_0", R.layout.fragment_jalbeto_turning_off_alarm);
      sKeys.put("layout/fragment_jalbeto_wake_up_0", R.layout.fragment_jalbeto_wake_up);
    }
  }
}
