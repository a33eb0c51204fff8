package androidx.databinding;

/**
 * DataBindingUtil's static initializer does `new androidx.databinding.DataBinderMapperImpl()`;
 * the data binding compiler normally generates this class in the app. Hand-written here: it
 * registers the app's mapper, whose collectDependencies brings in the module mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new app.binding3.ViewDataBinderMapper());
  }
}
