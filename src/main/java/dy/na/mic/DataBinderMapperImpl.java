/*
 * Maps layout resource ids to data binding classes for the data binding framework. A static table
 * turns each of six layout ids into a local index from 1 to 6. The single-view getDataBinder
 * checks the root view's tag against an expected string for that index and builds the matching
 * binding, or throws. The multi-view variant only checks that the first view is tagged and then
 * returns null. collectDependencies supplies the base adapters mapper.
 */
package dy.na.mic;

import app.binding.GuideProgressBinding;
import app.binding.HomeFragmentBinding;
import app.binding.ListPageBinding;
import app.binding.ResultDynamicBinding;
import app.binding.TitleDynamicBinding;
import app.binding.WebPageBinding;
import app.strings.XorCodec;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lightning.fast.speed.vpn.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray.get returns 0 for an absent key, so indexes start at 1 and 0 means the layout
   * is not handled here.
   */
  public static final SparseIntArray layoutIndexMap;

  static {
    layoutIndexMap = new SparseIntArray(6);
    layoutIndexMap.put(R.layout.activity_guide_dynamic, 1);
    layoutIndexMap.put(R.layout.activity_list_dynamic, 2);
    layoutIndexMap.put(R.layout.activity_main, 3);
    layoutIndexMap.put(R.layout.activity_result_dynamic, 4);
    layoutIndexMap.put(R.layout.activity_web_dynamic, 5);
    layoutIndexMap.put(R.layout.layout_title_dynamic, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(XorCodec.decode("", ""));
      }
    }
    // Known and unknown layouts alike end here with null once the tag check passes.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, R.layout.activity_main gives 3, which leads to HomeFragmentBinding, while an
    // unlisted id gives 0 and falls through to null.
    int localizedLayoutId = layoutIndexMap.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // An untagged view for a handled layout fails with a RuntimeException instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException(XorCodec.decode("", ""));
      }
      // Each case compares the tag with a decoded string using equals, and on a mismatch throws
      // IllegalArgumentException with the actual tag appended.
      switch(localizedLayoutId) {
        case  1: {
          if(XorCodec.decode("", "").equals(tag)) {
            return new GuideProgressBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(XorCodec.decode("", "") + tag);
        }
        case  2: {
          if(XorCodec.decode("", "").equals(tag)) {
            return new ListPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(XorCodec.decode("", "") + tag);
        }
        case  3: {
          if(XorCodec.decode("", "").equals(tag)) {
            return new HomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(XorCodec.decode("", "") + tag);
        }
        case  4: {
          if(XorCodec.decode("", "").equals(tag)) {
            return new ResultDynamicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(XorCodec.decode("", "") + tag);
        }
        case  5: {
          if(XorCodec.decode("", "").equals(tag)) {
            return new WebPageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(XorCodec.decode("", "") + tag);
        }
        case  6: {
          if(XorCodec.decode("", "").equals(tag)) {
            return new TitleDynamicBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(XorCodec.decode("", "") + tag);
        }
      }
    }
    // Layout ids absent from layoutIndexMap return null.
    return null;
  }
}
