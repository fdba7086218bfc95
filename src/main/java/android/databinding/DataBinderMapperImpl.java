package android.databinding;

/**
 * The app's root mapper, which DataBindingUtil looks up: it merges the app module's mapper and,
 * through its dependencies, the evaluation module's and the base adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.syririx.lossassessment.DataBinderMapperImpl());
  }
}
