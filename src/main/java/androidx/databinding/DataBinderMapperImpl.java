package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it joins the mappers of the parts that have data-bound
 * layouts (each adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new co.zenlara.android.sdk.internal.design.DataBinderMapperImpl());
    addMapper(new co.zenlara.android.sdk.internal.DataBinderMapperImpl());
  }
}
