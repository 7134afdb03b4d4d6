/*
 * Maps the two layouts of this module to their data-binding classes. A layout resource id is first
 * turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag is then
 * checked against the expected "layout/<name>_0" string before the binding object is created.
 * getLayoutId does the reverse lookup, from tag to resource id, and collectDependencies adds the
 * base adapters mapper so it is searched as well. Layouts that are not listed here give null or 0.
 */
package info.lorbelio.pump.combov2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import info.lorbelio.pump.combov2.databinding.Combov2FragmentBindingImpl;
import info.lorbelio.pump.combov2.databinding.Combov2PairingActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMBOV2FRAGMENT = 1;

  private static final int LAYOUT_COMBOV2PAIRINGACTIVITY = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local constants start at 1 and 0 can
   * mean "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(info.lorbelio.pump.combov2.R.layout.combov2_fragment, LAYOUT_COMBOV2FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(info.lorbelio.pump.combov2.R.layout.combov2_pairing_activity, LAYOUT_COMBOV2PAIRINGACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, the combov2_fragment resource id maps to 1 and goes on to the tag check, while
    // an id from another module maps to 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag is treated as an error rather than passed over, so
        // the caller gets an exception instead of null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMBOV2FRAGMENT: {
          // Only the "_0" tag variant is accepted. A tag for the right layout with any other
          // suffix reaches the throw below.
          if ("layout/combov2_fragment_0".equals(tag)) {
            return new Combov2FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combov2_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMBOV2PAIRINGACTIVITY: {
          if ("layout/combov2_pairing_activity_0".equals(tag)) {
            return new Combov2PairingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for combov2_pairing_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty or null array returns null before the lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same "not found" value that getDataBinder uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0 is registered, as "_all". Any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned as a dependency so that bindings and BR ids known to the base adapters mapper are
    // resolved as well as this module's own.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/combov2_fragment_0", info.lorbelio.pump.combov2.R.layout.combov2_fragment);
      sKeys.put("layout/combov2_pairing_activity_0", info.lorbelio.pump.combov2.R.layout.combov2_pairing_activity);
    }
  }
}
