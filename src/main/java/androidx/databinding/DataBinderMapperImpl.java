/*
 * Merges the two listed modules' mappers into the single mapper that data binding asks.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valrelia.xtjonline.DataBinderMapperImpl());
    addMapper(new com.valrelia.starway.DataBinderMapperImpl());
  }
}
