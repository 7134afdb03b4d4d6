/*
 * Turns a layout resource id plus an already inflated view into the matching ViewDataBinding
 * subclass for fifteen layouts, and answers the reverse lookups that the AndroidX data binding
 * runtime asks a DataBinderMapper for. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to
 * a small local number, which picks a switch case; that case checks the view's tag string before
 * it constructs the binding. getLayoutId and convertBrIdToString read two static tables in nested
 * holder classes, and collectDependencies names one further mapper. All tables are filled in
 * static initializers and only read after that.
 */
package info.lorbelio.pump.medtrum;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.medtrum.databinding.ActivityMedtrumBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumActivateBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumActivateCompleteBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumAttachPatchBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumDeactivatePatchBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumDeactivationCompleteBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumOverviewBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPreparePatchBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPreparePatchConnectBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPrimeBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPrimeCompleteBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumPrimingBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumRetryActivationBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumRetryActivationConnectBindingImpl;
import info.lorbelio.pump.medtrum.databinding.FragmentMedtrumStartDeactivationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 15 with no gaps and none of them is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats any value not above 0 as a layout it does
   * not handle. A new layout needs the next unused number here, an entry in the lookup below and a
   * matching switch case.
   */
  private static final int LAYOUT_ACTIVITYMEDTRUM = 1;

  private static final int LAYOUT_FRAGMENTMEDTRUMACTIVATE = 2;

  private static final int LAYOUT_FRAGMENTMEDTRUMACTIVATECOMPLETE = 3;

  private static final int LAYOUT_FRAGMENTMEDTRUMATTACHPATCH = 4;

  private static final int LAYOUT_FRAGMENTMEDTRUMDEACTIVATEPATCH = 5;

  private static final int LAYOUT_FRAGMENTMEDTRUMDEACTIVATIONCOMPLETE = 6;

  private static final int LAYOUT_FRAGMENTMEDTRUMOVERVIEW = 7;

  private static final int LAYOUT_FRAGMENTMEDTRUMPREPAREPATCH = 8;

  private static final int LAYOUT_FRAGMENTMEDTRUMPREPAREPATCHCONNECT = 9;

  private static final int LAYOUT_FRAGMENTMEDTRUMPRIME = 10;

  private static final int LAYOUT_FRAGMENTMEDTRUMPRIMECOMPLETE = 11;

  private static final int LAYOUT_FRAGMENTMEDTRUMPRIMING = 12;

  private static final int LAYOUT_FRAGMENTMEDTRUMRETRYACTIVATION = 13;

  private static final int LAYOUT_FRAGMENTMEDTRUMRETRYACTIVATIONCONNECT = 14;

  private static final int LAYOUT_FRAGMENTMEDTRUMSTARTDEACTIVATION = 15;

  /**
   * Maps R.layout ids, whose values come from the resource build, to the local ids above; the
   * capacity of 15 equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(15);

  static {
    // Each line pairs one layout resource with one local id; a layout left out here is never bound
    // by getDataBinder, even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medtrum, LAYOUT_ACTIVITYMEDTRUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_activate, LAYOUT_FRAGMENTMEDTRUMACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_activate_complete, LAYOUT_FRAGMENTMEDTRUMACTIVATECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_attach_patch, LAYOUT_FRAGMENTMEDTRUMATTACHPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_deactivate_patch, LAYOUT_FRAGMENTMEDTRUMDEACTIVATEPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_deactivation_complete, LAYOUT_FRAGMENTMEDTRUMDEACTIVATIONCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_overview, LAYOUT_FRAGMENTMEDTRUMOVERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_prepare_patch, LAYOUT_FRAGMENTMEDTRUMPREPAREPATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_prepare_patch_connect, LAYOUT_FRAGMENTMEDTRUMPREPAREPATCHCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_prime, LAYOUT_FRAGMENTMEDTRUMPRIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_prime_complete, LAYOUT_FRAGMENTMEDTRUMPRIMECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_priming, LAYOUT_FRAGMENTMEDTRUMPRIMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_retry_activation, LAYOUT_FRAGMENTMEDTRUMRETRYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_retry_activation_connect, LAYOUT_FRAGMENTMEDTRUMRETRYACTIVATIONCONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_medtrum_start_deactivation, LAYOUT_FRAGMENTMEDTRUMSTARTDEACTIVATION);
  }

  /**
   * Returns a new binding for a single-root layout, null for a layout id not in the table, and
   * throws when the view's tag is absent or does not match. Example:
   * R.layout.fragment_medtrum_prime looks up to 10, so the tag must equal
   * "layout/fragment_medtrum_prime_0" and the result is a FragmentMedtrumPrimeBindingImpl; any
   * other tag raises IllegalArgumentException naming that layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag fails here with a plain RuntimeException, apart from the
      // IllegalArgumentException each case throws for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so none falls through into the next; there is no
      // default because the table only ever yields 1 to 15, and each of those has a case.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMEDTRUM: {
          // The comparison is exact equality with the literal on the left, so a tag of another
          // type or spelling fails.
          if ("layout/activity_medtrum_0".equals(tag)) {
            return new ActivityMedtrumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_medtrum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMACTIVATE: {
          if ("layout/fragment_medtrum_activate_0".equals(tag)) {
            return new FragmentMedtrumActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_activate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMACTIVATECOMPLETE: {
          if ("layout/fragment_medtrum_activate_complete_0".equals(tag)) {
            return new FragmentMedtrumActivateCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_activate_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMATTACHPATCH: {
          if ("layout/fragment_medtrum_attach_patch_0".equals(tag)) {
            return new FragmentMedtrumAttachPatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_attach_patch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMDEACTIVATEPATCH: {
          if ("layout/fragment_medtrum_deactivate_patch_0".equals(tag)) {
            return new FragmentMedtrumDeactivatePatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_deactivate_patch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMDEACTIVATIONCOMPLETE: {
          if ("layout/fragment_medtrum_deactivation_complete_0".equals(tag)) {
            return new FragmentMedtrumDeactivationCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_deactivation_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMOVERVIEW: {
          if ("layout/fragment_medtrum_overview_0".equals(tag)) {
            return new FragmentMedtrumOverviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_overview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMPREPAREPATCH: {
          if ("layout/fragment_medtrum_prepare_patch_0".equals(tag)) {
            return new FragmentMedtrumPreparePatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_prepare_patch is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMPREPAREPATCHCONNECT: {
          if ("layout/fragment_medtrum_prepare_patch_connect_0".equals(tag)) {
            return new FragmentMedtrumPreparePatchConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_prepare_patch_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMPRIME: {
          if ("layout/fragment_medtrum_prime_0".equals(tag)) {
            return new FragmentMedtrumPrimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_prime is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMPRIMECOMPLETE: {
          if ("layout/fragment_medtrum_prime_complete_0".equals(tag)) {
            return new FragmentMedtrumPrimeCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_prime_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMPRIMING: {
          if ("layout/fragment_medtrum_priming_0".equals(tag)) {
            return new FragmentMedtrumPrimingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_priming is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMRETRYACTIVATION: {
          if ("layout/fragment_medtrum_retry_activation_0".equals(tag)) {
            return new FragmentMedtrumRetryActivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_retry_activation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMRETRYACTIVATIONCONNECT: {
          if ("layout/fragment_medtrum_retry_activation_connect_0".equals(tag)) {
            return new FragmentMedtrumRetryActivationConnectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_retry_activation_connect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDTRUMSTARTDEACTIVATION: {
          if ("layout/fragment_medtrum_start_deactivation_0".equals(tag)) {
            return new FragmentMedtrumStartDeactivationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_medtrum_start_deactivation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that are not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root variant: it returns null for a null or empty array and for every layout id, so it
   * never builds a binding; its only other outcome is the RuntimeException when a mapped layout's
   * first view carries no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the layout table: a tag such as "layout/fragment_medtrum_overview_0" gives
   * R.layout.fragment_medtrum_overview, while a null or unknown tag gives 0 instead of throwing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the HashMap is built
    // on the first call rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Testing for null before returning avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding-variable id, for example 1 gives "viewModel"; for an id
   * with no entry, such as 3, SparseArray.get returns null and that null is passed back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on each call, holding a new instance of the base adapters mapper
   * as the one mapper this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table of binding variables; ids 0, 1 and 2 are filled in, and the names
   * at 1 and 2 differ only in letter case, so they are two separate entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "viewmodel");
    }
  }

  /**
   * Holds the tag-to-layout table used by getLayoutId; its fifteen keys are the same strings the
   * switch in getDataBinder compares against, so a layout that is added or renamed must change
   * both places to stay consistent.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(15);

    static {
      sKeys.put("layout/activity_medtrum_0", R.layout.activity_medtrum);
      sKeys.put("layout/fragment_medtrum_activate_0", R.layout.fragment_medtrum_activate);
      sKeys.put("layout/fragment_medtrum_activate_complete_0", R.layout.fragment_medtrum_activate_complete);
      sKeys.put("layout/fragment_medtrum_attach_patch_0", R.layout.fragment_medtrum_attach_patch);
      sKeys.put("layout/fragment_medtrum_deactivate_patch_0", R.layout.fragment_medtrum_deactivate_patch);
      sKeys.put("layout/fragment_medtrum_deactivation_complete_0", R.layout.fragment_medtrum_deactivation_complete);
      sKeys.put("layout/fragment_medtrum_overview_0", R.layout.fragment_medtrum_overview);
      sKeys.put("layout/fragment_medtrum_prepare_patch_0", R.layout.fragment_medtrum_prepare_patch);
      sKeys.put("layout/fragment_medtrum_prepare_patch_connect_0", R.layout.fragment_medtrum_prepare_patch_connect);
      sKeys.put("layout/fragment_medtrum_prime_0", R.layout.fragment_medtrum_prime);
      sKeys.put("layout/fragment_medtrum_prime_complete_0", R.layout.fragment_medtrum_prime_complete);
      sKeys.put("layout/fragment_medtrum_priming_0", R.layout.fragment_medtrum_priming);
      sKeys.put("layout/fragment_medtrum_retry_activation_0", R.layout.fragment_medtrum_retry_activation);
      sKeys.put("layout/fragment_medtrum_retry_activation_connect_0", R.layout.fragment_medtrum_retry_activation_connect);
      sKeys.put("layout/fragment_medtrum_start_deactivation_0", R.layout.fragment_medtrum_start_deactivation);
    }
  }
}
